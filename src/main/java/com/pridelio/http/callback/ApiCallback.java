package com.pridelio.http.callback;

/**
 * The answer of one request, delivered on the main thread.
 */
public abstract class ApiCallback<T> {
    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String msg);

    public abstract void onCompleted();
}
