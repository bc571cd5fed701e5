package com.example.enc.base.enums;

/**
 * Enums implement this to expose a typed code plus a display message.
 */
public interface BaseEnum<R> {
    /**
     * 枚举值
     *
     * @return R
     */
    R code();

    /**
     * 枚举信息
     *
     * @return String
     */
    String message();
}
