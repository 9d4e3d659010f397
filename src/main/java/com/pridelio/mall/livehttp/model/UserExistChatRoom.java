/*
 * Holds one boolean flag that reads false until setIsInChrm is called.
 */
package com.pridelio.mall.livehttp.model;

public  class UserExistChatRoom {

    private boolean isInChrm;

    public boolean isIsInChrm() {
        return isInChrm;
    }

    public void setIsInChrm(boolean isInChrm) {
        this.isInChrm = isInChrm;
    }
}
