/*
 * Key names for the login-info and captcha entries.
 */
package com.example.enc.base.constant;

public interface Constant {

    /** Key：用户信息 */
    String LOGIN_INFO = "LOGIN_INFO";

    /** Key:验证码 */
    String CAPTCHA = "CAPTCHA";

}
