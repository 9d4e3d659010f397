/*
 * One entry of HomeData.dtqList, with ad content, link and name.
 */
package com.pridelio.mall.http.bean.response;

import lombok.Data;

@Data
public class HomeActivityBean {
    private String adContent;
    private String adLink;
    private String adName;
}
