/*
 * Holds a merchant number and a status, and Lombok's @Data generates their getters, setters,
 * equals, hashCode and toString.
 */
package com.brivitra.invoice.application.command;

import lombok.Data;

@Data
public class InvoiceUpdateStatusCommand {

    private String merchantNum;

    /**
     * As a primitive byte, status is never null, is 0 when never set, and ranges from -128 to 127.
     */
    private byte status;

}
