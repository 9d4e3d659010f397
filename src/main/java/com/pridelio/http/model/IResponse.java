package com.pridelio.http.model;

/**
 * A server answer: success, or a code and message telling why not.
 */
public interface IResponse<T> {
    boolean isSuccess();

    int getCode();

    String getMessage();

    T getData();
}
