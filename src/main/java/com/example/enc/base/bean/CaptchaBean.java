/*
 * Carries a captcha image as base64 text, with chainable Lombok setters.
 */
package com.example.enc.base.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CaptchaBean {
    /**
     * base64Image
     */
    private String base64;
}
