/*
 * Request body holding one bag name. The no-arg constructor leaves it null.
 */
package com.pridelio.mall.livehttp.request;

public class AddBagParam {
    private  String bagName;//	购物篮名称

    public AddBagParam() {
    }

    public AddBagParam(String bagName) {
        this.bagName = bagName;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }
}
