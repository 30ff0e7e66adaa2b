/*
 * Drives the buyer's invoice path end to end against a live server, an order service fed from a
 * temp file, and a local HTTP receiver that records merchant callbacks. Each test starts from a
 * signed merchant with invoicing on and amounts limited to 1–100. QR codes are created with signed
 * posts, the scan page is fetched by its token, invoices are opened by form post, and the stored
 * rows are checked with SQL. Helpers pass the internal serial number, read from
 * `in_invoice_record` or the page, from one step to the next.
 */
package com.brivitra.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivitra.invoice.application.InvoiceCallBackApplication;
import com.brivitra.statisticsquery.StatisticsQueryStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;

/**
 * The buyer's way to an invoice: QR code, scan page, open on the platform, merchant callback, result query.
 */
public class InvoiceFlowTest extends ApiTestBase {

    /**
     * The merchant number that every fixture row and request in this class uses.
     */
    private static final String MERCHANT = "M20240001";
    /**
     * Shared between the receiver's handler thread, which appends, and the test thread, which
     * reads. A copy-on-write list keeps both sides consistent without locks.
     */
    private static final List<JSONObject> callbacks = new CopyOnWriteArrayList<>();
    private static HttpServer orderService;
    private static HttpServer merchantReceiver;

    @Autowired
    private InvoiceCallBackApplication invoiceCallBackApplication;

