/*
 * Defines a second Swagger 2 document group that covers every handler whose class carries @Api,
 * whatever package it sits in. buildDocket assembles the docket from a group name, a handler
 * selector and a path predicate. It then attaches fixed API info and the same four error responses
 * to each GET, POST, PUT and DELETE operation.
 */
package com.brivitra.invoice.config;

import com.google.common.base.Predicate;

import io.swagger.annotations.Api;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

import springfox.documentation.RequestHandler;
import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.builders.ResponseMessageBuilder;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.ResponseMessage;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableWebMvc
@EnableSwagger2
public class SwaggerConfig{

    @Bean
    public Docket createDocket(){
        // PathSelectors.any() keeps every path of the selected handlers, so the class-level @Api
        // annotation alone decides inclusion.
        return buildDocket("发票服务接口文档", RequestHandlerSelectors.withClassAnnotation(Api.class), PathSelectors.any());
    }

    /**
     * The third parameter, apis, is the path filter passed to paths(), not an API selector.
     */
    private Docket buildDocket(String groupName, Predicate<RequestHandler> selector, Predicate<String> apis){
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName(groupName)
                .useDefaultResponseMessages(false)
                .globalResponseMessage(RequestMethod.GET, responseMessageList())
                .globalResponseMessage(RequestMethod.POST, responseMessageList())
                .globalResponseMessage(RequestMethod.PUT, responseMessageList())
                .globalResponseMessage(RequestMethod.DELETE, responseMessageList())
                .enableUrlTemplating(true)
                .apiInfo(apiInfo())
                .host("localhost:8090")
                .select()
                .apis(selector)
                .paths(apis)
                .build();
    }

    private ApiInfo apiInfo() {
        return new ApiInfoBuilder().title("聚合平台接口文档")
                .description("支付进件相关接口")
                .termsOfServiceUrl("http://localhost:8090")
                .version("1.1.0")
                .build();
    }

    /**
     * Builds a fresh list on each call, so each of the four methods gets its own copy.
     */
    private List<ResponseMessage> responseMessageList() {
        ResponseMessage m500 = new ResponseMessageBuilder().code(500).message("服务器开小差了").build();
        ResponseMessage m400 = new ResponseMessageBuilder().code(400).message("您的请求有误,is bad request!").build();
        ResponseMessage m403 = new ResponseMessageBuilder().code(403).message("您无权限访问").build();
        ResponseMessage m404 = new ResponseMessageBuilder().code(404).message("您请求的资源不存在").build();

        return Arrays.asList(m400, m403, m404, m500);
    }
}
