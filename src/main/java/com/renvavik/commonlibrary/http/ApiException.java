package com.renvavik.commonlibrary.http;

/**
 * A server answer with a code other than 200, e.g. 102 when the token is missing or invalid.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
