<!DOCTYPE html>
<html lang="zh-CN">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>开票失败</title>
</head>
<body>
<h2>开票失败</h2>
<p>${((errorResponse.errMsg)!"开票失败，请稍后再试")?html}</p>
<#if (errorResponse.errCode)?has_content><p>错误码：${errorResponse.errCode?html}</p></#if>
</body>
</html>
