/*
 * Tests the merchant's invoice application flow. Signed submits store or update one
 * in_invoice_merchant_apply row per merchant and forward a request to the platform. The tests see
 * that request only through the console line that starts with PLATFORM_LOG, captured by
 * OutputCapture. Info and agent-info read seeded rows back. The /audit callback writes status 3 or
 * 4 into product_audit. The list endpoints filter, count and page merchants, putting later-seeded
 * merchants first. The merchant helper returns the id that product_audit rows reference, and its
 * fourth argument becomes that audit row's status, as auditStatus reads back.
 */
package com.brivitra.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * The merchant's invoice application (submit, info, agent info), the platform's audit callback and
 * the audit lists.
 */
public class MerchantApplyAuditTest extends ApiTestBase {

    /**
     * Base URL put in front of stored relative image paths, both in responses and in the request
     * sent to the platform.
     */
    private static final String FILES = "http://127.0.0.1:8090/files/";

    /**
     * Marker that precedes the JSON request in the captured log line; sentToPlatform cuts the line
     * just after it.
     */
    private static final String PLATFORM_LOG = "聚合开票平台的参数：";

    /**
     * Captures console output during each test, so sentToPlatform sees only the current test's log
     * lines.
     */
    @Rule
    public OutputCapture output = new OutputCapture();

    /**
     * Builds a complete, valid submit form. Tests change or remove single entries on the returned
     * map to cover the other cases.
     */
    protected Map<String, String> application(String merchantNum, String sellerTaxName, String sellerTaxNo) {
        return params("merchantName", "商户" + merchantNum, "merchantNum", merchantNum, "contact", "张三",
                "merchantPhone", "13800000000", "deviceType", "1", "taxDiskNo", "TD0001", "taxDiskKey", "12345678",
                "taxDiskPassword", "pw-" + merchantNum, "depositType", "0", "provinceCode", "110000",
                "sellerTaxName", sellerTaxName, "sellerTaxNo", sellerTaxNo, "taxBureau", "北京市税务局",
                "sellerPerson", "李四", "mobilePhone", "13900000000", "email", "a@b.cn", "industryNumber", "I01",
                "goodsNumber", "G001", "accountBank", "工商银行", "accountNumber", "6222000011112222",
                "address", "北京市朝阳区", "taxpayerTypeNumber", "1", "enable", "1", "invoiceType", "026",
                "imgPortrait", "apply/" + merchantNum + "-front.png", "wordPortrait", "apply/" + merchantNum + "-back.png");
    }

    /**
     * Spring's queryForMap throws unless exactly one row matches, so this also asserts the
     * merchant has a single application row.
     */
    protected Map<String, Object> storedApplication(String merchantNum) {
        return jdbc.queryForMap("select * from in_invoice_merchant_apply where merchant_num = ?", merchantNum);
    }

    /**
     * Scans the captured output line by line and parses everything after the marker as JSON. It
     * returns the first request whose merchantNum matches, so with two submits it still picks the
     * right one. It throws AssertionError if no request matches.
     */
    protected JSONObject sentToPlatform(String merchantNum) {
        for (String line : output.toString().split("\n")) {
            int at = line.indexOf(PLATFORM_LOG);
            if (at >= 0) {
                // trim drops the spaces or trailing carriage return that splitting on newline can
                // leave behind.
                JSONObject request = JSON.parseObject(line.substring(at + PLATFORM_LOG.length()).trim());
                if (merchantNum.equals(request.getString("merchantNum"))) {
                    return request;
                }
            }
        }
        throw new AssertionError("no platform request logged for " + merchantNum);
    }

    /**
     * Seeds an application with status 1 and image path apply/<num>.png. Info tests rely on that
     * status differing from the audit row's status.
     */
    protected void applyRow(String merchantNum, String sellerTaxName, String industry, String goods) {
        insert("insert into in_invoice_merchant_apply(merchant_num, seller_tax_name, industry_number, goods_number, enable,"
                        + " img_portrait, status, apply_time) values (?, ?, ?, ?, 1, ?, 1, now())",
                merchantNum, sellerTaxName, industry, goods, "apply/" + merchantNum + ".png");
    }

