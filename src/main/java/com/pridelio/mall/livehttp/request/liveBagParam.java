/*
 * Request body with a bag id and a goods id as int fields. Both read 0 until set through their
 * setters.
 */
package com.pridelio.mall.livehttp.request;

public class liveBagParam {
    /**
     * liveBagId	bigint	是	商品关联的购物篮id
     modelId	bigint	是	商品id
     */
    private int liveBagId;
    private int modelId;

    public int getLiveBagId() {
        return liveBagId;
    }

    public void setLiveBagId(int liveBagId) {
        this.liveBagId = liveBagId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
