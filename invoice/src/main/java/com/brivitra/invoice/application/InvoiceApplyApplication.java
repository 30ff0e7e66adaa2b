/*
 * Turns a merchant's invoicing application into a request for the aggregated invoicing platform,
 * saves it locally and then submits it. merchantApplyInvoice copies the command into an
 * InvoiceApplyRequest and parses its numeric string fields. It builds an InvoiceMerchantApply from
 * the request through transform and adds or updates it through InvoiceApplyService. It then swaps
 * image keys for download URLs, sets the configured app id and callback URL, and sends the request
 * with a PolyTaxModelClient keyed by the configured secret. A reply whose isSuccess is "F" becomes
 * a BaseException, so callers see a platform failure only as an exception.
 */
package com.brivitra.invoice.application;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.exception.BaseException;
import com.brivitra.invoice.application.command.InvoiceApplyCommand;
import com.brivitra.invoice.domain.constant.InvoiceConfigFile;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.service.InvoiceApplyService;
import com.brivitra.polypay.GenerateResponse;
import com.brivitra.polytax.request.InvoiceApplyRequest;
import com.brivitra.polytax.utils.PolyTaxClient;
import com.brivitra.polytax.utils.PolyTaxModelClient;
import com.brivitra.publicmodule.domain.upload.service.UploadFileService;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 开票申请
 */
@Component
public class InvoiceApplyApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceApplyApplication.class);

    /**
     * 日志中不输出税盘密钥和密码
     */
    private static final PropertyFilter SECRET_FILTER = (object, name, value) ->
            !"taxDiskPassword".equals(name) && !"taxDiskKey".equals(name);

    private final InvoiceApplyService invoiceApplyService;

    private final UploadFileService uploadFileService;

    private final InvoiceConfigFile invoiceConfigFile;

    @Autowired
    public InvoiceApplyApplication(InvoiceApplyService invoiceApplyService, UploadFileService uploadFileService,
                                   InvoiceConfigFile invoiceConfigFile) {
        this.invoiceApplyService = invoiceApplyService;
        this.uploadFileService = uploadFileService;
        this.invoiceConfigFile = invoiceConfigFile;
    }

    /**
     * 商户申请开票
     * @param invoiceApplyCommand invoiceApplyCommand
     */
    public void merchantApplyInvoice(InvoiceApplyCommand invoiceApplyCommand) throws Exception {
        String FAILURE = "F";
        InvoiceApplyRequest request = new InvoiceApplyRequest();
        // Fields are copied first, and the string-typed command fields are then parsed into the
        // request's Byte and Long fields. A blank value leaves the field as the copy left it. A
        // non-numeric value such as "abc" makes Byte.valueOf or Long.valueOf throw
        // NumberFormatException before anything is stored.
        BeanUtils.convertBean(invoiceApplyCommand, request);
        if (StringUtils.isNotBlank(invoiceApplyCommand.getDepositType())) {
            request.setDepositType(Byte.valueOf(invoiceApplyCommand.getDepositType()));
        }
        if (StringUtils.isNotBlank(invoiceApplyCommand.getDeviceType())) {
            request.setDeviceType(Byte.valueOf(invoiceApplyCommand.getDeviceType()));
        }
        if (StringUtils.isNotBlank(invoiceApplyCommand.getEnable())) {
            request.setEnable(Byte.valueOf(invoiceApplyCommand.getEnable()));
        }
        if (StringUtils.isNotBlank(invoiceApplyCommand.getTaxpayerTypeNumber())) {
            request.setTaxpayerTypeNumber(Long.valueOf(invoiceApplyCommand.getTaxpayerTypeNumber()));
        }
        // The loaded record only decides between insert and update; in both branches the saved
        // object is built entirely from the request rather than from the loaded record.
        InvoiceMerchantApply invoiceMerchantApply = invoiceApplyService.invoiceApplySelect(invoiceApplyCommand.getMerchantNum());
        if (Objects.isNull(invoiceMerchantApply)) {
            invoiceMerchantApply = transform(request);
            invoiceApplyService.invoiceApplyAdd(invoiceMerchantApply);
        } else {
            invoiceMerchantApply = transform(request);
            invoiceApplyService.updateInvoiceApply(invoiceMerchantApply);
        }
        // This runs after the record is saved, so the stored imgPortrait and wordPortrait keep the
        // command's values while only the outgoing request carries the download URLs.
        if (StringUtils.isNotBlank(invoiceApplyCommand.getImgPortrait())) {
            request.setImgPortrait(uploadFileService.getDownloadUrl(invoiceApplyCommand.getImgPortrait()));
        }
        if (StringUtils.isNotBlank(invoiceApplyCommand.getWordPortrait())) {
            request.setWordPortrait(uploadFileService.getDownloadUrl(invoiceApplyCommand.getWordPortrait()));
        }
        //此处的appid需要填写聚合开票平台给的唯一标识
        request.setAppId(invoiceConfigFile.appId);
        //设置回调路由
        request.setCallBackUrl(invoiceConfigFile.invoiceApi + "/api/audit");
        log.info("发票服务请求-----》聚合开票平台的参数：" + JSONObject.toJSONString(request, SECRET_FILTER));
        // A new client is built on every call from appSecret, and the response is logged in full.
        PolyTaxClient polyClient = new PolyTaxModelClient(invoiceConfigFile.appSecret);
        GenerateResponse response = polyClient.execute(request);
        log.info("聚合开票平台-----》返回发票服务的结果：" + JSONObject.toJSONString(response));
        // With the constant first, a null isSuccess is not equal to "F" and counts as success.
        // Only "F" raises BaseException with code "00000" and the platform's errorMsg, after the
        // local record has already been written.
        if (Objects.equals(FAILURE, response.getIsSuccess())) {
            throw new BaseException("00000", response.getErrorMsg());
        }
    }

    /**
     * Maps the request onto the domain model by position, so the argument order must match the
     * InvoiceMerchantApply constructor; enable goes through InvoiceMerchantApply.Enable.getEnable
     * rather than being passed as the raw Byte.
     */
    public InvoiceMerchantApply transform (InvoiceApplyRequest invoiceApplyRequest){
        return new InvoiceMerchantApply(invoiceApplyRequest.getMerchantNum(),
                invoiceApplyRequest.getDeviceType(), invoiceApplyRequest.getTaxDiskNo(),
                invoiceApplyRequest.getTaxDiskKey(), invoiceApplyRequest.getTaxDiskPassword(),
                invoiceApplyRequest.getDepositType(), invoiceApplyRequest.getProvinceCode(),
                invoiceApplyRequest.getSellerTaxName(), invoiceApplyRequest.getSellerTaxNo(),
                invoiceApplyRequest.getTaxBureau(), invoiceApplyRequest.getSellerPerson(),
                invoiceApplyRequest.getMobilePhone(), invoiceApplyRequest.getEmail(),
                invoiceApplyRequest.getIndustryNumber(), invoiceApplyRequest.getGoodsNumber(),
                invoiceApplyRequest.getAccountBank(), invoiceApplyRequest.getAccountNumber(),
                invoiceApplyRequest.getAddress(), invoiceApplyRequest.getCrossNumber(),
                InvoiceMerchantApply.Enable.getEnable(invoiceApplyRequest.getEnable()),
                invoiceApplyRequest.getInvoiceType(),invoiceApplyRequest.getTaxpayerTypeNumber(),
                invoiceApplyRequest.getImgPortrait(), invoiceApplyRequest.getWordPortrait());
    }

}
