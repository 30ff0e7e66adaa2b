package com.brivitra.invoice.query;

import com.evmelor.invoice.exception.InvoiceSuccessException;
import com.evmelor.invoice.exception.MerchantApplyException;
import com.evmelor.invoice.exception.OrderException;
import com.evmelor.invoice.exception.TokenException;
import com.evmelor.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.commons.BeanUtils;
import com.brivitra.invoice.domain.constant.InvoiceConfigFile;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;
import com.brivitra.invoice.domain.model.InvoiceResultInfo;
import com.brivitra.invoice.domain.model.InvoiceResultInfoRepository;
import com.brivitra.invoice.domain.service.InvoiceCommonService;
import com.brivitra.invoice.domain.service.model.CheckAmount;
import com.brivitra.invoice.query.condition.InvoiceResultCondition;
import com.brivitra.invoice.query.condition.QueryQrCodeCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceOpenDalMapper;
import com.brivitra.invoice.query.dto.InvoiceResultDTO;
import com.brivitra.invoice.query.dto.ScanCodeDTO;
import com.brivitra.invoice.query.dto.ScanCodeOrderPayDTO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发票开具相关查询
 *
 */
@Component
public class InvoiceOpenQuery {

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final InvoiceResultInfoRepository invoiceResultInfoRepository;

    private final InvoiceCommonService invoiceCommonService;

    private final InvoiceOpenDalMapper invoiceOpenDalMapper;

    private final InvoiceConfigFile invoiceConfigFile;

