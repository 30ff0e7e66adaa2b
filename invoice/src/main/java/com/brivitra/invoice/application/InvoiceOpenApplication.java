/*
 * Turns a merchant's invoice request into a scan link and later issues the invoice through the
 * aggregated tax platform. createQRCode checks the merchant's signing state, invoice settings,
 * amount limits and the uniqueness of serial and order numbers, then saves an InvoiceRecord that
 * holds a fresh internal serial number and token. openInvoice takes that internal serial number,
 * ensures a result row exists or earlier issuing failed, builds the platform request, and on
 * success records the result and fires the merchant callback. So createQRCode must run first for a
 * serial number to open.
 */
package com.brivitra.invoice.application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.DateUtils;
import com.brivitra.invoice.application.command.CreateQrCodeCommand;
import com.brivitra.invoice.application.command.InvoiceOpenCommand;
import com.brivitra.invoice.application.result.CreateQrCodeResult;
import com.brivitra.invoice.application.result.MerchantApplyResult;
import com.brivitra.invoice.application.service.InvoiceOpenService;
import com.brivitra.invoice.dal.mapper.MerchantApplyMapper;
import com.brivitra.invoice.domain.constant.InvoiceConfigFile;
import com.brivitra.invoice.domain.model.InvoiceDetailsList;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.domain.model.InvoiceOpenInfo;
import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;
import com.brivitra.invoice.domain.model.InvoiceResultInfo;
import com.brivitra.invoice.domain.model.InvoiceResultInfoRepository;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.domain.model.InvoiceSettingRepository;
import com.brivitra.invoice.domain.service.InvoiceRecordService;
import com.brivitra.invoice.domain.service.model.CheckAmount;
import com.brivitra.invoice.exception.InvoiceResultExistException;
import com.brivitra.invoice.exception.InvoiceSettingException;
import com.brivitra.invoice.exception.InvoiceSuccessException;
import com.brivitra.invoice.exception.MerchantApplyException;
import com.brivitra.invoice.exception.OrderException;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.polytax.request.InvoiceOpenRequest;
import com.brivitra.polytax.response.InvoiceOpenResponse;
import com.brivitra.polytax.utils.PolyTaxClient;
import com.brivitra.polytax.utils.PolyTaxModelClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceOpenApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceOpenApplication.class);

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final InvoiceRecordService invoiceRecordService;

    private final InvoiceOpenService invoiceOpenService;

    /**
     * Supplies invoiceApi for the scan link and appId and appSecret for the platform request and
     * client.
     */
    private final InvoiceConfigFile invoiceConfigFile;

    private final InvoiceResultInfoRepository invoiceResultInfoRepository;

    private final InvoiceSettingRepository invoiceSettingRepository;

    private final MerchantApplyMapper merchantApplyMapper;

    /**
     * Notified only after the platform reports success in openInvoice.
     */
    private final InvoiceCallBackApplication invoiceCallBackApplication;

    @Autowired
    public InvoiceOpenApplication(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository,
                                  InvoiceRecordRepository invoiceRecordRepository,
                                  InvoiceRecordService invoiceRecordService,
                                  InvoiceOpenService invoiceOpenService,
                                  InvoiceConfigFile invoiceConfigFile,
                                  InvoiceResultInfoRepository invoiceResultInfoRepository,
                                  InvoiceSettingRepository invoiceSettingRepository,
                                  MerchantApplyMapper merchantApplyMapper,
                                  InvoiceCallBackApplication invoiceCallBackApplication) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
        this.invoiceRecordRepository = invoiceRecordRepository;
        this.invoiceRecordService = invoiceRecordService;
        this.invoiceOpenService = invoiceOpenService;
        this.invoiceConfigFile = invoiceConfigFile;
        this.invoiceResultInfoRepository = invoiceResultInfoRepository;
        this.invoiceSettingRepository = invoiceSettingRepository;
        this.merchantApplyMapper = merchantApplyMapper;
        this.invoiceCallBackApplication = invoiceCallBackApplication;
    }

    /**
     * Fails with MerchantApplyException when the merchant has no apply row or mapper result, or
     * its status is not 3; it fails with InvoiceSettingException when either enable flag is
     * closed. Nothing is saved until every check passes.
     */
    public CreateQrCodeResult createQRCode(CreateQrCodeCommand createQrCodeCommand) throws Exception {
        //第一步：检查商户发票签约状态
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(createQrCodeCommand.getMerchantNum());
        if (Objects.isNull(invoiceMerchantApply)){
            throw new MerchantApplyException();
        }

        MerchantApplyResult merchantApplyResult = merchantApplyMapper.merchantApply(invoiceMerchantApply.getMerchantNum());
        if (Objects.isNull(merchantApplyResult)) {
            throw new MerchantApplyException();
        }

        // The status is compared as a Byte, so a mapper status of any other type never matches and
        // is rejected.
        if (!Objects.equals(merchantApplyResult.getStatus(),Byte.valueOf("3"))) {
            throw new MerchantApplyException("001003","发票功能还未签约成功");
        }

        // Here the mapper's raw enable value is compared with the CLOSE code, while the setting
        // check below compares with the enum itself.
        if (Objects.equals(merchantApplyResult.getEnable(), InvoiceSetting.Enable.CLOSE.getCode())) {
            throw new InvoiceSettingException("001002","发票功能未开启");
        }

        //第二步：检查商户开票设置
        InvoiceSetting invoiceSetting = invoiceSettingRepository.fromMerchantNum(invoiceMerchantApply.getMerchantNum());
        if (Objects.isNull(invoiceSetting)) {
            throw new MerchantApplyException();
        }
        if (Objects.equals(invoiceSetting.getEnable(), InvoiceSetting.Enable.CLOSE)) {
            throw new InvoiceSettingException("001002","发票功能未开启");
        }
        //第三步：检查开票金额是否超过可开票金额最大值和最小值
        CheckAmount checkAmount = new CheckAmount(new BigDecimal(createQrCodeCommand.getAmount()),invoiceSetting.getMaxNum(),invoiceSetting.getMinNum());
        BigDecimal amount = checkAmount.checkAmount();
        //第四步：检查流水号和订单号唯一
        InvoiceRecord invoiceRecord = invoiceRecordRepository.fromOutSerialNo(createQrCodeCommand.getSerialNo());
        if (Objects.nonNull(invoiceRecord)){
            throw new OrderException("002002","发票流水号不能重复");
        }
        // A blank order number skips this check and is stored as null, so several records may
        // share no order number.
        if (StringUtils.isNotBlank(createQrCodeCommand.getOrderNumber())){
            invoiceRecord = invoiceRecordRepository.fromOrderNumber(createQrCodeCommand.getOrderNumber());
            if (Objects.nonNull(invoiceRecord)){
                throw new OrderException("002003",createQrCodeCommand.getSerialNo()+"订单号重复或者已经开过发票");
            }
        }
        CreateQrCodeResult result = new CreateQrCodeResult();
        // Arguments in order are the outside serial number, a new internal serial number, the
        // order number or null, the merchant, the store id parsed as a Long or null, the checked
        // amount, a new token, the date DateUtils.getNextDay gives for now plus 30, and the
        // callback URL. A non-numeric store id throws NumberFormatException from Long.valueOf.
        invoiceRecord = new InvoiceRecord(createQrCodeCommand.getSerialNo(),invoiceRecordService.createSerialNo(),
                StringUtils.isBlank(createQrCodeCommand.getOrderNumber())?null:createQrCodeCommand.getOrderNumber(),
                createQrCodeCommand.getMerchantNum(),StringUtils.isBlank(createQrCodeCommand.getStoreId())?null:
                Long.valueOf(createQrCodeCommand.getStoreId()),
                amount,invoiceRecordService.createToken(), DateUtils.getNextDay(new Date(),30),createQrCodeCommand.getCallBackUrl());
        invoiceRecordRepository.save(invoiceRecord);
        // The link carries only the token, so the scan endpoint must find the record by token.
        result.setQrcodeUrl(invoiceConfigFile.invoiceApi+"/api/scan?token="+invoiceRecord.getToken());
        // The serial number returned here is the one openInvoice later looks up with fromSerialNo.
        result.setSerialNo(invoiceRecord.getSerialNo());
        return result;
    }

    /**
     * Result persistence and platform failures surface as exceptions; the method returns normally
     * both on success and when the platform reports neither T nor F.
     */
    public void openInvoice(InvoiceOpenCommand command) {
        //第一步：发票设置开关是否开启
        InvoiceSetting invoiceSetting = invoiceSettingRepository.fromMerchantNum(command.getMerchantNum());
        if (Objects.isNull(invoiceSetting)) {
            throw new InvoiceSettingException();
        }
        if (Objects.equals(invoiceSetting.getEnable(), InvoiceSetting.Enable.CLOSE)) {
            throw new InvoiceSettingException();
        }
        //第二步：检查流水号的合法性
        InvoiceRecord invoiceRecord = invoiceRecordRepository.fromSerialNo(command.getSerialNo());
        // Looked up by the internal serial number returned from createQRCode, not the outside one.
        if (Objects.isNull(invoiceRecord)){
            throw new OrderException("002001","开票流水号不存在");
        }
        //第三步：保存发票结果信息表
        InvoiceResultInfo invoiceResultInfo = invoiceResultInfoRepository.fromSerialNo(command.getSerialNo());
        // An existing row whose status is OPEN_INVOICE_FAIL is reused as is; any other status
        // means issuing already happened. With no row, one is created before the platform is
        // called, so a later failure still leaves a row to retry against.
        if (Objects.nonNull(invoiceResultInfo)){
            if (Objects.equals(invoiceResultInfo.getInvoiceResultStatusEntry(),InvoiceResultStatusEntry.OPEN_INVOICE_FAIL)){
                //开票失败的记录允许重新开票
            }else {
                throw new InvoiceSuccessException("002004","发票已开具，请勿重复开票");
            }
        }else {
            invoiceOpenService.invoiceSave(command.getSerialNo());
        }
        //第四步：获取商户开票信息
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(command.getMerchantNum());
        if (Objects.isNull(invoiceMerchantApply)){
            throw new MerchantApplyException();
        }
        //第五步：发票开票相关参数
        InvoiceOpenInfo invoiceOpenInfo = invoiceOpenService.openInfo(command,invoiceMerchantApply);
        //第六步：组装订单项
        InvoiceDetailsList invoiceDetailsList = invoiceOpenService.invoiceDetailsList(invoiceOpenInfo,invoiceMerchantApply.getGoodsNumber());
        List<InvoiceDetailsList> listArray = new ArrayList<>();
        listArray.add(invoiceDetailsList);
        InvoiceOpenRequest request = transform(invoiceMerchantApply,invoiceOpenInfo,listArray);
        //税盘密钥和密码不写入日志
        SimplePropertyPreFilter secretFilter = new SimplePropertyPreFilter();
        secretFilter.getExcludes().add("taxDiskKey");
        secretFilter.getExcludes().add("taxDiskPassword");
        log.info("开具发票请求聚合开票平台的参数----->:"+JSONObject.toJSONString(request, secretFilter));
        // A new client is built on every call from the configured app secret.
        PolyTaxClient polyTaxClient = new PolyTaxModelClient(invoiceConfigFile.appSecret);
        InvoiceOpenResponse response = polyTaxClient.execute(request);
        // The response is logged in full, unlike the request.
        log.info("聚合开票平台返回响应结果<-----:"+JSONObject.toJSONString(response));
        if (Objects.isNull(response)){
            throw new InvoiceResultExistException();
        }
        // On F the platform's own error code and message become the exception; the saved result
        // row stays as it is.
        if (Objects.equals(response.getIsSuccess(),"F")){
            throw new InvoiceResultExistException(response.getErrorCode(),response.getErrorMsg());
        }
        // A value other than T or F leaves the call with nothing recorded and no callback.
        if (Objects.equals(response.getIsSuccess(),"T")){
            // The result is stored before the callback so the callback sees the updated state, and
            // the callback is keyed by the serial number the platform returns.
            invoiceOpenService.invoiceSuccess(response);
            invoiceCallBackApplication.callBack(response.getSerialNo());
        }
    }

    /**
     * Builds the platform request from the open info plus the merchant's tax disk and seller data.
     */
    private InvoiceOpenRequest transform(InvoiceMerchantApply invoiceMerchantApply,
                                         InvoiceOpenInfo invoiceOpenInfo,List<InvoiceDetailsList> listArray){
        InvoiceOpenRequest request = new InvoiceOpenRequest();
        // Matching properties are copied first, and the explicit setters that follow overwrite
        // them with the merchant values and converted forms.
        BeanUtils.convertBean(invoiceOpenInfo,request);
        request.setMerchantNum(invoiceMerchantApply.getMerchantNum());
        request.setAppId(invoiceConfigFile.appId);
        request.setSerialNo(invoiceOpenInfo.getSerialNo());
        request.setTaxDiskNo(invoiceMerchantApply.getTaxDiskNo());
        request.setTaxDiskKey(invoiceMerchantApply.getTaxDiskKey());
        request.setTaxDiskPassword(invoiceMerchantApply.getTaxDiskPassword());
        request.setSellerTaxNo(invoiceMerchantApply.getSellerTaxNo());
        // A merchant that applied without a device type sends none.
        request.setDeviceType(Objects.toString(invoiceMerchantApply.getDeviceType(), null));
        // Each enum is sent as its code and each amount as its BigDecimal string, so a null in any
        // of these fields throws NullPointerException.
        request.setOpenInvoiceType(invoiceOpenInfo.getOpenInvoiceType().getCode());
        request.setInvoiceTypeCode(invoiceOpenInfo.getInvoiceTypeCode().getCode());
        request.setInvoiceTitleType(invoiceOpenInfo.getInvoiceTitleType().getCode());
        request.setInvoiceSpecialMark(invoiceOpenInfo.getInvoiceSpecialMark().getCode());
        request.setInvoiceType(invoiceOpenInfo.getInvoiceType().getCode());
        request.setInvoiceListMark(invoiceOpenInfo.getInvoiceListMark().getCode());
        request.setTaxationMode(invoiceOpenInfo.getTaxationMode().getCode());
        request.setInvoiceTotalPrice(invoiceOpenInfo.getInvoiceTotalPrice().toString());
        request.setInvoiceTotalTax(invoiceOpenInfo.getInvoiceTotalTax().toString());
        request.setInvoiceTotalPriceTax(invoiceOpenInfo.getInvoiceTotalPriceTax().toString());
        request.setInvoiceTax(invoiceOpenInfo.getInvoiceTax().toString());
        // The detail list is sent as a JSON string inside the request, not as nested objects.
        request.setInvoiceDetailsList(JSON.toJSONString(listArray));
        return request;
    }


}
