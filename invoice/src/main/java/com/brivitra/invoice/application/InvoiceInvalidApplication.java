/*
 * Cancels a successfully issued invoice: it loads the invoice record by serial number and checks
 * the merchant, then requires the result info to be in open-success status before setting
 * cancel-success and saving it. Both repositories come in through the constructor.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;
import com.brivitra.invoice.domain.model.InvoiceResultInfo;
import com.brivitra.invoice.domain.model.InvoiceResultInfoRepository;
import com.brivitra.invoice.exception.InvoiceSuccessException;
import com.brivitra.invoice.exception.OrderException;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceInvalidApplication {

    private static final Logger log = LoggerFactory.getLogger(InvoiceInvalidApplication.class);

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final InvoiceResultInfoRepository invoiceResultInfoRepository;

    @Autowired
    public InvoiceInvalidApplication(InvoiceRecordRepository invoiceRecordRepository, InvoiceResultInfoRepository invoiceResultInfoRepository) {
        this.invoiceRecordRepository = invoiceRecordRepository;
        this.invoiceResultInfoRepository = invoiceResultInfoRepository;
    }

    /**
     * 作废商户已开具成功的发票
     */
    public void invalid(String merchantNum, String serialNo){
        InvoiceRecord invoiceRecord = invoiceRecordRepository.fromSerialNo(serialNo);
        // A missing record and one owned by another merchant raise the same not-found error, so
        // callers cannot tell the two cases apart.
        if (Objects.isNull(invoiceRecord) || !Objects.equals(invoiceRecord.getMerchantNum(), merchantNum)) {
            throw new OrderException("002001", "开票流水号不存在");
        }
        InvoiceResultInfo invoiceResultInfo = invoiceResultInfoRepository.fromSerialNo(serialNo);
        // Any status other than OPEN_INVOICE_SUCCESS, or a missing result, blocks cancellation, so
        // an invoice already set to CANCEL_SUCCESS is rejected here too.
        if (Objects.isNull(invoiceResultInfo) || !Objects.equals(invoiceResultInfo.getInvoiceResultStatusEntry(), InvoiceResultStatusEntry.OPEN_INVOICE_SUCCESS)) {
            throw new InvoiceSuccessException("002008", "发票未开具成功，不可作废");
        }
        invoiceResultInfo.setStatus(InvoiceResultStatusEntry.CANCEL_SUCCESS);
        invoiceResultInfoRepository.update(invoiceResultInfo);
        // This runs only after the update returns, so a failing update leaves no success entry in
        // the log.
        log.info("发票作废成功，流水号：" + serialNo);
    }
}
