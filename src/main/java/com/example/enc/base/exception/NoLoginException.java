package com.example.enc.base.exception;

/**
 * 用户未登录异常
 */
public class NoLoginException extends RuntimeException {
}