    @Autowired
    public InvoiceOpenQuery(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository, InvoiceRecordRepository invoiceRecordRepository, InvoiceResultInfoRepository invoiceResultInfoRepository, InvoiceCommonService invoiceCommonService, InvoiceOpenDalMapper invoiceOpenDalMapper, InvoiceConfigFile invoiceConfigFile) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
        this.invoiceRecordRepository = invoiceRecordRepository;
        this.invoiceResultInfoRepository = invoiceResultInfoRepository;
        this.invoiceCommonService = invoiceCommonService;
        this.invoiceOpenDalMapper = invoiceOpenDalMapper;
        this.invoiceConfigFile = invoiceConfigFile;
    }

    /**
     * 二维码扫描，返回可开票金额
     * @param token token
     * @return ScanCodeDTO
     */
    public ScanCodeDTO scanCode(String token) {
        // An unknown token and an expired token raise the same error and code, so the caller
        // cannot tell them apart.
        InvoiceRecord invoiceRecord = invoiceRecordRepository.fromToken(token);
        if (Objects.isNull(invoiceRecord)) {
            throw new TokenException("000005","发票二维码已失效");
        }
        // A true result from isEffectiveDate is treated as expired; the check depends on that
        // service's meaning.
        if (invoiceCommonService.isEffectiveDate(invoiceRecord.getTokenValidTime())) {
            throw new TokenException("000005","发票二维码已失效");
        }
        InvoiceMerchantApply invoiceMerchantApply = invoiceMerchantApplyRepository.selectByMerchantNum(invoiceRecord.getMerchantNum());
        if (Objects.isNull(invoiceMerchantApply)) {
            throw new MerchantApplyException();
        }
        InvoiceResultInfo byFlowNo = invoiceResultInfoRepository.fromSerialNo(invoiceRecord.getSerialNo());
        // A prior result blocks a new scan unless it is OPEN_INVOICE_FAIL: success gives a
        // duplicate error, and any other state reports that state's name under the same code.
        if (Objects.nonNull(byFlowNo)) {
            if (Objects.equals(InvoiceResultStatusEntry.OPEN_INVOICE_SUCCESS, byFlowNo.getInvoiceResultStatusEntry())) {
                throw new InvoiceSuccessException("002004","发票已开具，请勿重复开票");
            } else if (!Objects.equals(InvoiceResultStatusEntry.OPEN_INVOICE_FAIL, byFlowNo.getInvoiceResultStatusEntry())) {
                throw new InvoiceSuccessException("002004", byFlowNo.getInvoiceResultStatusEntry().name);
            }
        }

        CheckAmount checkAmount;
        // Records tied to an order use the live paid and refunded amounts; records without an
        // order number use the amount stored on the record.
        if (StringUtils.isNotBlank(invoiceRecord.getOrderNumber())) {
            ScanCodeOrderPayDTO scanCodeOrderPayDTO = invoiceOpenDalMapper.getOrderNumber(invoiceRecord.getOrderNumber());
            // A missing order row is reported as refunded, so the mapper query is expected to
            // exclude refunded orders.
            if (Objects.isNull(scanCodeOrderPayDTO)) {
                throw new OrderException("002005","订单已退款，不可开票");
            }
            checkAmount = new CheckAmount(
                    scanCodeOrderPayDTO.getAmount(),
                    scanCodeOrderPayDTO.getRefundAmount(),
                    invoiceMerchantApply.getMaxNum(),
                    invoiceMerchantApply.getMinNum());
        } else {
            checkAmount = new CheckAmount(
                    invoiceRecord.getAmount(),
                    invoiceMerchantApply.getMaxNum(),
                    invoiceMerchantApply.getMinNum());
        }
        // CheckAmount applies the merchant's max and min limits; whatever it returns is both shown
        // to the user and saved back.
        BigDecimal amount = checkAmount.checkAmount();
        ScanCodeDTO scanCodeDTO = new ScanCodeDTO();
        scanCodeDTO.setMerchantNum(invoiceMerchantApply.getMerchantNum());
        scanCodeDTO.setCompanyName(invoiceMerchantApply.getSellerTaxName());
        scanCodeDTO.setAmount(amount);
        scanCodeDTO.setSerialNo(invoiceRecord.getSerialNo());
        scanCodeDTO.setOrderNumber(invoiceRecord.getOrderNumber());
        // Pay time is formatted to second precision with the JVM default time zone; a null pay
        // time stays null.
        scanCodeDTO.setPayTime(
                invoiceRecord.getPayTime() == null ? null :
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(invoiceRecord.getPayTime())
        );
        // This query writes: each successful scan saves the checked amount onto the record, so a
        // later scan may see a different amount if the order changed.
        invoiceRecord.updateAmount(invoiceRecord.getSerialNo(), invoiceRecord.getMerchantNum(), amount);
        invoiceRecordRepository.update(invoiceRecord);
        return scanCodeDTO;
    }

    /**
     * 查询发票结果
     * @param condition data
     * @return InvoiceResultDTO
     */
    public InvoiceResultDTO invoiceResult(InvoiceResultCondition condition) {
        InvoiceResultDTO invoiceResultDTO = new InvoiceResultDTO();
        InvoiceRecord invoiceRecord = invoiceRecordRepository.fromOtSerialNo(condition.getOutSerialNo());
        // A record without a serial number cannot be joined to a result, so it is rejected like an
        // unknown outSerialNo.
        if (Objects.isNull(invoiceRecord) || Objects.isNull(invoiceRecord.getSerialNo())) {
            throw new OrderException("002006","发票流水号不正确");
        }
        InvoiceResultInfo  invoiceResultInfo = invoiceResultInfoRepository.fromSerialNo(invoiceRecord.getSerialNo());
        if (Objects.isNull(invoiceResultInfo)) {
            throw new OrderException("002007","未查询到开票结果");
        }
        // Fields are copied by matching names first; data and status are then set explicitly
        // because their names or types differ.
        BeanUtils.convertBean(invoiceResultInfo, invoiceResultDTO);
        invoiceResultDTO.setDataFile(invoiceResultInfo.getData());
        // Status is sent as the enum's numeric code in string form, not its name.
        invoiceResultDTO.setStatus(invoiceResultInfo.getInvoiceResultStatusEntry().code.toString());
        return invoiceResultDTO;
    }

    /**
     * 查询二维码路径
     * @param condition data
     * @return 二维码地址，未找到记录时为 null
     */
    public String queryQRCode(QueryQrCodeCondition condition) {
        InvoiceRecord invoiceRecord;
        // outSerialNo takes priority; the order number is used only when outSerialNo is blank.
        if (StringUtils.isNotBlank(condition.getOutSerialNo())) {
            invoiceRecord = invoiceRecordRepository.fromOtSerialNo(condition.getOutSerialNo());
        } else {
            invoiceRecord = invoiceRecordRepository.fromOrderNumber(condition.getOrderNumber());
        }

        if (Objects.nonNull(invoiceRecord)) {
            // The URL is built from the configured API base plus the record's token, which
            // scanCode later resolves.
            String qrCodeUrl = invoiceConfigFile.invoiceApi + "/api/scan?token=" + invoiceRecord.getToken();
            return qrCodeUrl;
        }
        return null;
    }
}
