/*
 * Request body pairing a basket id with a goods id as strings. The no-arg constructor leaves both
 * null.
 */
package com.pridelio.mall.livehttp.request;

public class BasketParam {
    private String liveBasketId;//购物篮id
    private String modelId;//商品id

    public BasketParam() {
    }

    /**
     * Both parameters are Strings, so the compiler cannot catch a swapped order.
     */
    public BasketParam(String liveBasketId, String modelId) {
        this.liveBasketId = liveBasketId;
        this.modelId = modelId;
    }

    public String getLiveBasketId() {
        return liveBasketId;
    }

    public void setLiveBasketId(String liveBasketId) {
        this.liveBasketId = liveBasketId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
