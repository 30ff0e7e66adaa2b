<!DOCTYPE html>
<html lang="zh-CN">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>开票成功</title>
</head>
<body>
<h2>开票成功</h2>
<p>${(message!)?html}</p>
</body>
</html>
