/*
 * Request body pairing a bag id with a basket id, both as strings. The no-arg constructor leaves
 * both null.
 */
package com.pridelio.mall.livehttp.request;

public class BagIdParam {
    private String liveBagId;//购物篮id
    private String liveBasketId;//篮子id

    public BagIdParam() {
    }

    /**
     * Both parameters are Strings, so passing them in swapped order still compiles and goes
     * unnoticed.
     */
    public BagIdParam(String liveBagId, String liveBasketId) {
        this.liveBagId = liveBagId;
        this.liveBasketId = liveBasketId;
    }

    public String getLiveBagId() {
        return liveBagId;
    }

    public void setLiveBagId(String liveBagId) {
        this.liveBagId = liveBagId;
    }

    public String getLiveBasketId() {
        return liveBasketId;
    }

    public void setLiveBasketId(String liveBasketId) {
        this.liveBasketId = liveBasketId;
    }
}
