package com.pridelio.mall.http.bean;

import lombok.Data;

/**
 * A goods of the recommend list; sellerType 1 marks a goods of a 米店.
 */
@Data
public class Goods {
    private String id;
    private String goodsId;
    private String imgurl;
    private String goodsName;
    private String goodsDesc;
    private String sellPrice;
    private String microPrice;
    private int sellerType;
}
