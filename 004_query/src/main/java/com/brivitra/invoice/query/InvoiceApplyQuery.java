package com.brivitra.invoice.query;

import com.brivitra.domain.upload.service.UploadFileService;
import com.brivitra.invoice.query.condition.InvoiceApplyCondition;
import com.brivitra.invoice.query.dal.mapper.InvoiceApplyDalMapper;
import com.brivitra.invoice.query.dal.mapper.InvoiceStatusDalMapper;
import com.brivitra.invoice.query.dto.InvoiceApplyDTO;
import com.brivitra.invoice.query.dto.InvoiceAuditInfoDTO;
import com.brivitra.invoice.query.dto.InvoiceStatusDTO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 开票申请信息查询
 */
@Component
public class InvoiceApplyQuery {

    private final InvoiceApplyDalMapper invoiceApplyDalMapper;

    private final UploadFileService uploadFileService;

    private final InvoiceStatusDalMapper invoiceStatusDalMapper;

    @Autowired
    public InvoiceApplyQuery(InvoiceApplyDalMapper invoiceApplyDalMapper, UploadFileService uploadFileService, InvoiceStatusDalMapper invoiceStatusDalMapper) {
        this.invoiceApplyDalMapper = invoiceApplyDalMapper;
        this.uploadFileService = uploadFileService;
        this.invoiceStatusDalMapper = invoiceStatusDalMapper;
    }

    /**
     * 查询 开票申请 信息
     * @param invoiceApplyCondition data
     * @return InvoiceApplyDTO
     */
    public InvoiceApplyDTO selectInvoiceApply(InvoiceApplyCondition invoiceApplyCondition) {
        // Starts as an empty DTO, so the method never returns null: with no matching application
        // the caller still gets an object, possibly carrying only the status.
        InvoiceApplyDTO dto = new InvoiceApplyDTO();
        List<InvoiceApplyDTO> list = invoiceApplyDalMapper.getInvoiceApply(invoiceApplyCondition);
        // Only the first row is used; any further rows the mapper returns are ignored.
        if (list.size() > 0) {
            dto = list.get(0);
            // Blank file keys are skipped, so the link fields stay unset rather than holding a URL
            // for an empty key.
            if (!StringUtils.isBlank(dto.getImgPortrait())) {
                dto.setImgPortraitLink(uploadFileService.getDownloadUrl(dto.getImgPortrait()));
            }
            if (!StringUtils.isBlank(dto.getWordPortrait())) {
                dto.setWordPortraitLink(uploadFileService.getDownloadUrl(dto.getWordPortrait()));
            }
        }
        //开票 状态
        InvoiceStatusDTO invoiceStatusDTO = invoiceStatusDalMapper.selectInvoiceStatus(invoiceApplyCondition.getMerchantNum());
        // Status comes from a separate table keyed by merchant number and is applied even when no
        // application row exists.
        if (Objects.nonNull(invoiceStatusDTO)) {
            dto.setStatus(invoiceStatusDTO.getStatus());
        }
        return dto;
    }

    /**
     * Same lookup as selectInvoiceApply, but here the portrait fields themselves are overwritten
     * with download URLs, so the returned DTO no longer holds the stored file keys.
     */
    public InvoiceAuditInfoDTO selectInvoiceAgentInfo(InvoiceApplyCondition invoiceApplyCondition) {
        InvoiceAuditInfoDTO dto = new InvoiceAuditInfoDTO();
        List<InvoiceAuditInfoDTO> list = invoiceApplyDalMapper.getInvoiceAgentInfo(invoiceApplyCondition);
        if (list.size() > 0) {
            dto = list.get(0);
            if (!StringUtils.isBlank(dto.getImgPortrait())) {
                dto.setImgPortrait(uploadFileService.getDownloadUrl(dto.getImgPortrait()));
            }
            if (!StringUtils.isBlank(dto.getWordPortrait())) {
                dto.setWordPortrait(uploadFileService.getDownloadUrl(dto.getWordPortrait()));
            }
        }
        //开票 状态
        InvoiceStatusDTO invoiceStatusDTO = invoiceStatusDalMapper.selectInvoiceStatus(invoiceApplyCondition.getMerchantNum());
        if (Objects.nonNull(invoiceStatusDTO)) {
            dto.setStatus(invoiceStatusDTO.getStatus());
        }
        return dto;
    }
}
