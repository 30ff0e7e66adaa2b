/*
 * Decides whether a given end time has already passed, comparing the current time with it at
 * whole-second precision.
 */
package com.brivitra.invoice.domain.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.stereotype.Service;

/**
 * 开票通用业务
 */
@Service
public class InvoiceCommonService {

    //开通服务申请有效期
    public boolean isEffectiveDate(Date endTime) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currDate = null;
        Date endDate = null;
        try {
            // Formatting and reparsing drops milliseconds: now 12:00:00.900 against an end of
            // 12:00:00.100 both become 12:00:00, so after() returns false.
            currDate = sdf.parse(sdf.format(new Date()));
            endDate = sdf.parse(sdf.format(endTime));
            return currDate.after(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure ends up here, giving the same answer as an end time not yet passed.
        return false;
    }
}
