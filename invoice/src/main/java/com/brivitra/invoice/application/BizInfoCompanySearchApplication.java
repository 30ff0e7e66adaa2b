/*
 * Looks up a company's name and tax ID on the external invoicing platform and copies the reply
 * into a BizInfoCompanySearchResult. Each call adds the configured appId to the request, builds a
 * new PolyTaxModelClient from the configured appSecret, and logs the request and response as JSON.
 * A missing reply, or a reply without a query name, raises InvoiceResultExistException instead of
 * returning a result.
 */
package com.brivitra.invoice.application;

import com.alibaba.fastjson.JSONObject;
import com.brivitra.commons.BeanUtils;
import com.brivitra.invoice.application.command.BizInfoCompanySearchCommand;
import com.brivitra.invoice.application.result.BizInfoCompanySearchResult;
import com.brivitra.invoice.domain.constant.InvoiceConfigFile;
import com.brivitra.invoice.exception.InvoiceResultExistException;
import com.brivitra.polytax.request.CompanySearchRequest;
import com.brivitra.polytax.response.CompanySearchResponse;
import com.brivitra.polytax.utils.PolyTaxClient;
import com.brivitra.polytax.utils.PolyTaxModelClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *@Description 聚合开票平台串联应用接口
 **/
@Component
public class BizInfoCompanySearchApplication {
    private static final Logger log = LoggerFactory.getLogger(BizInfoCompanySearchApplication.class);
    
    private final InvoiceConfigFile invoiceConfigFile;
    /**
     * 构造函数注入
     * @param invoiceConfigFile
     */
    public BizInfoCompanySearchApplication(InvoiceConfigFile invoiceConfigFile){
        this.invoiceConfigFile = invoiceConfigFile;
    }

	public BizInfoCompanySearchResult searchCompany(BizInfoCompanySearchCommand bizInfoCompanySearchCommand) {
		CompanySearchRequest searchRequest = new CompanySearchRequest();
		
		BizInfoCompanySearchResult bizInfoCompanySearchResult = new BizInfoCompanySearchResult();
		BeanUtils.convertBean(bizInfoCompanySearchCommand, searchRequest);
		
		// Tax ID and app ID are set after the bean conversion, so these are the values sent
		// whatever the conversion filled in.
		searchRequest.setTaxId(bizInfoCompanySearchCommand.getTaxId());
		searchRequest.setAppId(invoiceConfigFile.appId);
		log.info("聚合开票平台云抬头查询请求参数："+JSONObject.toJSONString(searchRequest));
		// A fresh client is created for every search.
		PolyTaxClient polyClient = new PolyTaxModelClient(invoiceConfigFile.appSecret);
        CompanySearchResponse response = polyClient.execute(searchRequest);
        log.info("聚合开票平台云抬头查询返回结果："+JSONObject.toJSONString(response));
        // Only the query name is checked, so a reply with a name but a null tax ID or result still
        // returns normally.
        if(null!=response&&null!=response.getQueryName()){
        	bizInfoCompanySearchResult.setQueryName(response.getQueryName());
        	bizInfoCompanySearchResult.setTaxId(response.getTaxId());
        	bizInfoCompanySearchResult.setResult(response.getResult());
        	return bizInfoCompanySearchResult;
        }else{
        	throw new InvoiceResultExistException();
        }
	}
}
