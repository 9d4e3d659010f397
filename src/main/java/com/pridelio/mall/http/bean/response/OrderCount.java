/*
 * Counts from HomeApi.orderCount: the order total and the number in each order state.
 */
package com.pridelio.mall.http.bean.response;

import lombok.Data;

@Data
public class OrderCount {
    private int orderCount;
    private int waitPayCount;
    private int waitDeliveryCount;
    private int waitReceiveCount;
    private int waitEvaluateCount;
    private int refundCount;
}
