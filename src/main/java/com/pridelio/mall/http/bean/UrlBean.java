/*
 * A link returned by AppApi.getUrl, with a titleCn to show.
 */
package com.pridelio.mall.http.bean;

import lombok.Data;

@Data
public class UrlBean {
    private String url;
    private String titleCn;
}
