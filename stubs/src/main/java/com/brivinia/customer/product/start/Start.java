// Stand-in for the company's start library (outside code that cannot be had): application launcher.
package com.brivinia.customer.product.start;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Starts a Spring Boot application.
 */
public final class Start {

    private Start() {
    }

    public static ConfigurableApplicationContext startWithSpringBoot(Class<?> mainClass, String[] args) {
        return SpringApplication.run(mainClass, args);
    }
}
