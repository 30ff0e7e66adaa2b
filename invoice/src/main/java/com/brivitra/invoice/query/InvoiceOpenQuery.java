/*
 * Serves the customer-side invoicing flow. scanCode resolves a QR token into invoicing parameters
 * after checking the token, merchant application, invoice setting, earlier result and order, then
 * writes the checked amount back to the invoice record. invoiceResult finds a record by external
 * serial number and returns its stored result. queryQRCode builds the scan link from a record's
 * token. The methods share only injected repositories, and scanCode is the only one that writes.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.response.CamelResponse;
import com.brivitra.invoice.domain.constant.InvoiceConfigFile;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;
import com.brivitra.invoice.domain.model.InvoiceResultInfo;
import com.brivitra.invoice.domain.model.InvoiceResultInfoRepository;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.domain.model.InvoiceSettingRepository;
import com.brivitra.invoice.domain.service.InvoiceCommonService;
import com.brivitra.invoice.domain.service.model.CheckAmount;
import com.brivitra.invoice.exception.InvoiceSuccessException;
import com.brivitra.invoice.exception.MerchantApplyException;
import com.brivitra.invoice.exception.OrderException;
import com.brivitra.invoice.exception.TokenException;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.invoice.query.condition.InvoiceResultCondition;
import com.brivitra.invoice.query.condition.QueryQrCodeCondition;
import com.brivitra.invoice.query.dto.InvoiceResultDTO;
import com.brivitra.invoice.query.dto.ScanCodeDTO;
import com.brivitra.invoice.rest.SearchOrderServiceInterface;
import com.brivitra.statisticsquery.web.controller.condition.SearchOrderInfoCondition;
import com.brivitra.statisticsquery.web.controller.dto.OrderInfoDTO;

import java.math.BigDecimal;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceOpenQuery {

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final InvoiceResultInfoRepository invoiceResultInfoRepository;

    private final InvoiceCommonService invoiceCommonService;

    private final InvoiceSettingRepository invoiceSettingRepository;

    private final InvoiceConfigFile invoiceConfigFile;
    private final SearchOrderServiceInterface searchOrderServiceInterface;

    @Autowired
    public InvoiceOpenQuery(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository, InvoiceRecordRepository invoiceRecordRepository, InvoiceResultInfoRepository invoiceResultInfoRepository, InvoiceCommonService invoiceCommonService, InvoiceSettingRepository invoiceSettingRepository, InvoiceConfigFile invoiceConfigFile, SearchOrderServiceInterface searchOrderServiceInterface) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
        this.invoiceRecordRepository = invoiceRecordRepository;
        this.invoiceResultInfoRepository = invoiceResultInfoRepository;
        this.invoiceCommonService = invoiceCommonService;
        this.invoiceSettingRepository = invoiceSettingRepository;
        this.invoiceConfigFile = invoiceConfigFile;
        this.searchOrderServiceInterface = searchOrderServiceInterface;
    }

    /**
     * 扫码返回开票参数
     * @param token
     * @return
     */
    public ScanCodeDTO scanCode(String token) {

        // An unknown token is reported exactly like an expired one, with code 000005.
        InvoiceRecord invoiceRecord = this.invoiceRecordRepository.fromToken(token);
        if (Objects.isNull(invoiceRecord)) {
            throw new TokenException("000005", "发票二维码已失效");
        }

        // Throws when isEffectiveDate reports true for the record's token valid-time; the
        // comparison itself is defined in InvoiceCommonService.
        if (this.invoiceCommonService.isEffectiveDate(invoiceRecord.getTokenValidTime())) {
            throw new TokenException("000005", "发票二维码已失效");
        }

        // The merchant needs both an application record and an invoice setting; either missing
        // raises the default MerchantApplyException.
        InvoiceMerchantApply invoiceMerchantApply = this.invoiceMerchantApplyRepository.selectByMerchantNum(invoiceRecord.getMerchantNum());
        if (Objects.isNull(invoiceMerchantApply)) {
            throw new MerchantApplyException();
        }

        InvoiceSetting invoiceSetting = this.invoiceSettingRepository.fromMerchantNum(invoiceRecord.getMerchantNum());
        if (Objects.isNull(invoiceSetting)) {
            throw new MerchantApplyException();
        }

        // A setting switched to CLOSE blocks scanning with code 001002 even though the merchant
        // has applied.
        if (Objects.equals(invoiceSetting.getEnable(), InvoiceSetting.Enable.CLOSE)) {
            throw new MerchantApplyException("001002", "发票功能未开启");
        }

        // Only an existing OPEN_INVOICE_SUCCESS result stops the scan with 002004; no result, a
        // failed opening or a cancel state lets it go on.
        InvoiceResultInfo invoiceResultInfo = this.invoiceResultInfoRepository.fromSerialNo(invoiceRecord.getSerialNo());
        if (Objects.nonNull(invoiceResultInfo) && Objects.equals(InvoiceResultStatusEntry.OPEN_INVOICE_SUCCESS,invoiceResultInfo.getInvoiceResultStatusEntry())) {

            throw new InvoiceSuccessException("002004", "发票已开具，请勿重复开票");
        }

        CheckAmount checkAmount;
        // Records tied to an order number check the live order through the search service; records
        // without one use the amount stored on the record.
        if (StringUtils.isNotBlank(invoiceRecord.getOrderNumber())) {
            SearchOrderInfoCondition searchOrderInfoCondition = new SearchOrderInfoCondition();
            searchOrderInfoCondition.setOrderNumber(invoiceRecord.getOrderNumber());
            CamelResponse<OrderInfoDTO> camelResponse = searchOrderServiceInterface.searchOrderInfo(searchOrderInfoCondition);
            // A null response, an unsuccessful response and empty data are all treated as a
            // missing order.
            if (camelResponse == null || !camelResponse.isSuccess() || camelResponse.getData() == null) {
                throw new OrderException("002005","订单不存在，不可开票");
            }
            OrderInfoDTO orderInfoDTO = camelResponse.getData();
            // Only order status 1 or 5 may be invoiced; any other status is rejected with the
            // refunded message.
            if (!orderInfoDTO.getStatus().equals((byte)1) && !orderInfoDTO.getStatus().equals((byte)5)) {
                throw new OrderException("002005","订单已退款，不可开票");
            }
            // Order and refund amounts go to CheckAmount together with the setting's max and min
            // limits; how they combine is decided inside CheckAmount.
            checkAmount = new CheckAmount(orderInfoDTO.getOrderAmount(),orderInfoDTO.getRefundAmount(),invoiceSetting.getMaxNum(),invoiceSetting.getMinNum());
        } else {
            checkAmount = new CheckAmount(invoiceRecord.getAmount(),invoiceSetting.getMaxNum(),invoiceSetting.getMinNum());
        }

        // The result is sent as BigDecimal.toString, so its scale carries into the DTO string,
        // e.g. 12.50 stays "12.50".
        BigDecimal amount = checkAmount.checkAmount();

        ScanCodeDTO scanCodeDTO = new ScanCodeDTO();
        scanCodeDTO.setMerchantNum(invoiceMerchantApply.getMerchantNum());
        scanCodeDTO.setCompanyName(invoiceMerchantApply.getSellerTaxName());
        scanCodeDTO.setAmount(amount.toString());
        scanCodeDTO.setSerialNo(invoiceRecord.getSerialNo());
        // Paper and electronic flags are sent as the codes of the setting's enums.
        scanCodeDTO.setPaper(invoiceSetting.getPaper().getCode());
        scanCodeDTO.setElectronics(invoiceSetting.getElectron().getCode());

        //更新商户实际开票金额
        invoiceRecord.updateAmount(invoiceRecord.getSerialNo(),invoiceRecord.getMerchantNum(),amount);
        // The checked amount is persisted only after every check passes, so any earlier exception
        // leaves the record unchanged.
        this.invoiceRecordRepository.update(invoiceRecord);

        return scanCodeDTO;
    }



    /**
     * 查询开票结果
     * @param condition
     * @return
     */
    public InvoiceResultDTO invoiceResult(InvoiceResultCondition condition) {

        InvoiceResultDTO invoiceResultDTO = new InvoiceResultDTO();
        // A record lacking an internal serial number counts as missing, because results are looked
        // up by that serial number.
        InvoiceRecord invoiceRecord = this.invoiceRecordRepository.fromOutSerialNo(condition.getOutSerialNo());
        if (Objects.isNull(invoiceRecord) || Objects.isNull(invoiceRecord.getSerialNo())) {
            throw new OrderException("002006", "发票流水号不正确");
        }
        InvoiceResultInfo invoiceResultInfo = this.invoiceResultInfoRepository.fromSerialNo(invoiceRecord.getSerialNo());
        if (Objects.isNull(invoiceResultInfo)) {
            throw new OrderException("002007", "未查询到开票结果");
        }
        // Bean copy fills matching fields first; data and status are then set by hand, the status
        // becoming the enum's code as text, e.g. CANCEL_FAIL gives "4".
        BeanUtils.convertBean(invoiceResultInfo,invoiceResultDTO);
        invoiceResultDTO.setDataFile(invoiceResultInfo.getData());
        invoiceResultDTO.setStatus(invoiceResultInfo.getInvoiceResultStatusEntry().code.toString());

        return invoiceResultDTO;
    }

    /**
     * 根据订单号/商家生成的订单号获取开票链接
     * @param condition
     * @return
     */
    public String queryQRCode(QueryQrCodeCondition condition){
        InvoiceRecord invoiceRecord;
        // A non-blank external serial number takes precedence; the order number is used only
        // otherwise, even when both are given.
        if (StringUtils.isNotBlank(condition.getOutSerialNo())) {
            invoiceRecord = invoiceRecordRepository.fromOutSerialNo(condition.getOutSerialNo());
        } else {
            invoiceRecord = invoiceRecordRepository.fromOrderNumber(condition.getOrderNumber());
        }

        // The link is invoiceApi + "/api/scan?token=" + token, carrying the token that scanCode
        // looks up; no match returns null instead of throwing.
        if (Objects.nonNull(invoiceRecord)) {
            return invoiceConfigFile.invoiceApi + "/api/scan?token=" + invoiceRecord.getToken();
        }
        return null;
    }

}
