package com.pridelio.mall.homePlugin.model

enum class CommonUtilType {
    MISHOP,             //我的米店
    WALLET,             //钱包
    MILI,               //米粒
    COUPON,             //优惠券
    MISHOPPROOF,        //米店凭证
    DELIVERYADDRESS,    //收货地址
    GIFTEXCHANGE,       //礼品兑换
    MYMEMBER,           //我的会员
    FEEDBACK            //意见反馈
}