    /**
     * Runs once per class, so the order data and both servers serve every test.
     */
    @BeforeClass
    public static void startOrderServiceAndMerchantReceiver() throws IOException {
        // The order file holds two orders. ORD-PAID is paid at 88.00 with 8.00 refunded.
        // ORD-REFUNDED has status 3.
        Path orders = Files.createTempFile("invoice-flow-orders", ".json");
        orders.toFile().deleteOnExit();
        Files.write(orders, ("[{\"orderNumber\":\"ORD-PAID\",\"status\":1,\"orderAmount\":88.00,\"refundAmount\":8.00},"
                + "{\"orderNumber\":\"ORD-REFUNDED\",\"status\":3,\"orderAmount\":45.00,\"refundAmount\":5.00}]")
                .getBytes(StandardCharsets.UTF_8));
        // Starts the order service on the fixed port 18091 with the two orders above.
        orderService = StatisticsQueryStandIn.start(18091, orders.toString());
        // Binding to port 0 lets the system pick a free port; `createQrCode` reads it back to
        // build the callback URL.
        merchantReceiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        merchantReceiver.createContext("/callback", exchange -> {
            // Each callback body is parsed as JSON and kept for the assertions.
            callbacks.add(JSON.parseObject(StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8)));
            // Every callback is answered with HTTP 200 and `{"success":true}`.
            byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        merchantReceiver.start();
    }

    @AfterClass
    public static void stopServers() {
        // `stop(0)` closes both servers without waiting for exchanges in progress.
        orderService.stop(0);
        merchantReceiver.stop(0);
    }

    /**
     * Runs after the base class has emptied the tables, so each test gets exactly one signed
     * merchant, application and setting.
     */
    @Before
    public void signedMerchantWithLimits() {
        // The list is static and outlives each test, so callbacks from earlier tests must be
        // dropped here.
        callbacks.clear();
        // Audit status 3 is the signed state; the refusal test changes it to 2.
        merchant(MERCHANT, "晴川示例", null, 3);
        // The merchant applies with goods G001 and taxpayer type 1, which the open test prices at
        // a 0.06 rate. Its switch is on.
        insert("insert into in_invoice_merchant_apply(merchant_num, device_type, seller_tax_no, seller_tax_name, goods_number,"
                + " taxpayer_type_number, enable) values (?, 0, '91330106MA2B0C1D2E', '杭州晴川示例科技有限公司', 'G001', 1, 1)", MERCHANT);
        // Invoicing is on for both paper and electronic invoices. Amounts are limited to the range
        // 1 through 100, which the limit test probes at both ends.
        insert("insert into in_invoice_setting(merchant_num, enable, electron, paper, min_num, max_num) values (?, 1, 1, 1, '1', '100')", MERCHANT);
    }

    /**
     * Builds an outside serial number: `FLOW` followed by `n` zero-padded to 30 digits, e.g.
     * `serial(1)` ends in `...0001`.
     */
    private static String serial(int n) {
        return String.format("FLOW%030d", n);
    }

    /**
     * Creates a QR code for `MERCHANT` whose callback goes to the local receiver's port. The order
     * number is sent only when it is not null, so a QR code can also be created without an order.
     */
    private JSONObject createQrCode(String outSerialNo, String amount, String orderNumber) {
        Map<String, String> form = params("serialNo", outSerialNo, "merchantNum", MERCHANT, "amount", amount,
                "callBackUrl", "http://127.0.0.1:" + merchantReceiver.getAddress().getPort() + "/callback");
        if (orderNumber != null) {
            form.put("orderNumber", orderNumber);
        }
        return postSigned("/invoice/create-qrcode", form);
    }

    /**
     * The returned link points at a fixed host and port. This strips the link down to its token (6
     * is the length of `token=`) and fetches `/scan` on the test server instead.
     */
    private String scan(JSONObject created) {
        String url = created.getJSONObject("data").getString("qrcodeUrl");
        return rest.getForObject("/scan?token=" + url.substring(url.indexOf("token=") + 6), String.class);
    }

    /**
     * `queryForObject` needs exactly one row and throws otherwise. Every use of this helper
     * therefore also asserts that a single row exists.
     */
    private <T> T one(Class<T> type, String sql, Object... args) {
        return jdbc.queryForObject(sql, type, args);
    }

    private String serialNoOf(String outSerialNo) {
        return one(String.class, "select serial_no from in_invoice_record where out_serial_no = ?", outSerialNo);
    }

    /**
     * Opens an invoice with a fixed buyer, phone and invoice type codes; only the serial number
     * and amount vary.
     */
    private String open(String serialNo, String amount) {
        return postForm("/invoice/open", params("serialNo", serialNo, "merchantNum", MERCHANT, "amount", amount,
                "openInVoiceType", "001", "invoiceTypeCode", "026", "invoiceTitleType", "0", "buyerName", "张三", "mobilePhone", "13800000000"));
    }

    /**
     * Creates a QR code without an order and opens it at 50.00, failing the test unless the open
     * succeeds. Returns the internal serial number.
     */
    private String createAndOpen(String outSerialNo) {
        createQrCode(outSerialNo, "50.00", null);
        String serialNo = serialNoOf(outSerialNo);
        assertTrue(open(serialNo, "50.00").contains("开票成功"));
        return serialNo;
    }

    /**
     * Reads the value of the hidden input `name` from the scan page and fails the test if the
     * input is missing.
     */
    private static String hidden(String page, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(name + " in page", m.find());
        return m.group(1);
    }

    /**
     * The link is built from a fixed base URL plus the stored token, not from the test server's
     * address. The record keeps the amount and order number, stays valid for 30 days after
     * creation, and starts with push status 0. A 24-digit outside serial number is accepted as
     * well.
     */
    @Test
    public void createQrCodeStoresTheRecordAndReturnsTheScanLink() {
        JSONObject created = createQrCode(serial(1), "50.00", "ORD-PAID");
        assertTrue(created.getBoolean("success"));
        assertEquals("http://127.0.0.1:8090/api/scan?token=" + one(String.class, "select token from in_invoice_record"),
                created.getJSONObject("data").getString("qrcodeUrl"));
        assertEquals("50.00 ORD-PAID 30 0", one(String.class, "select concat_ws(' ', amount, order_number,"
                + " datediff(token_valid_time, create_time), push_status) from in_invoice_record where out_serial_no = ?", serial(1)));
        assertTrue(createQrCode("201805221533034819329770", "20.00", null).getBoolean("success"));
    }

    /**
     * The checks are layered: audit status 2 gives 001003, then a switched-off setting gives
     * 001002, then a missing application gives 001001. None of these refusals stores a record.
     */
    @Test
    public void createQrCodeRefusesAMerchantNotSignedOrSwitchedOffOrUnknown() {
        jdbc.update("update product_audit set status = 2");
        assertEquals("001003", createQrCode(serial(1), "50.00", null).getString("errCode"));
        jdbc.update("update product_audit set status = 3");
        jdbc.update("update in_invoice_setting set enable = 0");
        assertEquals("001002", createQrCode(serial(1), "50.00", null).getString("errCode"));
        jdbc.update("delete from in_invoice_merchant_apply");
        assertEquals("001001", createQrCode(serial(1), "50.00", null).getString("errCode"));
        assertEquals("0", one(String.class, "select count(*) from in_invoice_record"));
    }

    /**
     * 0.50 is below the minimum of 1 and 100.01 is above the maximum of 100, so both give 002100.
     * 100.00 is accepted at the upper bound. Reusing serial 1 gives 002002, and reusing order
     * ORD-PAID under serial 2 gives 002003. A new serial without an order still succeeds.
     */
    @Test
    public void createQrCodeRefusesAmountsOutsideTheLimitsAndRepeatedSerialOrOrderNumbers() {
        assertEquals("002100", createQrCode(serial(1), "0.50", null).getString("errCode"));
        assertEquals("002100", createQrCode(serial(1), "100.01", null).getString("errCode"));
        assertTrue(createQrCode(serial(1), "100.00", "ORD-PAID").getBoolean("success"));
        assertEquals("002002", createQrCode(serial(1), "20.00", null).getString("errCode"));
        assertEquals("002003", createQrCode(serial(2), "20.00", "ORD-PAID").getString("errCode"));
        assertTrue(createQrCode(serial(3), "20.00", null).getBoolean("success"));
    }

    /**
     * A lookup by outside serial number and a lookup by order number both return the link created
     * first.
     */
    @Test
    public void queryQrCodeReturnsTheSameLinkByOutSerialNoOrOrderNumber() {
        String link = createQrCode(serial(1), "50.00", "ORD-PAID").getJSONObject("data").getString("qrcodeUrl");
        assertEquals(link, postSigned("/invoice/query-qrcode", params("outSerialNo", serial(1))).getJSONObject("data").getString("qrcodeUrl"));
        assertEquals(link, postSigned("/invoice/query-qrcode", params("orderNumber", "ORD-PAID")).getJSONObject("data").getString("qrcodeUrl"));
    }

    /**
     * With an order, the page shows 88.00 − 8.00 = 80.00 instead of the requested 50.00, and it
     * writes 80.00 back to the record. Without an order, the stored 66.00 is shown.
     */
    @Test
    public void scanShowsTheOrderAmountLessRefundsOrElseTheStoredAmount() {
        String page = scan(createQrCode(serial(1), "50.00", "ORD-PAID"));
        assertTrue(page, page.contains("开票金额：80.00 元"));
        assertTrue(page.contains("杭州晴川示例科技有限公司"));
        assertEquals(serialNoOf(serial(1)), hidden(page, "serialNo"));
        assertEquals(new BigDecimal("80.00"), one(BigDecimal.class, "select amount from in_invoice_record"));
        assertTrue(scan(createQrCode(serial(2), "66.00", null)).contains("开票金额：66.00 元"));
    }

    /**
     * An unknown token and a token whose validity ended 2 seconds ago both render the expired-code
     * page.
     */
    @Test
    public void scanOfAnUnknownOrExpiredTokenRendersTheFailPage() {
        assertTrue(rest.getForObject("/scan?token=NO-SUCH-TOKEN", String.class).contains("发票二维码已失效"));
        JSONObject created = createQrCode(serial(1), "50.00", null);
        jdbc.update("update in_invoice_record set token_valid_time = ?", new Timestamp(System.currentTimeMillis() - 2000));
        assertTrue(scan(created).contains("发票二维码已失效"));
    }

    /**
     * A refunded order (status 3) and an order number the order service doesn't know each render a
     * warning page.
     */
    @Test
    public void scanOfARefundedOrUnknownOrderRendersTheWarningPage() {
        String refunded = scan(createQrCode(serial(1), "45.00", "ORD-REFUNDED"));
        assertTrue(refunded.contains("开票提示") && refunded.contains("订单已退款"));
        assertTrue(scan(createQrCode(serial(2), "45.00", "ORD-MISSING")).contains("订单不存在"));
    }

    /**
     * The fixed sample page renders without any stored rows.
     */
    @Test
    public void testPageShowsTheSampleData() {
        String page = rest.getForObject("/invoice/test", String.class);
        assertTrue(page.contains("示例公司") && page.contains("开票金额：100 元"));
    }

    /**
     * A known tax ID returns its company name. An unknown one ends in HTTP 500 with
     * `InvoiceResultExistException` named in the body.
     */
    @Test
    public void firmSearchFindsAKnownTaxIdAndFailsForAnUnknownOne() {
        assertEquals("上海松屿示例餐饮管理有限公司",
                postJson("/invoice/firm-search", params("taxId", "91310115MA1K4F5G6H")).getJSONObject("data").getString("queryName"));
        ResponseEntity<String> unknown = rest.postForEntity("/invoice/firm-search", params("taxId", "91000000000000000X"), String.class);
        assertEquals(500, unknown.getStatusCodeValue());
        assertTrue(unknown.getBody().contains("InvoiceResultExistException"));
    }

    /**
     * Opens at the page's amount of 80.00. At rate 0.06, 80.00 / 1.06 rounds to 75.47 and the tax
     * is the remaining 4.53. One callback carries the outside serial number, the invoice number
     * and status 1, and push status becomes 1. A second open is refused, and only one result row
     * exists.
     */
    @Test
    public void openStoresTheInvoiceCallsTheMerchantBackAndRefusesASecondOpen() {
        String page = scan(createQrCode(serial(1), "50.00", "ORD-PAID"));
        String serialNo = hidden(page, "serialNo");
        assertTrue(open(serialNo, hidden(page, "amount")).contains("开票成功"));

        assertEquals("1", one(String.class, "select status from in_invoice_result_info where serial_no = ?", serialNo));
        assertEquals("80.00 4.53 75.47 0.0600 张三", one(String.class, "select concat_ws(' ', invoice_total_price_tax, invoice_total_tax,"
                + " invoice_total_price, invoice_tax, buyer_name) from in_invoice_open_info where serial_no = ?", serialNo));
        assertEquals("G001 0.0600 4.53", one(String.class, "select concat_ws(' ', goods_code, goods_tax_rate, goods_total_tax)"
                + " from in_invoice_details_list where serial_no = ?", serialNo));

        assertEquals(1, callbacks.size());
        assertEquals(serial(1), callbacks.get(0).getString("outSerialNo"));
        assertEquals(one(String.class, "select invoice_no from in_invoice_result_info"), callbacks.get(0).getString("invoiceNo"));
        assertEquals(1, callbacks.get(0).getIntValue("status"));
        assertEquals("1", one(String.class, "select push_status from in_invoice_record"));

        assertTrue(open(serialNo, "80.00").contains("发票已开具"));
        assertEquals("1", one(String.class, "select count(*) from in_invoice_result_info"));
    }

    /**
     * With goods G002 and taxpayer type 2, the rate is 0.03: 50.00 / 1.03 rounds to 48.54, leaving
     * 1.46 of tax.
     */
    @Test
    public void openTakesTheTaxRateOfTheMerchantsGoodsAndTaxpayerType() {
        jdbc.update("update in_invoice_merchant_apply set goods_number = 'G002', taxpayer_type_number = 2");
        createAndOpen(serial(1));
        assertEquals("0.0300 日用百货", one(String.class, "select concat_ws(' ', goods_tax_rate, goods_name) from in_invoice_details_list"));
        assertEquals("48.54 1.46", one(String.class, "select concat_ws(' ', invoice_total_price, invoice_total_tax) from in_invoice_open_info"));
    }

    /**
     * Passes as long as the open still succeeds with `device_type` null.
     */
    @Test
    public void openWorksForAMerchantThatAppliedWithoutADeviceType() {
        jdbc.update("update in_invoice_merchant_apply set device_type = null");
        createAndOpen(serial(1));
    }

    /**
     * Goods G999 makes the open fail with result status 2 and no callback. After G001 is restored,
     * the same serial opens. `one` proves the single result row was updated to 1 rather than a
     * second row added.
     */
    @Test
    public void aFailedOpenLeavesAFailedResultThatMayBeOpenedAgain() {
        jdbc.update("update in_invoice_merchant_apply set goods_number = 'G999'");
        createQrCode(serial(1), "50.00", null);
        String serialNo = serialNoOf(serial(1));
        assertTrue(open(serialNo, "50.00").contains("开票失败"));
        assertEquals("2", one(String.class, "select status from in_invoice_result_info"));
        assertTrue(callbacks.isEmpty());

        jdbc.update("update in_invoice_merchant_apply set goods_number = 'G001'");
        assertTrue(open(serialNo, "50.00").contains("开票成功"));
        assertEquals("1", one(String.class, "select status from in_invoice_result_info"));
    }

    /**
     * Moving the second result's `create_time` back 10 minutes puts it outside the 5-minute
     * window. Callbacks are cleared first so that only the task's resends are counted.
     */
    @Test
    public void callBackTaskResendsOnlyTheResultsOfTheLastFiveMinutes() {
        createAndOpen(serial(1));
        String old = createAndOpen(serial(2));
        jdbc.update("update in_invoice_result_info set create_time = date_sub(create_time, interval 10 minute) where serial_no = ?", old);
        callbacks.clear();
        invoiceCallBackApplication.callBackTask();
        List<String> resent = callbacks.stream().map(c -> c.getString("outSerialNo")).collect(Collectors.toList());
        assertTrue(resent.toString(), resent.contains(serial(1)));
        assertFalse(resent.contains(serial(2)));
    }

    /**
     * Looks up a result by outside serial number. An unknown serial gives `success` false with
     * errCode 002006.
     */
    @Test
    public void resultQueryReturnsTheOpenedInvoiceAndRefusesAnUnknownSerial() {
        String serialNo = createAndOpen(serial(1));
        JSONObject data = postSigned("/invoice/result-query", params("outSerialNo", serial(1))).getJSONObject("data");
        assertEquals(serialNo, data.getString("serialNo"));
        assertEquals(one(String.class, "select invoice_no from in_invoice_result_info"), data.getString("invoiceNo"));
        JSONObject unknown = postSigned("/invoice/result-query", params("outSerialNo", serial(9)));
        assertFalse(unknown.getBoolean("success"));
        assertEquals("002006", unknown.getString("errCode"));
    }
}
