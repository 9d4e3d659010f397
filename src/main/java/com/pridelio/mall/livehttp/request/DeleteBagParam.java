/*
 * Request body holding one bag id as a string. The no-arg constructor leaves it null.
 */
package com.pridelio.mall.livehttp.request;

public class DeleteBagParam {
    private String liveBagId;//购物篮id

    public DeleteBagParam() {
    }

    public DeleteBagParam(String liveBagId) {
        this.liveBagId = liveBagId;
    }

    public String getLiveBagId() {
        return liveBagId;
    }

    public void setLiveBagId(String liveBagId) {
        this.liveBagId = liveBagId;
    }
}
