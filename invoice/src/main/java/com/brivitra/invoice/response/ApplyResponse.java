package com.brivitra.invoice.response;

import lombok.Data;

import java.util.List;

/**
 * 申请配置的response
 */
@Data
public class ApplyResponse {

    // 该商户可以开具的货物类型
    private List<ApplyGoodsResponse> applyGoodsResponse;

    // 该商圈可以做的行业
    private List<ApplyIndustryResponse> applyIndustryResponses;

    // 省份信息
    private List<ApplyProvinceResponse> applyProvinceResponse;

    // 纳税人类型
    private List<ApplyTaxpayerTypeResponse> applyTaxpayerTypeResponse;

}
