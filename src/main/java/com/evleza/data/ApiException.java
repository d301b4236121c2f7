/*
 * Unchecked error that carries the server's error code with its message, so a catcher can branch
 * on getCode().
 */
package com.evleza.data;

/**
 * 接口返回的业务错误：code 为服务端的错误码，message 为服务端的提示
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
