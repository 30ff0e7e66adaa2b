<#assign r = scanCodeResult!{}>
<#assign canElec = (r.electronics!) == "1">
<#assign canPaper = (r.paper!) == "1">
<!DOCTYPE html>
<html lang="zh-CN">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>申请开票</title>
<style>
body{font-family:sans-serif;max-width:480px;margin:0 auto;padding:12px;}
label.f{display:block;margin-top:10px;}
input[type=text],input[type=tel],input[type=email],select{width:100%;box-sizing:border-box;padding:6px;}
button{margin-top:16px;width:100%;padding:10px;}
.req{color:#c00;}
</style>
</head>
<body>
<h2>申请开票</h2>
<p>开票商户：${(r.companyName!)?html}</p>
<p>开票金额：${(r.amount!)?html} 元</p>
<#if canElec || canPaper>
<form method="post" action="/api/invoice/open" accept-charset="UTF-8">
<input type="hidden" name="serialNo" value="${(r.serialNo!)?html}">
<input type="hidden" name="merchantNum" value="${(r.merchantNum!)?html}">
<input type="hidden" name="amount" value="${(r.amount!)?html}">

<div class="f">开票类型<span class="req">*</span>：
<#if canElec><label><input type="radio" name="openInVoiceType" value="001" checked required onclick="this.form.invoiceTypeCode.value='026'"> 电子发票</label></#if>
<#if canPaper><label><input type="radio" name="openInVoiceType" value="002"<#if !canElec> checked</#if> required onclick="this.form.invoiceTypeCode.value='007'"> 纸质发票</label></#if>
</div>

<label class="f">发票种类<span class="req">*</span>：
<select name="invoiceTypeCode" required>
<#if canElec><option value="026" selected>增值税电子发票</option></#if>
<#if canPaper><option value="007"<#if !canElec> selected</#if>>增值税普通发票</option></#if>
</select></label>

<div class="f">抬头类型<span class="req">*</span>：
<label><input type="radio" name="invoiceTitleType" value="0" checked required> 个人</label>
<label><input type="radio" name="invoiceTitleType" value="1"> 企业</label>
</div>

<label class="f">发票抬头<span class="req">*</span>：<input type="text" name="buyerName" maxlength="30" required></label>
<label class="f">手机号码<span class="req">*</span>：<input type="tel" name="mobilePhone" maxlength="11" required></label>
<label class="f">电子邮箱：<input type="email" name="buyerEmail"></label>
<label class="f">税号：<input type="text" name="buyerTaxNo"></label>
<label class="f">开户银行：<input type="text" name="buyerBank"></label>
<label class="f">银行账号：<input type="text" name="buyerAccount"></label>
<label class="f">地址：<input type="text" name="buyerAddress"></label>
<label class="f">电话：<input type="text" name="buyerPhone"></label>

<button type="submit">提交开票</button>
</form>
<#else>
<p>商户未开通可用的开票类型，暂不能开票</p>
</#if>
</body>
</html>
