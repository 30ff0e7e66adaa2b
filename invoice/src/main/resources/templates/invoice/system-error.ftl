<!DOCTYPE html>
<html lang="zh-CN">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>系统异常</title>
</head>
<body>
<h2>系统异常，请稍后再试</h2>
</body>
</html>
