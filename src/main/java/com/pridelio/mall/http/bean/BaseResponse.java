package com.pridelio.mall.http.bean;

import com.pridelio.http.model.IResponse;

import lombok.Data;

/**
 * The mall server's answer: code 200 is success, any other code carries its message.
 */
@Data
public class BaseResponse<T> implements IResponse<T> {
    private int code;
    private String message;
    private T data;

    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
