/*
 * Supplies controller parameters annotated @CurrentUser with the object stored in the HTTP session
 * under Constant.LOGIN_INFO. Spring MVC first asks supportsParameter, and calls resolveArgument
 * only for parameters that match. A missing session value aborts the request with
 * NoLoginException.
 */
package com.example.enc.base.resolver;

import com.example.enc.base.annotation.CurrentUser;
import com.example.enc.base.constant.Constant;
import com.example.enc.base.exception.NoLoginException;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * Resolves a @CurrentUser parameter to the session's login info; none there gives NoLoginException.
 */
public class CurrentUserResolver implements HandlerMethodArgumentResolver {
    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.hasParameterAnnotation(CurrentUser.class);
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
        // It reads session scope only, so a request attribute with the same name is ignored, and
        // the stored object is returned as it is, with no type check.
        Object user = webRequest.getAttribute(Constant.LOGIN_INFO, RequestAttributes.SCOPE_SESSION);
        // Throwing here stops the handler from running, and callers see this exception as the
        // cause of the failed request.
        if (user == null) throw new NoLoginException();
        return user;
    }
}
