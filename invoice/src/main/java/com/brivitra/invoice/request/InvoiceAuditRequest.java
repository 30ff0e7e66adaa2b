/*
 * Filters a paged audit listing by merchant name, two byte-coded states and an agent id, with
 * paging taken from PageRequest. The numeric fields are primitives, so a client that leaves them
 * out gets 0, and the code cannot tell that apart from an explicit 0. equals and hashCode use only
 * these four fields.
 */
package com.brivitra.invoice.request;

import com.brivitra.commons.request.PageRequest;

public class InvoiceAuditRequest extends PageRequest {

    private String merchantName;// 商户名称
    /**
     * Status and enable hold raw byte codes; no range is enforced here.
     */
    private byte status;// 状体
    private byte enable;// 审核状体
    private long agentId;//代理商Id

    public String getMerchantName() {
        return merchantName;
    }

    public byte getStatus() {
        return status;
    }

    public byte getEnable() {
        return enable;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setEnable(byte enable) {
        this.enable = enable;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceAuditRequest)) return false;
        final InvoiceAuditRequest other = (InvoiceAuditRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$merchantName = this.getMerchantName();
        final Object other$merchantName = other.getMerchantName();
        if (this$merchantName == null ? other$merchantName != null : !this$merchantName.equals(other$merchantName))
            return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.getEnable() != other.getEnable()) return false;
        if (this.getAgentId() != other.getAgentId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof InvoiceAuditRequest;
    }

    /**
     * The bytes are added as their signed values, and agentId is folded to an int by XOR-ing its
     * high and low 32 bits: agentId 5 gives 5, while 4294967297 (high half 1, low half 1) gives 0.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $merchantName = this.getMerchantName();
        result = result * PRIME + ($merchantName == null ? 43 : $merchantName.hashCode());
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getEnable();
        final long $agentId = this.getAgentId();
        result = result * PRIME + (int) ($agentId >>> 32 ^ $agentId);
        return result;
    }

    public String toString() {
        return "InvoiceAuditRequest(merchantName=" + this.getMerchantName() + ", status=" + this.getStatus() + ", enable=" + this.getEnable() + ", agentId=" + this.getAgentId() + ")";
    }
}
