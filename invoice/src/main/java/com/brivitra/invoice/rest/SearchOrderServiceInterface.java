package com.brivitra.invoice.rest;

import com.brivitra.statisticsquery.web.controller.SearchOrderInterface;

import org.springframework.cloud.netflix.feign.FeignClient;

/**
 * statistics-query 服务的订单查询接口调用
 *
 */
@FeignClient(value = "statistics-query")
public interface SearchOrderServiceInterface extends SearchOrderInterface{


}
