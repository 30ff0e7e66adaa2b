/*
 * Paged query filter for a merchant's invoice list, narrowed optionally by store and by result
 * status. Equality also compares the paging fields inherited from the parent.
 */
package com.brivitra.invoice.query.condition;

import com.brivitra.commons.QueryCondition;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发票列表查询条件
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InvoiceListCondition extends QueryCondition {
    private String merchantNum;
    private Long storeId;
    private Byte status;
}
