/*
 * A generic page of results: the paging numbers plus the items of type T.
 */
package com.pridelio.mall.http.bean;

import java.util.List;

import lombok.Data;

@Data
public class PageBean<T> {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<T> list;
}
