/*
 * The statistics-query service's API (订单查询接口), as the invoice service uses it through Feign.
 * The real API jar cannot be had; this stand-in keeps its package, names and shape. A stand-in
 * server for it is com.brivitra.statisticsquery.StatisticsQueryStandIn.
 */
package com.brivitra.statisticsquery.web.controller;

import com.brivitra.commons.response.CamelResponse;
import com.brivitra.statisticsquery.web.controller.condition.SearchOrderInfoCondition;
import com.brivitra.statisticsquery.web.controller.dto.OrderInfoDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Order lookups of the statistics-query service. Annotated with Spring MVC annotations so a Spring
 * Cloud Feign client can extend it (the invoice service's SearchOrderServiceInterface does).
 */
public interface SearchOrderInterface {

    /** Path of {@link #searchOrderInfo}. */
    String SEARCH_ORDER_INFO_PATH = "/search-order/info";

    /**
     * Looks one order up by its number. Answers success with the order as data, or
     * success = false (errCode "404") when there is no such order.
     */
    @RequestMapping(value = SEARCH_ORDER_INFO_PATH, method = RequestMethod.POST)
    CamelResponse<OrderInfoDTO> searchOrderInfo(@RequestBody SearchOrderInfoCondition condition);
}
