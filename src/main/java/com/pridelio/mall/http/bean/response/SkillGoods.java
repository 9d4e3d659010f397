/*
 * One entry of HomeData.msList: two ids, an image and two price strings.
 */
package com.pridelio.mall.http.bean.response;

import lombok.Data;

@Data
public class SkillGoods {
    private String id;
    private String goodsId;
    private String imgurl;
    private String payPrice;
    private String showPrice;
}
