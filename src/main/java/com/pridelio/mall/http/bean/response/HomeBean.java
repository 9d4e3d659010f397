package com.pridelio.mall.http.bean.response;

import java.util.List;

import lombok.Data;

/**
 * One section of the home header: type 1 banner, 2 category, 3 skill, 4 activity, 5 live. The
 * list may hold a subtype of T, so any section list can be set on a HomeBean<Any>.
 */
@Data
public class HomeBean<T> {
    private Integer type;
    private List<? extends T> listBean;
}
