/*
 * Reads a merchant's invoicing application for display in two shapes: the full application details
 * and the information sent for audit. Each method takes the first row returned for the condition
 * and turns stored image keys into download URLs through UploadFileService. It then overlays the
 * current status, which is looked up separately by the condition's merchant number. When no row
 * matches, an empty DTO is returned, and it may still carry a status.
 */
package com.brivitra.invoice.query;

import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceApplyDalMapper;
import com.brivitra.invoice.query.dal.mapper.InvoiceStatusDalMapper;
import com.brivitra.invoice.query.dto.InvoiceApplyDTO;
import com.brivitra.invoice.query.dto.InvoiceAuditInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceStatusDTO;
import com.brivitra.publicmodule.domain.upload.service.UploadFileService;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 根据商户编号查询开票申请表
 */
@Component
public class InvoiceApplyQuery {

    private final InvoiceApplyDalMapper invoiceApplyDalMapper;

    private final UploadFileService uploadFileService;

    private final InvoiceStatusDalMapper invoiceStatusDalMapper;

    @Autowired
    public InvoiceApplyQuery(InvoiceApplyDalMapper invoiceApplyDalMapper, UploadFileService uploadFileService,
                             InvoiceStatusDalMapper invoiceStatusDalMapper) {
        this.invoiceApplyDalMapper = invoiceApplyDalMapper;
        this.uploadFileService = uploadFileService;
        this.invoiceStatusDalMapper = invoiceStatusDalMapper;
    }

    /**
     * 商户申请开票详情
     * @param invoiceApplyCondition invoiceApplyCondition
     */
    public InvoiceApplyDTO selectInvoiceApply(InvoiceApplyCondition invoiceApplyCondition) {
        // Starting from an empty DTO means the method never returns null; when several rows come
        // back, only the first is used.
        InvoiceApplyDTO dto = new InvoiceApplyDTO();
        List<InvoiceApplyDTO> list = invoiceApplyDalMapper.getInvoiceApply(invoiceApplyCondition);
        if (list.size() > 0) {
            dto = list.get(0);
            // The raw keys are kept, and the URLs go into the separate imgPortraitLink and
            // wordPortraitLink fields; blank keys get no link.
            if (!StringUtils.isBlank(dto.getImgPortrait())) {
                dto.setImgPortraitLink(uploadFileService.getDownloadUrl(dto.getImgPortrait()));
            }
            if (!StringUtils.isBlank(dto.getWordPortrait())) {
                dto.setWordPortraitLink(uploadFileService.getDownloadUrl(dto.getWordPortrait()));
            }
        }
        // Status comes from its own query and is set even when no application row was found, so a
        // merchant with a status but no application gets a DTO holding only that status.
        InvoiceStatusDTO invoiceStatusDTO = invoiceStatusDalMapper.selectInvoiceStatus(invoiceApplyCondition.getMerchantNum());
        if (Objects.nonNull(invoiceStatusDTO)) {
            dto.setStatus(invoiceStatusDTO.getStatus());
        }
        return dto;
    }

    /**
     * 根据商户编号查询送审信息
     * @param invoiceApplyCondition invoiceApplyCondition
     */
    public InvoiceAuditInfoDTO selectInvoiceAgentInfo(InvoiceApplyCondition invoiceApplyCondition) {
        InvoiceAuditInfoDTO dto = new InvoiceAuditInfoDTO();
        List<InvoiceAuditInfoDTO> list = invoiceApplyDalMapper.getInvoiceAgentInfo(invoiceApplyCondition);
        if (list.size() > 0) {
            dto = list.get(0);
            if (!StringUtils.isBlank(dto.getImgPortrait())) {
                // Unlike selectInvoiceApply, the image fields themselves are overwritten with
                // download URLs, so the returned DTO no longer carries the stored keys.
                dto.setImgPortrait(uploadFileService.getDownloadUrl(dto.getImgPortrait()));
            }
            if (!StringUtils.isBlank(dto.getWordPortrait())) {
                dto.setWordPortrait(uploadFileService.getDownloadUrl(dto.getWordPortrait()));
            }
        }
        InvoiceStatusDTO invoiceStatusDTO = invoiceStatusDalMapper.selectInvoiceStatus(invoiceApplyCondition.getMerchantNum());
        if (Objects.nonNull(invoiceStatusDTO)) {
            dto.setStatus(invoiceStatusDTO.getStatus());
        }
        return dto;
    }

}
