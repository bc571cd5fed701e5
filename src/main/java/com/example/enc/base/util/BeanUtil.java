/*
 * Static helpers that copy matching properties from a source object into a target using Spring's
 * BeanUtils.
 */
package com.example.enc.base.util;

import com.example.enc.base.exception.BizException;

import java.lang.reflect.InvocationTargetException;

import org.springframework.beans.BeanUtils;

public class BeanUtil {
    public static <S, T> T to(S source, T target) {
        // A null source or target gives null instead of an exception.
        if (source == null || target == null) return null;
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <S, T> T to(S source, Class<T> clz) {
        if (source == null) return null;
        T target;
        try {
            // The target class needs a public no-arg constructor; any failure to build it becomes
            // a BizException.
            target = clz.getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new BizException("convert fail>> ", e);
        }
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
