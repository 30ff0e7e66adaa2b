package com.brivitra.invoice.request;

import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 商户申请流程商户数据信息
 */
@Data
public class InvoiceMerchantApplyRequest {

    /**
     * 商户名称
     */
    @NotNull(message = "商户名称不能为空")
    private String merchantName;

    /**
     * 商户唯一编号
     */
    @NotNull(message = "商户唯一编号不能为空")
    @Size(max = 32, min = 0, message = "商户唯一编号不能超过32个字符")
    private String merchantNum;

    /**
     * 商户联系人
     */
    @NotNull(message = "商户联系人不能为空")
    @Size(max = 45, min = 0, message = "商户联系人长度不能超过45")
    private String contact;

    /**
     * 商户手机号码
     */
    @NotNull(message = "商户联系电话不能为空")
    @Size(max = 45, min = 0, message = "商户联系电话不能超过45")
    private String merchantPhone;

    /**
     * 设备型号
     */
    @NotNull(message = "设备类型不能为空")
    private String deviceType;

    /**
     * 税控盘编号
     */
    @Size(max = 12, min = 0, message = "税控盘编号不能超过12个字符")
    private String taxDiskNo;

    /**
     * 税控盘口令
     */
    @NotNull(message = "税控盘口令不能为空")
    @Size(max = 8, min = 0, message = "税控盘口令不能超过8个字符")
    private String taxDiskKey;

    /**
     * 税务数字证书密码
     */
    @NotNull(message = "税务数字证书密码不能为空")
    @Size(max = 16, min = 0, message = "税务数字证书密码不能超过16个字符")
    private String taxDiskPassword;


    /**
     * 税盘开票保底票种
     */
    private String depositType;

    /**
     * 所在省份
     */
    @NotNull(message = "所属省份不能为空")
    @Size(max = 20, min = 0, message = "所属省份不能超过20个字符")
    private String provinceCode;

    /**
     * 企业名称
     */
    @NotNull(message = "企业名称不能为空")
    @Size(max = 100, min = 0, message = "企业名称不能超过100个字符")
    private String sellerTaxName;

    /**
     * 企业税号
     */
    @NotNull(message = "企业税号不能为空")
    @Size(max = 20, min = 0, message = "企业税号不能超过20个字符")
    private String sellerTaxNo;

    /**
     * 所属税局
     */
    @NotNull(message = "所属税局不能为空")
    @Size(max = 100, min = 0, message = "所属税局不能超过100个字符")
    private String taxBureau;

    /**
     * 企业联系人
     */
    @NotNull(message = "企业联系人不能为空")
    @Size(max = 20, min = 0, message = "企业联系人不能超过20个字符")
    private String sellerPerson;

    /**
     * 手机号码
     */
    @NotNull(message = "联系手机不能为空")
    @Size(max = 11, min = 0, message = "联系手机不能超过11个字符")
    private String mobilePhone;

    /**
     * 邮箱
     */
    @NotNull(message = "联系人邮箱不能为空")
    @Size(max = 25, min = 0, message = "联系人邮箱不能超过25个字符")
    private String email;

    /**
     * 商品名称
     */
    @NotNull(message = "商品名称不能为空")
    private String goodsNumber;

    /**
     * 开户银行
     */
    @NotNull(message = "开户银行不能为空")
    @Size(max = 50, min = 0, message = "开户银行不能超过50个字符")
    private String accountBank;

    /**
     * 开户账号
     */
    @NotNull(message = "开户帐号不能为空")
    @Size(max = 50, min = 0, message = "开户帐号不能超过50个字符")
    private String accountNumber;

    /**
     * 注册地址
     */
    @NotNull(message = "注册地址不能为空")
    @Size(max = 100, min = 0, message = "注册地址不能超过100个字符")
    private String address;

    /**
     * 下横排号
     */
    @Size(max = 50, min = 0, message = "下横排号不能超过50个字符")
    private String crossNumber;

    /**
     * 纳税规模
     */
    @NotNull(message = "纳税规模不能为空")
    private String taxpayerTypeNumber;

}
