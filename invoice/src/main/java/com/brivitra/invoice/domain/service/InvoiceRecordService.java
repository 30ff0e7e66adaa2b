/*
 * Generates serial numbers and tokens for invoice records as a timestamp followed by random
 * material. Each candidate is checked against the record repository, and a new one is drawn until
 * no stored record already holds it. Any exception in either loop stops generation with an
 * InvoiceSystemException.
 */
package com.brivitra.invoice.domain.service;

import com.brivitra.commons.RandomDigital;
import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;
import com.brivitra.invoice.exception.InvoiceSystemException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceRecordService {

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final String dateFormat = "yyyyMMddHHmmss";

    @Autowired
    public InvoiceRecordService(InvoiceRecordRepository invoiceRecordRepository) {
        this.invoiceRecordRepository = invoiceRecordRepository;
    }

    //随机数组成规则
    public String createRandomNumber(String type, int number) {
        // The date part follows the caller's pattern, so with yyyyMMddHHmmss it is 14 characters;
        // the suffix is whatever randomNumberAll returns for the given count.
        return new SimpleDateFormat(type).format(new Date()) + RandomDigital.randomNumberAll(number);
    }

    //生成唯一流水号
    public String createSerialNo() {
        String serialNo = null;
        InvoiceRecord invoiceRecord = null;
        do {
            try {
                serialNo = createRandomNumber(dateFormat, 30);
                // A non-null result means the candidate is already used, so the do-while draws
                // again; only a null result ends the loop.
                invoiceRecord = invoiceRecordRepository.fromSerialNo(serialNo);
            } catch (Exception e) {
                e.printStackTrace();
                throw new InvoiceSystemException("开票记录");
            }

        } while (invoiceRecord != null);
        return serialNo;
    }

    //生成token
    public String createToken() {
        String token = null;
        InvoiceRecord invoiceRecord = null;
        do {
            try {
                token = createRandomNumber(dateFormat, 10);
                // This is the same collision check as for the serial number, but against tokens
                // and with a count of 10 instead of 30.
                invoiceRecord = invoiceRecordRepository.fromToken(token);
            } catch (Exception e) {
                e.printStackTrace();
                throw new InvoiceSystemException("开票记录");
            }
        } while (invoiceRecord != null);
        return token;
    }
}
