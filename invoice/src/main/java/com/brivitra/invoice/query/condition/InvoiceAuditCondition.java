/*
 * Filter for audit-list queries. Its primitive fields default to 0 when unset, so the SQL never
 * sees them as null.
 */
package com.brivitra.invoice.query.condition;

import com.brivitra.commons.QueryCondition;
import lombok.Data;

@Data
public class InvoiceAuditCondition extends QueryCondition {

    private String merchantName;

    private byte status;

    private byte enable;

    private long agentId;
}
