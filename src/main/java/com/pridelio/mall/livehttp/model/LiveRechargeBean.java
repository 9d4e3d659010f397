/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these six fields.
 */
package com.pridelio.mall.livehttp.model;

import lombok.Data;

@Data
public class LiveRechargeBean {
    private String id;
    private String releName;
    private String price;
    private String qb;
    private String goodsId;
    private int giveQb;
}
