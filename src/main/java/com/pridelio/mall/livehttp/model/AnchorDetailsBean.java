/*
 * Holds one anchor's detail data as fourteen private fields, each with its own plain getter and
 * setter and no validation or cross-field logic. Setting one field never changes another, so
 * liveStart, remainingTime and browsingTime only agree if a caller updates all of them together.
 * The two booleans start false and remainingTime starts at 0 until they are set.
 */
package com.pridelio.mall.livehttp.model;

/**
 * 作用描述: 主播详情相关接口
 */
public class AnchorDetailsBean {
    private String roomId;
    private String anchorUid;
    /**
     * A primitive, so an unset value reads as false rather than null.
     */
    private boolean appointment; //预约与否
    private String username;
    private String headImg;
    private String liveId;
    /**
     * The counts countHot, attentionCount, fansCount and liveNum are Strings, so parse them before
     * comparing as numbers: as text "9" sorts after "10".
     */
    private String countHot;
    private String attentionCount; //关注人数
    private String fansCount;//粉丝
    //直播状态  true一正在直播   false-直播结束
    private boolean liveStart;
    private String manifesto;//主播宣言
    //直播当前浏览时长
    private String browsingTime;
    //预告中的开播时间  毫秒
    private long remainingTime;
    private String liveNum;

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public String getCountHot() {
        return countHot;
    }

    public void setCountHot(String countHot) {
        this.countHot = countHot;
    }


    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public boolean isLiveStart() {
        return liveStart;
    }

    public void setLiveStart(boolean liveStart) {
        this.liveStart = liveStart;
    }

    public String getManifesto() {
        return manifesto;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public String getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(String liveNum) {
        this.liveNum = liveNum;
    }

    public String getBrowsingTime() {
        return browsingTime;
    }

    public void setBrowsingTime(String browsingTime) {
        this.browsingTime = browsingTime;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

}
