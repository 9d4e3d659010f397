package com.pridelio.http.exception;

import com.pridelio.http.model.IResponse;

/**
 * A failed answer (its code and message) or a network error (code NETWORK_ERROR).
 */
public class ApiException extends RuntimeException {
    public static final int NETWORK_ERROR = -1;

    private final int code;

    public ApiException(IResponse<?> response) {
        super(response.getMessage());
        this.code = response.getCode();
    }

    public ApiException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        this.code = NETWORK_ERROR;
    }

    public int getCode() {
        return code;
    }
}
