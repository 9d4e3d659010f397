/*
 * Carries a live session's totals: money, user count, question count, gift count and gift amount.
 * Only getUserCount substitutes a default; every other getter returns the stored value as is.
 */
package com.pridelio.mall.livehttp.model;

import android.text.TextUtils;

public class LiveSumBean {

    private String money;
    private String userCount;
    private String questioncount;

    private int  giftnum;
    private double  giftQb;

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so both give "0". A string of
     * one space is not empty and is returned unchanged.
     */
    public String getUserCount() {
        return TextUtils.isEmpty(userCount)?"0":userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    /**
     * Unlike getUserCount, this can return null when money was never set.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getQuestioncount() {
        return questioncount;
    }

    public void setQuestioncount(String questioncount) {
        this.questioncount = questioncount;
    }

    public int getGiftnum() {
        return giftnum;
    }

    public void setGiftnum(int giftnum) {
        this.giftnum = giftnum;
    }

    public double getGiftQb() {
        return giftQb;
    }

    public void setGiftQb(double giftQb) {
        this.giftQb = giftQb;
    }
}
