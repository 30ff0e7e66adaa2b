/*
 * Domain entity for one invoice request tied to an order, holding external and internal serial
 * numbers, merchant and store, amount, an access token with its validity time, a callback URL and
 * whether the result has been pushed. Three constructors cover rehydrating a stored row with its
 * id, starting a new record, and building one without an id; the repository uses the first. Only
 * two methods change state after construction: updatePushStatus marks the push done and stamps
 * updateTime, and updateAmount replaces serial number, merchant and amount. PushStatus maps its
 * constants to the Byte codes kept in the database.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceRecordId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class InvoiceRecord extends Entity<InvoiceRecordId> {

    private String outSerialNo;
    private String serialNo;
    private String orderNumber;
    private String merchantNum;
    private Long storeId;
    private BigDecimal amount;
    private Date payTime;
    private String token;
    private Date tokenValidTime;
    private String callBackUrl;
    private PushStatus pushStatus;
    private Date createTime;
    private Date updateTime;

    /**
     * Rehydration constructor: every field, including pushStatus and both timestamps, is taken as
     * given, so a null pushStatus from an unknown stored code stays null.
     */
    public InvoiceRecord(InvoiceRecordId invoiceRecordId, String outSerialNo, String serialNo, String orderNumber, String merchantNum,
                         Long storeId, BigDecimal amount, Date payTime, String token, Date tokenValidTime,
                         String callBackUrl, PushStatus pushStatus, Date createTime, Date updateTime) {
        setId(invoiceRecordId);
        this.outSerialNo = outSerialNo;
        this.serialNo = serialNo;
        this.orderNumber = orderNumber;
        this.merchantNum = merchantNum;
        this.storeId = storeId;
        this.amount = amount;
        this.payTime = payTime;
        this.token = token;
        this.tokenValidTime = tokenValidTime;
        this.callBackUrl = callBackUrl;
        this.pushStatus = pushStatus;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * New-record constructor: the push counts as not yet done (PUSH_FAIL), createTime is the
     * current time, and the id, payTime and updateTime are left unset.
     */
    public InvoiceRecord(String outSerialNo, String serialNo, String orderNumber, String merchantNum,
                         Long storeId, BigDecimal amount, String token, Date tokenValidTime,
                         String callBackUrl) {
        this.outSerialNo = outSerialNo;
        this.serialNo = serialNo;
        this.orderNumber = orderNumber;
        this.merchantNum = merchantNum;
        this.storeId = storeId;
        this.amount = amount;
        this.token = token;
        this.tokenValidTime = tokenValidTime;
        this.callBackUrl = callBackUrl;
        this.pushStatus = PushStatus.PUSH_FAIL;
        createTime = new Date();
    }

    /**
     * One-way: no method returns the status to PUSH_FAIL, and calling this again only refreshes
     * updateTime.
     */
    public void updatePushStatus() {
        this.pushStatus = PushStatus.PUSH_SUCCESS;
        this.updateTime = new Date();
    }

    /**
     * Unlike updatePushStatus this does not touch updateTime, and it overwrites serialNo and
     * merchantNum as well as the amount.
     */
    public void updateAmount(String serialNo, String merchantNum, BigDecimal amount) {
        this.serialNo = serialNo;
        this.merchantNum = merchantNum;
        this.amount = amount;
    }

    public String getOutSerialNo() {
        return outSerialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public Long getStoreId() {
        return storeId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getPayTime() {
        return payTime;
    }

    public String getToken() {
        return token;
    }

    public Date getTokenValidTime() {
        return tokenValidTime;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public PushStatus getPushStatus() {
        return pushStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Same fields as the rehydration constructor, but setId is not called, so the id is not set
     * here.
     */
    public InvoiceRecord(String outSerialNo, String serialNo, String orderNumber,
                         String merchantNum, Long storeId, BigDecimal amount, Date payTime,
                         String token, Date tokenValidTime, String callBackUrl, PushStatus pushStatus,
                         Date createTime, Date updateTime) {
        this.outSerialNo = outSerialNo;
        this.serialNo = serialNo;
        this.orderNumber = orderNumber;
        this.merchantNum = merchantNum;
        this.storeId = storeId;
        this.amount = amount;
        this.payTime = payTime;
        this.token = token;
        this.tokenValidTime = tokenValidTime;
        this.callBackUrl = callBackUrl;
        this.pushStatus = pushStatus;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Codes are Byte values 0 and 1, matching the Byte pushStatus column that the repository
     * converts through getCode and getStatus.
     */
    public enum PushStatus {

        PUSH_FAIL("推送失败", (byte) 0),
        PUSH_SUCCESS("推送成功", (byte) 1);

        private String name;
        private Byte code;

        PushStatus(String name, Byte code) {
            this.name = name;
            this.code = code;
        }

        PushStatus() {
        }

        /**
         * Compares boxed Bytes with Objects.equals, so a null code, or any value other than 0 and
         * 1, returns null; e.g. getStatus((byte) 1) returns PUSH_SUCCESS.
         */
        public static PushStatus getStatus(Byte code) {
            for (PushStatus status : PushStatus.values()) {
                if (Objects.equals(status.code, code)) {
                    return status;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public Byte getCode() {
            return code;
        }

    }

}
