/*
 * Posts invoice results to each merchant's callback URL and marks the invoice record as pushed
 * once the merchant reports success. callBack sends the first result row for one serial number on
 * demand. callBackTask runs every five minutes and sends every row created in the last five
 * minutes. send builds the JSON body, posts it, parses the reply as UnderlineResponse, and on
 * success loads the InvoiceRecord by serial number, updates its push status and saves it.
 */
package com.brivitra.invoice.application;

import com.alibaba.fastjson.JSONObject;
import com.brivitra.commons.DateUtils;
import com.brivitra.commons.HttpUtils;
import com.brivitra.commons.response.UnderlineResponse;
import com.brivitra.invoice.application.result.InvoiceResultInfoResult;
import com.brivitra.invoice.dal.mapper.InvoiceResultInfoMapper;
import com.brivitra.invoice.domain.model.InvoiceRecord;
import com.brivitra.invoice.domain.model.InvoiceRecordRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class InvoiceCallBackApplication {
    private static final Logger log = LoggerFactory.getLogger(InvoiceCallBackApplication.class);

    private final InvoiceRecordRepository invoiceRecordRepository;

    private final InvoiceResultInfoMapper invoiceResultInfoMapper;


    @Autowired
    public InvoiceCallBackApplication(InvoiceRecordRepository invoiceRecordRepository,InvoiceResultInfoMapper invoiceResultInfoMapper) {
        this.invoiceRecordRepository = invoiceRecordRepository;
        this.invoiceResultInfoMapper = invoiceResultInfoMapper;
    }

    /**
     * An empty list sends nothing. Any exception from send is printed and swallowed, so the caller
     * never sees a failed callback.
     */
    public void callBack(String serialNo){
        List<InvoiceResultInfoResult> list= invoiceResultInfoMapper.selectResultInfoBySerialNo(serialNo);
        try {
            if(list.size()>0){
                send(list.get(0));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 5 * 60 * 1000 is 300000 ms, matching the five-minute look-back below, so consecutive runs
     * cover adjoining time windows.
     */
    @Scheduled(fixedRate = 5 * 60 * 1000)
    public void callBackTask(){
        Calendar calendar = Calendar.getInstance();
        Date currentTime = calendar.getTime();
        Date beforeTime= DateUtils.dateOperation(-5, "minute",currentTime);

        List<InvoiceResultInfoResult> list= invoiceResultInfoMapper.selectResultInfoByCreateTime(beforeTime,currentTime);
        if(list.size()>0){
            list.forEach(invoiceResultInfoResult -> {
                // The try sits inside the loop so one merchant's failing callback does not stop
                // the remaining rows from being sent.
                try {
                    send(invoiceResultInfoResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * A null row is ignored. Errors from the HTTP post or the JSON parse propagate to the caller.
     */
    public void send(InvoiceResultInfoResult invoiceResultInfoResult) throws Exception{

        if(Objects.nonNull(invoiceResultInfoResult)) {
            JSONObject json = new JSONObject();
            json.put("outSerialNo", invoiceResultInfoResult.getOutSerialNo());//商户流水号
            json.put("invoiceCode", invoiceResultInfoResult.getInvoiceCode());//发票代码
            json.put("invoiceNo", invoiceResultInfoResult.getInvoiceNo());//发票号
            json.put("invoiceDate", invoiceResultInfoResult.getInvoiceDate());//日期
            json.put("dataFile", invoiceResultInfoResult.getData());
            json.put("status", invoiceResultInfoResult.getStatus());//开票状态
            log.info("发票回调----->请求参数" + json.toJSONString());

            // Each row carries its own callback URL, so different merchants are posted to
            // different endpoints.
            String result = HttpUtils.post(invoiceResultInfoResult.getCallBackUrl(), json.toJSONString());

            log.info("发票回调<-----响应结果" + result);

            // A blank reply, or one that is not a success, leaves the record's push status
            // unchanged.
            if (StringUtils.isNotBlank(result)) {
                UnderlineResponse underlineResponse = JSONObject.parseObject(result, UnderlineResponse.class);
                //更新开票记录为已回调成功
                if (underlineResponse.isSuccess()) {
                    // The record is found by the internal serial number, not by the merchant's
                    // outSerialNo sent in the body.
                    InvoiceRecord invoiceRecord = invoiceRecordRepository.fromSerialNo(invoiceResultInfoResult.getSerialNo());
                    //更新推送状态为已推送
                    invoiceRecord.updatePushStatus();
                    invoiceRecordRepository.update(invoiceRecord);
                }
            }
        }
    }
}
