package com.brivitra.invoice.application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class InvoiceInvalidApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceInvalidApplication.class);

    public void invalid(String merchantNum, String serialNo){
    }
}
