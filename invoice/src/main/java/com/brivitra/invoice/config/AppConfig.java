/*
 * Sets up the web layer. It pulls in the MyBatis, Druid and Swagger settings, turns on Feign
 * clients under the rest package, enables scheduled tasks and registers the sign interceptor.
 */
package com.brivitra.invoice.config;

import com.brivitra.invoice.interceptor.SignInterceptor;

import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
@Import({MybatisConfig.class, DruidConfig.class, Swagger2Config.class})
@EnableFeignClients(basePackages = "com.brivitra.invoice.rest")
@EnableScheduling
public class AppConfig extends WebMvcConfigurerAdapter {

    @Bean
    public SignInterceptor signInterceptor() {
        return new SignInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Calling the @Bean method here returns the container's singleton through the
        // configuration proxy. No path patterns are given, so the interceptor runs for every
        // mapped request.
        registry.addInterceptor(signInterceptor());
    }
}
