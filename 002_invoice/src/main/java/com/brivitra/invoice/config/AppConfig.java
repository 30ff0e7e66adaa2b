package com.brivitra.invoice.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({MybatisConfig.class, DruidConfig.class, Swagger2Config.class})
public class AppConfig {


}
