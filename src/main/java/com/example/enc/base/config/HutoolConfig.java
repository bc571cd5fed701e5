/*
 * Registers Hutool's SpringUtil bean, by package scan and import, so its static helpers can reach
 * this application context.
 */
package com.example.enc.base.config;

import cn.hutool.extra.spring.SpringUtil;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@ComponentScan(basePackages = "cn.hutool.extra.spring")
@Import(SpringUtil.class)
public class HutoolConfig {

}
