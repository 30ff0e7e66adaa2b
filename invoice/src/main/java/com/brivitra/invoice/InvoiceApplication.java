/*
 * Boots the invoice service as a Spring Boot application, scanning components under both the
 * com.brivitra and com.brivinia package roots.
 */
package com.brivitra.invoice;

import com.brivinia.customer.product.start.Start;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan(basePackages = {"com.brivitra", "com.brivinia"})
public class InvoiceApplication extends SpringBootServletInitializer {

    private static final Logger log = LoggerFactory.getLogger(InvoiceApplication.class);

    public static void main(String[] args) {
        Start.startWithSpringBoot(InvoiceApplication.class, args);
    }
}
