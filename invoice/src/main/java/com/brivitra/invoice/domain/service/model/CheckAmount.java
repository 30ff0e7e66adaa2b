/*
 * Decides whether an order amount may be invoiced and, if so, returns the invoiceable amount. The
 * net amount is paid minus refunded; a zero net throws OrderException, one below the merchant
 * minimum or above a nonzero maximum throws AmountDissatisfyException. Limits arrive as strings
 * and blank ones fall back to 0.00.
 */
package com.brivitra.invoice.domain.service.model;

import com.brivitra.invoice.exception.AmountDissatisfyException;
import com.brivitra.invoice.exception.OrderException;
import lombok.Data;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

@Data
public class CheckAmount {

    public BigDecimal amount;//实际支付金额
    public BigDecimal refundAmount;//已退款的金额
    public String maxAmount;//商家设置的最高允许开票额
    public String minAmount;//商家设置的最低允许开票额


    /**
     * For orders with no refund; refundAmount starts at 0.00, so the net equals the paid amount.
     */
    public CheckAmount(BigDecimal amount, String maxAmount, String minAmount) {
        this.amount = amount;
        this.refundAmount = new BigDecimal("0.00");
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    public CheckAmount(BigDecimal amount, BigDecimal refundAmount, String maxAmount, String minAmount) {
        this.amount = amount;
        this.refundAmount = refundAmount;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    /**
     * 校验金额是否允许开票
     *
     * @return 可开票金额，不满足开票条件时抛出异常
     */
    public BigDecimal checkAmount() {
        // Both limits stay 0.00 when their strings are blank: a 0.00 minimum admits any
        // non-negative net, and a 0.00 maximum means no upper limit.
        BigDecimal maxAmount = new BigDecimal("0.00");
        BigDecimal minAmount = new BigDecimal("0.00");
        BigDecimal zero = new BigDecimal("0.00");
        //实际支付金额-已退款的金额
        BigDecimal amount = getAmount().subtract(getRefundAmount());
        //等于0，不允许开票
        if (amount.equals(zero)) {
            // Example: 100.00 paid and 100.00 refunded gives 0.00, which equals zero, so error
            // 002005 is thrown.
            throw new OrderException("002005", "订单已退款，不可开票");
        }
        //金额为0、无限制
        if (StringUtils.isNotBlank(getMinAmount())) {
            // Non-blank text that is not a number makes the BigDecimal constructor throw
            // NumberFormatException.
            minAmount = new BigDecimal(getMinAmount());
        }
        if (StringUtils.isNotBlank(getMaxAmount())) {
            maxAmount = new BigDecimal(getMaxAmount());
        }
        //小于最低金额，不允许开票
        if (amount.compareTo(minAmount) < 0) {
            // With the default 0.00 minimum this also rejects a negative net, e.g. 50.00 paid
            // minus 80.00 refunded is -30.00.
            throw new AmountDissatisfyException();
        }
        //商家允许配置最高金额为0时，为无限制
        if (zero.compareTo(maxAmount) == 0) {
            // Example: paid 100.00, refunded 20.00, min "50", max "0" gives 80.00, which passes
            // the minimum and is returned with no upper check.
            return amount;
        }else{
            //大于最高金额，不允许开票
            if (amount.compareTo(maxAmount) > 0) {
                // Example: the same 80.00 with max "60" exceeds the limit and is rejected.
                throw new AmountDissatisfyException();
            }
        }
        return amount;
    }
}
