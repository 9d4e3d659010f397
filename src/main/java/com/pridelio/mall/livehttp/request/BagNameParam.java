/*
 * Request body holding one bag name. The no-arg constructor leaves it null until set.
 */
package com.pridelio.mall.livehttp.request;

public class BagNameParam {
    private String bagName;//购物篮名称

    public BagNameParam() {
    }

    public BagNameParam(String bagName) {
        this.bagName = bagName;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }
}
