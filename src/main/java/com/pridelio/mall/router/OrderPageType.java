/*
 * Fixed int codes 0 to 7, one per order filter from all orders to refunds, distinct so a receiver
 * can switch on them.
 */
package com.pridelio.mall.router;

/**
 * @Use 跳转我的订单页  所对应的页面  type
 */


public class OrderPageType {

    public static final int ALL_ORDER = 0;
    public static final int NO_PAY_ORDER = 1;
    public static final int WAIT_DELIVERY_ORDER = 2;
    public static final int WAIT_RECEIVE_ORDER = 3;
    public static final int WAIT_EVALUATE = 4;
    public static final int COMPLETE_ORDER = 5;
    public static final int CANCELED_ORDER = 6;
    public static final int REFUND_ORDER = 7;
}
