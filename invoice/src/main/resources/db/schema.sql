-- Schema of the invoice service. The nine in_invoice_* tables belong to the service (the dao.model
-- classes are generated from them); the others are the plainest form of the platform's tables that
-- the queries read. Every statement is idempotent.

CREATE TABLE IF NOT EXISTS in_invoice_merchant_apply (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    merchant_num VARCHAR(32) NOT NULL,
    device_type TINYINT,
    tax_disk_no VARCHAR(12),
    tax_disk_key VARCHAR(8),
    tax_disk_password VARCHAR(16),
    deposit_type TINYINT,
    province_code VARCHAR(20),
    seller_tax_name VARCHAR(100),
    seller_tax_no VARCHAR(20),
    tax_bureau VARCHAR(100),
    seller_person VARCHAR(20),
    mobile_phone VARCHAR(11),
    email VARCHAR(25),
    industry_number VARCHAR(32),
    goods_number VARCHAR(32),
    account_bank VARCHAR(50),
    account_number VARCHAR(50),
    address VARCHAR(100),
    cross_number VARCHAR(50),
    enable TINYINT,
    invoice_type VARCHAR(32),
    status TINYINT,
    taxpayer_type_number BIGINT,
    img_portrait VARCHAR(255),
    word_portrait VARCHAR(255),
    min_num VARCHAR(20),
    max_num VARCHAR(20),
    apply_time DATETIME,
    sign_time DATETIME,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_setting (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    merchant_num VARCHAR(32) NOT NULL,
    enable TINYINT NOT NULL DEFAULT 1,
    electron TINYINT NOT NULL DEFAULT 1,
    paper TINYINT NOT NULL DEFAULT 1,
    min_num VARCHAR(20),
    max_num VARCHAR(20),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_set_meal (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    set_meal_name VARCHAR(50),
    set_meal_price DECIMAL(10,2),
    tax_number BIGINT,
    store_number BIGINT,
    invoice_total BIGINT,
    validity_period VARCHAR(50),
    set_meal_scheme VARCHAR(255),
    processing_time VARCHAR(50),
    set_meal_remark VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_tax (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    goods_number VARCHAR(32) NOT NULL,
    taxpayer_type_number BIGINT NOT NULL,
    tax DECIMAL(10,4),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_goods (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    goods_number VARCHAR(32) NOT NULL,
    goods_name VARCHAR(100),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_details_list (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    serial_no VARCHAR(50) NOT NULL,
    goods_line_no VARCHAR(10),
    goods_line_nature VARCHAR(10),
    goods_code VARCHAR(32),
    goods_extend_code VARCHAR(32),
    goods_name VARCHAR(100),
    goods_tax_item VARCHAR(32),
    goods_specification VARCHAR(50),
    goods_unit VARCHAR(20),
    goods_quantity VARCHAR(20),
    goods_price DECIMAL(14,2),
    goods_total_price DECIMAL(14,2),
    goods_total_tax DECIMAL(14,2),
    goods_tax_rate DECIMAL(10,4),
    goods_discount_line_no VARCHAR(10),
    price_tax_mark VARCHAR(2),
    vat_special_management VARCHAR(50),
    free_tax_mark VARCHAR(2),
    preferential_mark VARCHAR(2),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_result_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    serial_no VARCHAR(50) NOT NULL,
    invoice_code VARCHAR(20),
    invoice_no VARCHAR(20),
    tax_control_code VARCHAR(255),
    invoice_check_code VARCHAR(32),
    invoice_date VARCHAR(32),
    invoice_qrcode VARCHAR(255),
    data VARCHAR(1000),
    message VARCHAR(255),
    status TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_open_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    merchant_num VARCHAR(32),
    serial_no VARCHAR(50) NOT NULL,
    device_type TINYINT,
    organization_code VARCHAR(32),
    invoice_type_code VARCHAR(3),
    open_invoice_type VARCHAR(3),
    invoice_title_type VARCHAR(2),
    seller_tax_no VARCHAR(20),
    invoice_special_mark VARCHAR(2),
    buyer_tax_no VARCHAR(20),
    buyer_name VARCHAR(100),
    buyer_address VARCHAR(100),
    buyer_phone VARCHAR(20),
    mobile_phone VARCHAR(11),
    buyer_email VARCHAR(50),
    buyer_bank VARCHAR(50),
    buyer_account VARCHAR(50),
    drawer VARCHAR(20),
    checker VARCHAR(20),
    payee VARCHAR(20),
    invoice_type VARCHAR(2),
    invoice_list_mark VARCHAR(2),
    red_info_no VARCHAR(32),
    original_invoice_code VARCHAR(20),
    original_invoice_no VARCHAR(20),
    taxation_mode VARCHAR(2),
    deductible_amount VARCHAR(20),
    invoice_total_price DECIMAL(14,2),
    invoice_total_tax DECIMAL(14,2),
    invoice_total_price_tax DECIMAL(14,2),
    invoice_tax DECIMAL(10,4),
    goods_code_version VARCHAR(20),
    consolidated_tax_rate DECIMAL(10,4),
    notification_no VARCHAR(32),
    remarks VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS in_invoice_record (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    out_serial_no VARCHAR(50) NOT NULL,
    serial_no VARCHAR(50) NOT NULL,
    order_number VARCHAR(50),
    merchant_num VARCHAR(32) NOT NULL,
    store_id BIGINT,
    amount DECIMAL(14,2),
    pay_time DATETIME,
    token VARCHAR(50),
    token_valid_time DATETIME,
    call_back_url VARCHAR(256),
    push_status TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS agent (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    agent_num VARCHAR(32) NOT NULL,
    agent_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS merchant (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    merchant_num VARCHAR(32) NOT NULL,
    merchant_name VARCHAR(100),
    agent_id BIGINT
);

CREATE TABLE IF NOT EXISTS product_audit (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT NOT NULL,
    product_code VARCHAR(32) NOT NULL,
    status TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS province (
    re_code VARCHAR(20) NOT NULL PRIMARY KEY,
    name VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS industry (
    industry_number VARCHAR(32) NOT NULL PRIMARY KEY,
    industry_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS taxpayer_type (
    taxpayer_type_number BIGINT NOT NULL PRIMARY KEY,
    taxpayer_type_name VARCHAR(50)
);
