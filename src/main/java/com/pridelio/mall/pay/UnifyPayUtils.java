/*
 * Static wrappers that forward WeChat and Alipay requests, with their callbacks, to one PayService
 * taken from UnifyPayService.getInstance() when the class is first loaded.
 */
package com.pridelio.mall.pay;

import android.content.Context;

import com.pridelio.pay.PayCallBack;
import com.pridelio.pay.PayService;
import com.pridelio.pay.UnifyPayService;
import com.pridelio.pay.unify.PostonRequest;
import com.pridelio.pay.unify.WXRequest;

public class UnifyPayUtils {
    static PayService payService = UnifyPayService.getInstance();

    public static void wxPay(Context context, WXRequest wxSign, PayCallBack payCallBack) {
        payService.wxPay(context, wxSign, payCallBack);
    }

    public static void aliPayV2(Context context, PostonRequest sign, PayCallBack payCallBack) {
        payService.aliPayV2(context, sign, payCallBack);
    }

    /**
     * Forwards to aliPayV2, so it behaves exactly like the method above.
     */
    public static void aliPay(Context context, PostonRequest sign, PayCallBack payCallBack) {
        payService.aliPayV2(context, sign, payCallBack);
    }

}
