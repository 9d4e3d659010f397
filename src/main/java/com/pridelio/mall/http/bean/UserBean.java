package com.pridelio.mall.http.bean;

import java.lang.reflect.Field;

import lombok.Data;

/**
 * The logged-in user as the login plug-in stores it.
 */
@Data
public class UserBean {
    private String id;
    private String token;
    private String nickName;
    private String headIconUrl;
    private String phone;
    private int microShop;
    private int sellerStatus = -1;
    private int sellerAuditStatus;
    private int realNameStatus;     //1：已实名认证

    /**
     * The value of the field with this name (an Integer for the int fields), or null if there is
     * none.
     */
    public Object get(String name) {
        try {
            Field field = UserBean.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
