/*
 * A page of goods from HomeApi.getRecommendGoods, shaped like PageBean of Goods.
 */
package com.pridelio.mall.http.bean.response;

import com.pridelio.mall.http.bean.Goods;

import java.util.List;

import lombok.Data;

@Data
public class GoodsListBean {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<Goods> list;
}
