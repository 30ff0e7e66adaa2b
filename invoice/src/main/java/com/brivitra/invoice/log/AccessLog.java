/*
 * Around advice on every method under com.brivitra.invoice.controller that writes begin and end
 * records to the ACCESS logger. It also tags the thread's MDC with a request number, taken from
 * the request-no header or from AccessLogData when the header is blank. With no servlet request
 * bound to the thread, the call still proceeds but nothing is logged. The end record is written in
 * finally, so it also runs when the controller throws, with a null result.
 */
package com.brivitra.invoice.log;

import com.brivitra.commons.log.AccessLogData;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 接入层日志切面
 *
 *
 */
@Aspect
@Component
public class AccessLog {

    private static final Logger log = LoggerFactory.getLogger("ACCESS");

    @Around("execution(* com.brivitra.invoice.controller..*.*(..))")
    public Object doAround(ProceedingJoinPoint pjp) throws Throwable {
        ServletRequestAttributes sra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        AccessLogData accessLogData = null;
        if (sra != null) {
            HttpServletRequest request = sra.getRequest();
            accessLogData = new AccessLogData(request, null);

            // 设置请求NO
            String requestNo = request.getHeader("request-no");
            if(StringUtils.isBlank(requestNo)){
                requestNo = accessLogData.getRequestNO();
            }
            MDC.put("requestNO", requestNo);

            accessLogData.execBegin(log);
        }
        Object result = null;
        try {
            result = pjp.proceed();
        } catch (Exception e) {
            throw e;
        } finally {
            if (accessLogData != null) {
                accessLogData.execEnd(result, log);
            }
            // This clears every MDC key, not only requestNO, so no value is left for the next work
            // done on this thread.
            MDC.clear(); //清除key
        }
        return result;
    }

}
