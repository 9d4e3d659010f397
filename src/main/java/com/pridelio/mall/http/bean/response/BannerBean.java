package com.pridelio.mall.http.bean.response;

import lombok.Data;

/**
 * targetType "0" opens adLink as a web page, "1" the goods adLink.
 */
@Data
public class BannerBean {
    private String adContent;
    private String adLink;
    private String colorHex;
    private String targetType;
    private String promotionId;
}