    /**
     * Returns what insert returns, which the tests pass on as the agent id to merchant and to the
     * list filter.
     */
    protected long agent(String agentNum, String agentName) {
        return insert("insert into agent(agent_num, agent_name) values (?, ?)", agentNum, agentName);
    }

    /**
     * queryForObject requires exactly one row, so this helper only works while the merchant has a
     * single audit row.
     */
    protected int auditStatus(long merchantId) {
        return jdbc.queryForObject("select status from product_audit where merchant_id = ?", Integer.class, merchantId);
    }

    /**
     * /audit takes a JSON body, not form fields, so the content type is set explicitly. rest is
     * used so the status code can be checked.
     */
    protected ResponseEntity<String> audit(String merchantNum, int status) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String body = new JSONObject().fluentPut("merchantNum", merchantNum).fluentPut("status", status).toJSONString();
        return rest.postForEntity("/audit", new HttpEntity<>(body, headers), String.class);
    }

    /**
     * Sends the paging values nested under page as pageNO and everyPageCount. Callers get the data
     * object only after success is asserted.
     */
    protected JSONObject list(String path, String merchantName, int status, int enable, long agentId, int pageNO, int size) {
        JSONObject answer = postJson(path, new JSONObject().fluentPut("merchantName", merchantName).fluentPut("status", status)
                .fluentPut("enable", enable).fluentPut("agentId", agentId)
                .fluentPut("page", new JSONObject().fluentPut("pageNO", pageNO).fluentPut("everyPageCount", size)));
        assertTrue(answer.getBoolean("success"));
        return answer.getJSONObject("data");
    }

    /**
     * Keeps the response order, so tests can check how the list is sorted.
     */
    protected static List<String> merchantNums(JSONObject data) {
        List<String> nums = new ArrayList<>();
        JSONArray items = data.getJSONArray("invoiceAuditList");
        for (int i = 0; i < items.size(); i++) {
            nums.add(items.getJSONObject(i).getString("merchantNum"));
        }
        return nums;
    }

    @Test
    public void submitStoresEachApplicationAndSendsItWithImageLinksAppIdAndCallback() {
        // Two merchants are submitted, so sentToPlatform has to pick M1's request out of several
        // log lines.
        assertTrue(postSigned("/invoice-apply/submit", application("M1", "甲公司", "91110000MA0000001X")).getBoolean("success"));
        assertTrue(postSigned("/invoice-apply/submit", application("M2", "乙公司", "91110000MA0000002Y")).getBoolean("success"));

        Map<String, Object> m1 = storedApplication("M1");
        assertEquals("甲公司", m1.get("seller_tax_name"));
        assertEquals("apply/M1-front.png", m1.get("img_portrait"));
        assertEquals(1, ((Number) m1.get("enable")).intValue());
        // The form sends taxpayerTypeNumber as the text "1", and it is stored as a number.
        assertEquals(1L, ((Number) m1.get("taxpayer_type_number")).longValue());
        assertEquals("乙公司", storedApplication("M2").get("seller_tax_name"));

        JSONObject sent = sentToPlatform("M1");
        // The row keeps the relative path, while the outgoing request carries the full link built
        // from FILES.
        assertEquals(FILES + "apply/M1-front.png", sent.getString("imgPortrait"));
        assertEquals(FILES + "apply/M1-back.png", sent.getString("wordPortrait"));
        assertEquals("invoice-local", sent.getString("appId"));
        assertEquals("http://127.0.0.1:8090/api/audit", sent.getString("callBackUrl"));
        // Neither tax disk secret field is forwarded to the platform.
        assertFalse(sent.containsKey("taxDiskPassword") || sent.containsKey("taxDiskKey"));
    }

    @Test
    public void resubmittingUpdatesTheSameRowWithTheNewValues() {
        postSigned("/invoice-apply/submit", application("M1", "甲公司", "91110000MA0000001X"));
        // The first id is kept, so the test can prove that resubmitting updates the row rather
        // than inserting another.
        Object firstId = storedApplication("M1").get("id");

        Map<String, String> changed = application("M1", "甲公司二部", "91110000MA0000009Z");
        changed.put("enable", "0");
        changed.put("imgPortrait", "apply/M1-new.png");
        assertTrue(postSigned("/invoice-apply/submit", changed).getBoolean("success"));

        // Counts across the whole table: a second insert for M1 would make this 2.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from in_invoice_merchant_apply", Integer.class));
        Map<String, Object> row = storedApplication("M1");
        assertEquals(firstId, row.get("id"));
        assertEquals("甲公司二部", row.get("seller_tax_name"));
        assertEquals("91110000MA0000009Z", row.get("seller_tax_no"));
        assertEquals(0, ((Number) row.get("enable")).intValue());
        assertEquals("apply/M1-new.png", row.get("img_portrait"));
    }

    @Test
    public void submitAnswersPlatformRefusalAndValidationErrorsWithAnErrorBody() {
        // The error message is passed as the assertion message, so a failure shows what the server
        // actually said.
        JSONObject refused = postSigned("/invoice-apply/submit", application("M1", "甲公司", "123"));
        assertFalse(refused.getBoolean("success"));
        assertTrue(refused.getString("errMsg"), refused.getString("errMsg").contains("sellerTaxNo格式不正确"));

        Map<String, String> noName = application("M2", "乙公司", "91110000MA0000002Y");
        noName.remove("merchantName");
        // A missing merchantName is refused before anything is stored, which the zero count for M2
        // confirms.
        JSONObject invalid = postSigned("/invoice-apply/submit", noName);
        assertFalse(invalid.getBoolean("success"));
        assertEquals("商户名称不能为空", invalid.getString("errMsg"));
        assertEquals(Integer.valueOf(0),
                jdbc.queryForObject("select count(*) from in_invoice_merchant_apply where merchant_num = 'M2'", Integer.class));
    }

    @Test
    public void infoReturnsTheStoredApplicationWithImageLinkAndTheAuditRowStatus() {
        // The audit statuses 2 and 3 differ from applyRow's status 1. So the status info returns
        // comes from the audit row, not from the application row.
        merchant("M1", "一号店", null, 2);
        merchant("M2", "二号店", null, 3);
        applyRow("M1", "甲公司", "I01", "G001");
        applyRow("M2", "乙公司", "I02", "G002");

        JSONObject m1 = postJson("/invoice-apply/info", params("merchantNum", "M1")).getJSONObject("data");
        assertEquals("甲公司", m1.getString("sellerTaxName"));
        assertEquals("apply/M1.png", m1.getString("imgPortrait"));
        assertEquals(FILES + "apply/M1.png", m1.getString("imgPortraitLink"));
        assertEquals(2, m1.getIntValue("status"));

        JSONObject m2 = postJson("/invoice-apply/info", params("merchantNum", "M2")).getJSONObject("data");
        assertEquals("乙公司", m2.getString("sellerTaxName"));
        assertEquals(3, m2.getIntValue("status"));

        // An unknown merchant still gets success, with a data object whose fields are null.
        JSONObject unknown = postJson("/invoice-apply/info", params("merchantNum", "M9"));
        assertTrue(unknown.getBoolean("success"));
        assertNull(unknown.getJSONObject("data").getString("merchantNum"));
        assertNull(unknown.getJSONObject("data").getString("status"));
    }

    @Test
    public void agentInfoReturnsTheApplicationOfTheMerchantsAgentWithIndustryAndGoodsNames() {
        // Applications are stored under the agent numbers. agent-info for M1 follows M1's agent
        // link to AG1's application.
        merchant("M1", "一号店", agent("AG1", "一号代理"), 1);
        merchant("M2", "二号店", agent("AG2", "二号代理"), 1);
        applyRow("AG1", "代理甲公司", "I01", "G001");
        applyRow("AG2", "代理乙公司", "I02", "G002");

        JSONObject m1 = postJson("/invoice-apply/agent-info", params("merchantNum", "M1")).getJSONObject("data");
        assertEquals("AG1", m1.getString("merchantNum"));
        assertEquals("代理甲公司", m1.getString("sellerTaxName"));
        // Names are looked up from the seeded codes I01 and G001.
        assertEquals("餐饮业", m1.getString("industryName"));
        assertEquals("餐饮服务", m1.getString("goodsName"));
        // Here imgPortrait itself is the full link, whereas info keeps the relative path and adds
        // imgPortraitLink.
        assertEquals(FILES + "apply/AG1.png", m1.getString("imgPortrait"));

        JSONObject m2 = postJson("/invoice-apply/agent-info", params("merchantNum", "M2")).getJSONObject("data");
        assertEquals("AG2", m2.getString("merchantNum"));
        assertEquals("零售业", m2.getString("industryName"));
        assertEquals("日用百货", m2.getString("goodsName"));

        JSONObject unknown = postJson("/invoice-apply/agent-info", params("merchantNum", "M9"));
        assertTrue(unknown.getBoolean("success"));
        assertNull(unknown.getJSONObject("data").getString("merchantNum"));
    }

    @Test
    public void auditWritesStatusThreeOrFourToTheMerchantsAuditRow() {
        long m1 = merchant("M1", "一号店", null, 1);
        long m2 = merchant("M2", "二号店", null, 1);

        ResponseEntity<String> passed = audit("M1", 3);
        assertEquals(HttpStatus.OK, passed.getStatusCode());
        assertEquals(3, JSON.parseObject(passed.getBody()).getJSONObject("data").getIntValue("status"));
        ResponseEntity<String> failed = audit("M2", 4);
        assertEquals(4, JSON.parseObject(failed.getBody()).getJSONObject("data").getIntValue("status"));
        assertEquals(3, auditStatus(m1));
        assertEquals(4, auditStatus(m2));

        // An unknown merchant number makes the callback fail with HTTP 500 and the table-data
        // message.
        ResponseEntity<String> unknown = audit("M9", 3);
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, unknown.getStatusCode());
        assertEquals("表中数据错误", JSON.parseObject(unknown.getBody()).getString("message"));
    }

    @Test
    public void auditRefusesOtherStatusesAndMerchantsWithSeveralAuditRows() {
        long m1 = merchant("M1", "一号店", null, 1);
        // Statuses other than 3 and 4 are refused, and the row keeps its seeded status 1.
        for (int status : new int[]{2, 5}) {
            assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, audit("M1", status).getStatusCode());
        }
        assertEquals(1, auditStatus(m1));

        long m2 = merchant("M2", "二号店", null, 1);
        // A second audit row for M2 makes the callback refuse, and neither row is changed.
        insert("insert into product_audit(merchant_id, product_code, status, create_time) values (?, 'invoice', 1, now())", m2);
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, audit("M2", 3).getStatusCode());
        assertEquals(Integer.valueOf(0),
                jdbc.queryForObject("select count(*) from product_audit where merchant_id = ? and status <> 1", Integer.class, m2));
    }

    @Test
    public void auditListFiltersByMerchantNameStatusAndEnable() {
        // M1 has an agent and status 1; M2 and M3 have status 3. Only M1 and M2 get application
        // rows.
        merchant("M1", "东城餐厅", agent("AG1", "一号代理"), 1);
        merchant("M2", "西城餐厅", null, 3);
        merchant("M3", "西城超市", null, 3);
        applyRow("M1", "甲公司", "I01", "G001");
        applyRow("M2", "乙公司", "I01", "G001");

        // Status 0, enable 0 and agentId 0 apply no filter, as the results show.
        JSONObject east = list("/invoice-audit/list", "东城", 0, 0, 0, 1, 10);
        assertEquals(1, east.getIntValue("total"));
        JSONObject item = east.getJSONArray("invoiceAuditList").getJSONObject(0);
        assertEquals("M1", item.getString("merchantNum"));
        assertEquals("一号代理", item.getString("agentName"));
        assertEquals("甲公司", item.getString("sellerTaxName"));
        assertEquals("电子发票", item.getString("productName"));

        JSONObject west = list("/invoice-audit/list", "西城", 0, 0, 0, 1, 10);
        assertEquals(2, west.getIntValue("total"));
        // M3 is listed even without an application row, and the later-seeded merchant comes first.
        assertEquals(Arrays.asList("M3", "M2"), merchantNums(west));

        // M3 has status 3 but no application row with enable 1, so only M2 matches both filters.
        JSONObject passedAndEnabled = list("/invoice-audit/list", null, 3, 1, 0, 1, 10);
        assertEquals(1, passedAndEnabled.getIntValue("total"));
        assertEquals(Collections.singletonList("M2"), merchantNums(passedAndEnabled));

        // No match gives total 0 and an empty list, not a null one.
        JSONObject none = list("/invoice-audit/list", "南城", 0, 0, 0, 1, 10);
        assertEquals(0, none.getIntValue("total"));
        assertTrue(none.getJSONArray("invoiceAuditList").isEmpty());
    }

    @Test
    public void agentListsKeepToTheMerchantsOfTheGivenAgent() {
        long ag1 = agent("AG1", "一号代理");
        long ag2 = agent("AG2", "二号代理");
        merchant("M1", "一号店", ag1, 1);
        merchant("M2", "二号店", ag2, 1);
        merchant("M3", "三号店", ag2, 1);

        // Both agent endpoints are expected to filter by agentId the same way.
        for (String path : new String[]{"/invoice-audit/list-agent", "/invoice-audit/list-sub-agent"}) {
            JSONObject first = list(path, null, 0, 0, ag1, 1, 10);
            assertEquals(path, 1, first.getIntValue("total"));
            assertEquals(path, Collections.singletonList("M1"), merchantNums(first));

            JSONObject second = list(path, null, 0, 0, ag2, 1, 10);
            assertEquals(path, 2, second.getIntValue("total"));
            assertEquals(path, Arrays.asList("M3", "M2"), merchantNums(second));

            // An agent id with no merchants gives zero, not every merchant.
            assertEquals(path, 0, list(path, null, 0, 0, 999, 1, 10).getIntValue("total"));
        }
    }

    @Test
    public void auditListCountsTheWholeFilterAndPagesTheRows() {
        for (int i = 1; i <= 4; i++) {
            merchant("M" + i, "店" + i, null, 1);
        }
        // M5 has status 3, so the status filter of 1 leaves exactly four merchants.
        merchant("M5", "店5", null, 3);

        // total counts all four matches, not just the three rows on the page. Page 2 then holds
        // the remaining M1, and the paging values are echoed back.
        JSONObject first = list("/invoice-audit/list", null, 1, 0, 0, 1, 3);
        assertEquals(4, first.getIntValue("total"));
        assertEquals(Arrays.asList("M4", "M3", "M2"), merchantNums(first));

        JSONObject second = list("/invoice-audit/list", null, 1, 0, 0, 2, 3);
        assertEquals(4, second.getIntValue("total"));
        assertEquals(Collections.singletonList("M1"), merchantNums(second));
        assertEquals(2, second.getIntValue("pageNO"));
        assertEquals(3, second.getIntValue("everyPageCount"));
    }
}
