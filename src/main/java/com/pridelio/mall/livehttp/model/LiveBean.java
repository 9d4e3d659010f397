/*
 * Holds one live room's data: viewer profile and wallet, anchor and room identifiers, stream URLs,
 * notices, a status code and playback flags. Each of its thirty private fields has a plain getter
 * and setter, with no validation or cross-field logic. It implements java.io.Serializable, so the
 * whole object can be written with standard Java serialization. Every field is a String, int or
 * boolean, so nothing in it blocks that.
 */
package com.pridelio.mall.livehttp.model;

import java.io.Serializable;

/**
 * 作用描述: 直播相关接口返回信息
 */
public class LiveBean implements Serializable {
    private String userName;
    private String headImgUrl;
    /**
     * The balance is a String while liveVideoBarrageCost is an int, so an affordability check must
     * parse first: "12" parsed to 12, compared with a cost of 5.
     */
    private String giftQb;// 用户钱包余额
    private int userType;


    /**
     * A String, not a boolean. Its accessors getIsAttention and setIsAttention make the JavaBeans
     * property name isAttention.
     */
    private String isAttention;
    private String countHot;
    private String liveAccount;
    private String liveClassId;
    private String liveClassName;
    private String liveName;//简介说明
    /**
     * This is an int, unlike the String liveNum in the anchor detail and list beans, so an unset
     * value reads 0.
     */
    private int liveNum;//直播间在线人数
    private int liveTime;//直播时长
    private String liveUid;
    private String pullUrl;
    private String pushUrl;

    private String equipment;// 主播设备

    /**
     * liveId and roomId are set independently, and nothing here keeps the two consistent.
     */
    private String liveId;//直播间ID
    private String roomId;// 飞创房间id
    /**
     * A primitive, so an unset type reads 0, the same as the explicit 0 mode.
     */
    private int videoType;// 视频的类型,直播 或回放, 1-以小程序视频房式 0-以刷当前 
    	/**
    	 * A third stream address beside pullUrl and pushUrl, held and set independently of them.
    	 */
    	private String wxPullUrl;

    /**
     * A primitive boolean, false until set.
     */
    private boolean white;  // 是否是白名单

    /**
     * An unset value reads 0, which is the portrait value.
     */
    private int direction;//屏幕方向 0:竖屏视频, 1:横屏视频
    private String noticeContent;//公告 主播绑定公告显示
    private String systemNotice;//系统通告
    /**
     * The codes are held as Strings, so callers test with equals("4"), not ==. A null state
     * matches none of the codes.
     */
    private String liveState;//直播间状态  0-开始直播  1-直播暂停  4-直播结束
    private String liveBasketId;//登录并且为观看者进度条需要显示  表示主播有上架商品 null表示主播没有上架商品
    private String livePic;//直播间的分享图片
    private int liveVideoBarrageCost;//发表弹幕要扣得钱

    /**
     * Initialised to false explicitly, the same as the Java default. The accessors isPlayBack and
     * setPlayBack expose it under the property name playBack, not isPlayBack.
     */
    private boolean isPlayBack = false;
    /**
     * Kept separate from direction; setting one never updates the other.
     */
    private int cameraOrientation = 0;


    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getCountHot() {
        return countHot;
    }

    public void setCountHot(String countHot) {
        this.countHot = countHot;
    }

    public String getLiveAccount() {
        return liveAccount;
    }

    public void setLiveAccount(String liveAccount) {
        this.liveAccount = liveAccount;
    }

    public String getLiveClassId() {
        return liveClassId;
    }

    public void setLiveClassId(String liveClassId) {
        this.liveClassId = liveClassId;
    }

    public String getLiveClassName() {
        return liveClassName;
    }

    public void setLiveClassName(String liveClassName) {
        this.liveClassName = liveClassName;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public String getLiveUid() {
        return liveUid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getWxPullUrl() {
        return wxPullUrl;
    }

    public void setWxPullUrl(String wxPullUrl) {
        this.wxPullUrl = wxPullUrl;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getGiftQb() {
        return giftQb;
    }

    public void setGiftQb(String giftQb) {
        this.giftQb = giftQb;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(String systemNotice) {
        this.systemNotice = systemNotice;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getLivePic() {
        return livePic;
    }

    public void setLivePic(String livePic) {
        this.livePic = livePic;
    }

    public int getLiveVideoBarrageCost() {
        return liveVideoBarrageCost;
    }

    public void setLiveVideoBarrageCost(int liveVideoBarrageCost) {
        this.liveVideoBarrageCost = liveVideoBarrageCost;
    }

    public boolean isWhite() {
        return white;
    }

    public void setWhite(boolean white) {
        this.white = white;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public boolean isPlayBack() {
        return isPlayBack;
    }

    /**
     * The parameter name differs from the field's, so no this. qualifier is needed.
     */
    public void setPlayBack(boolean playBack) {
        isPlayBack = playBack;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    public String getLiveBasketId() {
        return liveBasketId;
    }

    public void setLiveBasketId(String liveBasketId) {
        this.liveBasketId = liveBasketId;
    }
}
