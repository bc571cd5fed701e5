/*
 * Unit tests for BeanUtil.to. They cover copying into a given target or into a freshly created
 * instance, null input on either side, and a target class that cannot be instantiated.
 */
package com.example.enc.base.util;

import com.example.enc.base.bean.CaptchaBean;
import com.example.enc.base.exception.BizException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BeanUtilTest {
    /**
     * It has only a one-argument constructor, so creating it through BeanUtil.to ends in
     * BizException.
     */
    static class NoDefault {
        NoDefault(String s) {
        }
    }

    @Test
    void copiesOntoTargetOrNewInstance() {
        CaptchaBean source = new CaptchaBean().setBase64("abc");
        assertEquals("abc", BeanUtil.to(source, new CaptchaBean()).getBase64());
        assertEquals("abc", BeanUtil.to(source, CaptchaBean.class).getBase64());
    }

    @Test
    void nullsAndMissingConstructor() {
        assertNull(BeanUtil.to(null, new CaptchaBean()));
        // The cast selects the instance overload rather than the Class one.
        assertNull(BeanUtil.to(new CaptchaBean(), (CaptchaBean) null));
        assertNull(BeanUtil.to(null, CaptchaBean.class));
        assertThrows(BizException.class, () -> BeanUtil.to(new CaptchaBean(), NoDefault.class));
    }
}
