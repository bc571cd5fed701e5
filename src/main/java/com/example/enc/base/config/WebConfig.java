/*
 * Adds the CurrentUserResolver to Spring MVC's argument resolvers so that controller parameters
 * marked @CurrentUser receive the session's login info.
 */
package com.example.enc.base.config;

import com.example.enc.base.resolver.CurrentUserResolver;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers the @CurrentUser resolver.
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {
    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        // The resolver has no fields, so creating it here, outside the Spring context, is enough.
        resolvers.add(new CurrentUserResolver());
    }
}
