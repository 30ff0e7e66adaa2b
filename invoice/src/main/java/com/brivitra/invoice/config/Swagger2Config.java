/*
 * Publishes a Swagger 2 document for the handlers in the controller package. The document is named
 * after the application and switched off when the active profile is prod. The title comes from the
 * same spring.application.name value. Every GET, POST, PUT and DELETE operation lists the same
 * four error responses instead of the springfox defaults.
 */
package com.brivitra.invoice.config;

import com.brivinia.customer.product.start.SpringProfile;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.bind.annotation.RequestMethod;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.builders.ResponseMessageBuilder;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.ResponseMessage;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableSwagger2
@Configuration
public class Swagger2Config {

    @Value("${spring.application.name}")
    public String appName;

    /**
     * Falls back to prod when no profile is configured, which keeps the docs disabled by default.
     */
    @Value("${spring.profiles.active:prod}")
    public String active;


    /**
     * 创建API应用
     * apiInfo() 增加API相关信息 <br>
     * 通过select()函数返回一个ApiSelectorBuilder实例,用来控制哪些接口暴露给Swagger来展现，
     * 本例采用指定扫描的包路径来定义指定要建立API的目录。
     */
    @Bean
    public Docket createRestApi() {
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName("com.brivitra." + appName)
                .enable(!SpringProfile.prod.equals(SpringProfile.valueOf(active)))
                .useDefaultResponseMessages(false)
                .globalResponseMessage(RequestMethod.GET, responseMessageList())
                .globalResponseMessage(RequestMethod.POST, responseMessageList())
                .globalResponseMessage(RequestMethod.PUT, responseMessageList())
                .globalResponseMessage(RequestMethod.DELETE, responseMessageList())
                .enableUrlTemplating(true)
                .apiInfo(apiInfo())
                .select()
                .apis(RequestHandlerSelectors.basePackage("com.brivitra.invoice.controller"))
                .paths(PathSelectors.any())
                .build();
    }


    /**
     * 创建的API的基本信息，这些基本信息会展现在文档页面中。
     */
    @Bean
    public ApiInfo apiInfo() {
        // The version is fixed at 1.0, and the title is the application name followed by a fixed
        // suffix.
        return new ApiInfoBuilder()
                .title(appName + "接口文档")
                .version("1.0")
                .build();
    }

    @Bean
    public List<ResponseMessage> responseMessageList() {

        ResponseMessage m500 = new ResponseMessageBuilder().code(500).message("服务器开小差了").build();
        ResponseMessage m400 = new ResponseMessageBuilder().code(400).message("您的请求有误,is bad request!").build();
        ResponseMessage m403 = new ResponseMessageBuilder().code(403).message("您无权限访问").build();
        ResponseMessage m404 = new ResponseMessageBuilder().code(404).message("您请求的资源不存在").build();


        // The order is always 400, 403, 404, 500, whatever order the messages were built in.
        return Arrays.asList(m400, m403, m404, m500);
    }
}
