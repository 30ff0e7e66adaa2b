/*
 * The statistics-query service's API (订单查询接口), as the invoice service uses it through Feign.
 * The real API jar cannot be had; this stand-in keeps its package, names and shape.
 */
package com.brivitra.statisticsquery.web.controller.condition;

/**
 * Condition of an order lookup.
 */
public class SearchOrderInfoCondition {

    private String orderNumber;

    public SearchOrderInfoCondition() {
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
