/*
 * Sets a merchant's product audit status after finding the merchant's audit row, first by seller
 * tax name and then by merchant name. The first matching row is copied into a new
 * InvoiceAuditResult and passed to audit, which writes the status, records the merchant's product
 * use and returns the row with the new status. When neither lookup matches, an empty result is
 * returned and nothing is written.
 */
package com.brivitra.invoice.application;

import com.brivitra.invoice.application.command.InvoiceAuditStatusCommand;
import com.brivitra.invoice.application.result.InvoiceAuditResult;
import com.brivitra.invoice.dal.mapper.InvoiceAuditMapper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceAuditApplication {
    private static final Logger log = LoggerFactory.getLogger(InvoiceAuditApplication.class);

    private final InvoiceAuditMapper invoiceAuditMapper ;

    @Autowired
    public InvoiceAuditApplication(InvoiceAuditMapper invoiceAuditMapper) {
        this.invoiceAuditMapper = invoiceAuditMapper;
    }
    
    /**
     * A blank status skips both writes and returns the row unchanged. The status must parse as a
     * byte, such as "1". Otherwise Byte.valueOf throws after both mapper calls have already run.
     */
    public InvoiceAuditResult audit (InvoiceAuditResult productAudit, String status) {
        if (StringUtils.isNotBlank(status) ) {
          invoiceAuditMapper.updateProductAudit(productAudit.getMerchantId(), status);
          //写入商户开通产品记录
          invoiceAuditMapper.addMerchantUseProduct(productAudit.getMerchantId());
          productAudit.setStatus(Byte.valueOf(status)) ;
        }
        return productAudit ;
    }

    public InvoiceAuditResult updateProductAuditStatus(InvoiceAuditStatusCommand command){
        InvoiceAuditResult productAudit = new InvoiceAuditResult() ;
        if (StringUtils.isNotBlank(command.getSellerTaxName())) {
            // Only the first match is used. If a tax name is given but matches nothing, the
            // merchant-name lookup is tried next.
            List<InvoiceAuditResult> paList = invoiceAuditMapper.selectBySellerTaxName(command.getSellerTaxName());
            if (paList.size() > 0) {
                BeanUtils.copyProperties(paList.get(0),productAudit);
                return audit(productAudit, command.getStatus());
            }
        }

        if (StringUtils.isNotBlank(command.getMerchantName())) {
            List<InvoiceAuditResult> paList = invoiceAuditMapper.selectByMerchantName(command.getMerchantName());
            if (paList.size() > 0) {
                BeanUtils.copyProperties(paList.get(0),productAudit);
                return audit(productAudit, command.getStatus());
            }
        }

        // Reached when neither name is given or neither lookup matched, so every field is unset.
        return productAudit;

    }
}
