/*
 * Runtime method marker that makes SignInterceptor check the request signature before the handler
 * runs.
 */
package com.brivitra.invoice.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Sign {
    public String value() default "";
}
