/*
 * Holds two String values, startGroupBuy and startLevelUp, each with a plain getter and setter. As
 * Strings, both stay null until set.
 */
package com.pridelio.mall.livehttp.model;

/**
 * 作用描述: mall最新动态入口状态
 */
public class LiveIconBean {
    private String startGroupBuy;
    private String startLevelUp;

    public String getStartGroupBuy() {
        return startGroupBuy;
    }

    public void setStartGroupBuy(String startGroupBuy) {
        this.startGroupBuy = startGroupBuy;
    }

    public String getStartLevelUp() {
        return startLevelUp;
    }

    public void setStartLevelUp(String startLevelUp) {
        this.startLevelUp = startLevelUp;
    }
}
