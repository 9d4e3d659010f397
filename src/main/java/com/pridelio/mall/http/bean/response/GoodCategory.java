/*
 * One entry of HomeData.flList, with ad content, link, name and targetType.
 */
package com.pridelio.mall.http.bean.response;

import lombok.Data;

@Data
public class GoodCategory {
    private String adContent;
    private String adLink;
    private String adName;
    private String targetType;
}
