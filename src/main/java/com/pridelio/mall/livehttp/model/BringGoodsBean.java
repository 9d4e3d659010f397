/*
 * Holds the data for one sold item and the profit earned on it: product image, name and quantity,
 * the buyer's nickname, order time, number and status, and the profit with its state, type and
 * payback time. Every field is private, with a plain getter and setter and no logic. All values
 * are Strings except the int profitState.
 */
package com.pridelio.mall.livehttp.model;

/**
 * 作用描述: 主播观看直播带货弹窗信息
 */
public class BringGoodsBean {
    //商品图片
    private String goodsArray;
    private String goodsImgUrl;
    private String goodsName;
    /**
     * The quantity is text, so parse it before doing arithmetic with it.
     */
    private String goodsNum;
    //用户昵称
    private String nickName;
    //下单时间
    private String orderCreateTime;
    //订单编号
    private String orderGoodsNo;
    //订单状态
    private String orderStatusName;
    //预计收益
    private String profit;
    //收益状态 0：预计收益，没有开始级差和分享 1：预计收益，开始级差或者分享，如果级差或者分享的任务没有完成，该收益显示为预计收益 2：已返现，并且返现成功 3：取消
    private int profitState;
    // 取消收益 预计收益 已返现
    private String profitStateName;
    private String profitTypeName;
    //返现时间
    private String rebackTime;
    //默认：字段：liveName 在标签里面取  带货商品 字段：liveNickName 在标签里面取 直播名称里面带货商品的
    private String liveName;

    public String getGoodsArray() {
        return goodsArray;
    }

    public void setGoodsArray(String goodsArray) {
        this.goodsArray = goodsArray;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderGoodsNo() {
        return orderGoodsNo;
    }

    public void setOrderGoodsNo(String orderGoodsNo) {
        this.orderGoodsNo = orderGoodsNo;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    /**
     * Profit is a String, so totals need parsing first: "1.50" + "2.25" concatenates to "1.502.25"
     * instead of adding up to 3.75.
     */
    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    /**
     * The field is a primitive int, so an object whose profitState was never set reads 0 here, the
     * same as a real state 0.
     */
    public int getProfitState() {
        return profitState;
    }

    /**
     * Stores only the code. profitStateName is a separate field and is not updated, so a caller
     * that sets one must set the matching text as well.
     */
    public void setProfitState(int profitState) {
        this.profitState = profitState;
    }

    public String getProfitStateName() {
        return profitStateName;
    }

    public void setProfitStateName(String profitStateName) {
        this.profitStateName = profitStateName;
    }

    public String getProfitTypeName() {
        return profitTypeName;
    }

    public void setProfitTypeName(String profitTypeName) {
        this.profitTypeName = profitTypeName;
    }

    public String getRebackTime() {
        return rebackTime;
    }

    public void setRebackTime(String rebackTime) {
        this.rebackTime = rebackTime;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

}
