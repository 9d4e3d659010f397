package com.pridelio.mall.livehttp.model;

import lombok.Data;

/**
 * 作用描述: 直播间列表相关接口返回信息
 */
@Data
public class LiveListBean {
    private String roomId;
    private String appointment;//预约与否
    private String countHot;
    private String id;//liveId
    private String liveId;
    private String liveName;
    private String liveNum;
    private String livePic;
    /**
     * liveState is an int here, unlike the String in LiveBean.
     */
    private int liveState;//0-已经开播 4-直播结束
    private long startTime;// 开始时间
    private int videoType;//视频的类型,直播 或回放, 1-以小程序视频房式 0-以刷当前
    private String timeString;//距离开播时间
    private String appPullUrl;
}
