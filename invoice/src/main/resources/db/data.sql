-- Reference data that the jobs read: provinces, industries, goods with their tax rates, taxpayer
-- types and the set meals. Re-running it changes nothing.

INSERT IGNORE INTO province (re_code, name) VALUES
    ('110000', '北京市'), ('310000', '上海市'), ('440000', '广东省'), ('330000', '浙江省');

INSERT IGNORE INTO industry (industry_number, industry_name) VALUES
    ('I01', '餐饮业'), ('I02', '零售业'), ('I03', '生活服务业');

INSERT IGNORE INTO taxpayer_type (taxpayer_type_number, taxpayer_type_name) VALUES
    (1, '一般纳税人'), (2, '小规模纳税人');

INSERT IGNORE INTO in_invoice_goods (id, goods_number, goods_name, create_time) VALUES
    (1, 'G001', '餐饮服务', NOW()), (2, 'G002', '日用百货', NOW());

INSERT IGNORE INTO in_invoice_tax (id, goods_number, taxpayer_type_number, tax, create_time) VALUES
    (1, 'G001', 1, 0.06, NOW()), (2, 'G001', 2, 0.03, NOW()),
    (3, 'G002', 1, 0.13, NOW()), (4, 'G002', 2, 0.03, NOW());

INSERT IGNORE INTO in_invoice_set_meal (id, set_meal_name, set_meal_price, tax_number, store_number, invoice_total,
        validity_period, set_meal_scheme, processing_time, set_meal_remark, create_time) VALUES
    (1, '基础套餐', 99.00, 1, 1, 500, '一年', '单门店', '实时', '适合小微商户', NOW()),
    (2, '标准套餐', 299.00, 1, 5, 2000, '一年', '五家门店以内', '实时', '适合连锁商户', NOW());
