/*
 * Unchecked exception for business-rule failures, carrying a message and optionally the underlying
 * cause.
 */
package com.example.enc.base.exception;

/**
 * 业务异常
 */
public class BizException extends RuntimeException {
    public BizException(String message) {
        super(message);
    }

    public BizException(String message, Throwable cause) {
        super(message, cause);
    }
}
