/*
 * The statistics-query service's API (订单查询接口), as the invoice service uses it through Feign.
 * The real API jar cannot be had; this stand-in keeps its package, names and shape.
 */
package com.brivitra.statisticsquery.web.controller.dto;

import java.math.BigDecimal;

/**
 * One order as the statistics-query service answers it. status is the order state code; the
 * invoice service invoices only states 1 (paid) and 5, and treats any other (e.g. 3, refunded)
 * as refunded.
 */
public class OrderInfoDTO {

    private String orderNumber;
    private Byte status;
    private BigDecimal orderAmount;
    private BigDecimal refundAmount;

    public OrderInfoDTO() {
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }
}
