/*
 * Spring MVC interceptor that checks a request signature before a handler method annotated with
 * Sign runs. It passes the request parameter map and the configured app id and secret to
 * SignSdkUtils.validateSign and returns its result. Handlers without the annotation continue
 * unchecked.
 */
package com.brivitra.invoice.interceptor;

import com.brivitra.commons.SignSdkUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * <p> 签名拦截器  </p>
 */
public class SignInterceptor extends HandlerInterceptorAdapter{
    private static final Logger log = LoggerFactory.getLogger(SignInterceptor.class);
    @Value("${poly.pay.customer.appid:}")
    public String appId;
    @Value("${poly.pay.customer.secret:}")
    public String appSecret;
    
    @Override
    public boolean preHandle(final HttpServletRequest request, final HttpServletResponse response, final Object handler) throws Exception {
        // Only a HandlerMethod can carry the Sign annotation, so any other kind of handler passes.
        if(handler instanceof HandlerMethod){
            final HandlerMethod method = (HandlerMethod) handler;
            final Sign sign = method.getMethodAnnotation(Sign.class);
            if (sign != null){
                Map<String, String[]> params = request.getParameterMap();
                log.info("AppId="+appId);
                
                // A false result makes Spring stop the chain before the handler runs; the response
                // is handed over along with the parameters.
                return SignSdkUtils.validateSign(response, params, appId, appSecret);
            }
        }
        return true;
    }

}
