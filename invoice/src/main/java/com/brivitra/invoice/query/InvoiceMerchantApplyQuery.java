/*
 * Loads a merchant's application info for display. The DAL mapper returns the matching rows, and
 * the first row is copied into a fresh DTO. Stored file keys for the image and word portraits are
 * then turned into download links through UploadFileService.
 */
package com.brivitra.invoice.query;

import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.service.UploadFileService;
import com.brivitra.invoice.domain.model.InvoiceMerchantApplyRepository;
import com.brivitra.invoice.query.dal.mapper.InvoiceMerchantApplyDalMapper;
import com.brivitra.invoice.query.dto.InvoiceMerchantApplyInfoDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceMerchantApplyQuery {

    private final InvoiceMerchantApplyRepository invoiceMerchantApplyRepository;
    private final InvoiceMerchantApplyDalMapper invoiceMerchantApplyDalMapper;
    private final UploadFileService uploadFileService;

    @Autowired
    public InvoiceMerchantApplyQuery(InvoiceMerchantApplyRepository invoiceMerchantApplyRepository,
                                     InvoiceMerchantApplyDalMapper invoiceMerchantApplyDalMapper,
                                     UploadFileService uploadFileService) {
        this.invoiceMerchantApplyRepository = invoiceMerchantApplyRepository;
        this.invoiceMerchantApplyDalMapper = invoiceMerchantApplyDalMapper;
        this.uploadFileService = uploadFileService;
    }

    /**
     * 查询商户入驻信息
     * @param merchantNum
     * @return
     */
    public InvoiceMerchantApplyInfoDTO merchantApplyInfo(String merchantNum) {

        // Only the first row is used when several match; an empty list returns the freshly built
        // DTO, not null.
        List<InvoiceMerchantApplyInfoDTO> invoiceMerchantApplyInfoDTOS = invoiceMerchantApplyDalMapper.getInvoiceAgentInfo(merchantNum);
        InvoiceMerchantApplyInfoDTO invoiceMerchantApplyInfoDTO = new InvoiceMerchantApplyInfoDTO();
        if (invoiceMerchantApplyInfoDTOS.size() > 0) {
            BeanUtils.convertBean(invoiceMerchantApplyInfoDTOS.get(0),invoiceMerchantApplyInfoDTO);

            // Blank or null keys are skipped so no link is requested for an absent file; the
            // stored key stays in the DTO beside its link.
            if (!StringUtils.isBlank(invoiceMerchantApplyInfoDTO.getImgPortrait())) {
                invoiceMerchantApplyInfoDTO.setImgPortraitLink(uploadFileService.getDownloadUrl(invoiceMerchantApplyInfoDTO.getImgPortrait()));
            }
            if (!StringUtils.isBlank(invoiceMerchantApplyInfoDTO.getWordPortrait())) {
                invoiceMerchantApplyInfoDTO.setWordPortraitLink(uploadFileService.getDownloadUrl(invoiceMerchantApplyInfoDTO.getWordPortrait()));
            }
        }

        return invoiceMerchantApplyInfoDTO;
    }

}
