/*
 * Body for AppApi.getUrl that names the link type; HELP_CENTER is a ready-made shared instance.
 */
package com.pridelio.mall.http.bean.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UrlTypeRequest {
    public static final UrlTypeRequest HELP_CENTER = new UrlTypeRequest("HELP_CENTER");

    private String type;
}
