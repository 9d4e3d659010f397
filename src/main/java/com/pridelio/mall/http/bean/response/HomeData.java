/*
 * Body of HomeApi.getHomeData, with one list for each of four home header sections.
 */
package com.pridelio.mall.http.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class HomeData {
    private List<BannerBean> lbtList;      //轮播图
    private List<GoodCategory> flList;     //分类
    private List<SkillGoods> msList;       //秒杀
    private List<HomeActivityBean> dtqList; //活动
}
