/*
 * Checks that the merchant invoice switches and amount limits written through /invoice-set and
 * /invoice-setting come back from their query endpoints, and that /invoice/create-qrcode obeys
 * them. Each test seeds the needed row straight into in_invoice_merchant_apply or
 * in_invoice_setting, because the setting endpoints refuse a merchant that has no row. It then
 * posts form changes and reads the result back. The two endpoints report differently: /invoice-set
 * answers with isSuccess, and /invoice-setting answers with success. The set-meal tests read meal
 * rows the tests never insert, and they restore any row they change.
 */
package com.brivitra.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Merchant invoice settings (/invoice-set, /invoice-setting and their queries), set meals, and how the
 * stored switches and limits govern /invoice/create-qrcode.
 */
public class InvoiceSettingsTest extends ApiTestBase {

    /**
     * Counter that gives each createQrCode call a fresh serialNo. JUnit 4 builds a new test
     * instance for every test method, so the counter starts again at zero in each test.
     */
    private int serial;

    /**
     * Seeds the application row with min_num fixed at '1'. maxNum is a String so that a test can
     * store null, as settingLimitsGovernCreateQrCodeAmounts does.
     */
    protected void application(String merchantNum, int enable, String maxNum) {
        insert("insert into in_invoice_merchant_apply(merchant_num, enable, min_num, max_num, create_time) values (?, ?, '1', ?, now())",
                merchantNum, enable, maxNum);
    }

    /**
     * Seeds the setting row with fixed limits '1' and '2'. Tests that depend on the limits
     * overwrite them through /invoice-setting first.
     */
    protected void setting(String merchantNum, int enable, int electron, int paper) {
        insert("insert into in_invoice_setting(merchant_num, enable, electron, paper, min_num, max_num, create_time) values (?, ?, ?, ?, '1', '2', now())",
                merchantNum, enable, electron, paper);
    }

    /**
     * The setting endpoints are called as form posts, and their raw body is parsed here as JSON.
     */
    protected JSONObject postFormJson(String path, Map<String, String> params) {
        return JSON.parseObject(postForm(path, params));
    }

    protected JSONObject querySet(String merchantNum) {
        return postJson("/invoice-query-set", params("merchantNum", merchantNum)).getJSONObject("data");
    }

    protected JSONObject querySetting(String merchantNum) {
        return get("/invoice-setting-query?merchantNum=" + merchantNum).getJSONObject("data");
    }

    /**
     * %017d pads the counter to 17 digits, so the first call sends
     * SETTINGS-SERIAL-00000000000000001 and no two calls in one test share a serial.
     */
    protected JSONObject createQrCode(String merchantNum, String amount) {
        return postSigned("/invoice/create-qrcode", params("serialNo", String.format("SETTINGS-SERIAL-%017d", ++serial),
                "merchantNum", merchantNum, "amount", amount, "callBackUrl", "http://127.0.0.1/cb"));
    }

    @Test
    public void invoiceSetStoresWhatInvoiceQuerySetReturnsForTwoMerchants() {
        // M-SET-1 starts enabled and is switched off, while M-SET-2 starts disabled and is
        // switched on. Each read-back can only pass if that row's update really happened.
        application("M-SET-1", 1, "900");
        application("M-SET-2", 0, "900");

        assertTrue(postFormJson("/invoice-set", params("merchantNum", "M-SET-1", "enable", "0", "minNum", "10", "maxNum", "500")).getBoolean("isSuccess"));
        // maxNum is left out on purpose, to see what /invoice-set stores for a missing maximum.
        assertTrue(postFormJson("/invoice-set", params("merchantNum", "M-SET-2", "enable", "1", "minNum", "5")).getBoolean("isSuccess"));

        JSONObject first = querySet("M-SET-1");
        assertEquals(0, first.getIntValue("enable"));
        assertEquals("10", first.getString("minNum"));
        assertEquals("500", first.getString("maxNum"));
        JSONObject second = querySet("M-SET-2");
        assertEquals(1, second.getIntValue("enable"));
        assertEquals("5", second.getString("minNum"));
        // A missing maxNum on /invoice-set becomes an empty string, both in the query answer and
        // in the column itself. /invoice-setting keeps null instead, as the default test below
        // shows.
        assertEquals("", second.getString("maxNum"));
        assertEquals("", jdbc.queryForObject("select max_num from in_invoice_merchant_apply where merchant_num = 'M-SET-2'", String.class));
    }

    @Test
    public void invoiceSettingStoresWhatInvoiceSettingQueryReturnsForTwoMerchants() {
        // The seeded flags and limits differ from the ones posted next, so each value read back
        // proves an update rather than the seed.
        setting("M-STG-1", 1, 1, 1);
        setting("M-STG-2", 0, 1, 1);

        assertTrue(postFormJson("/invoice-setting", params("merchantNum", "M-STG-1", "enable", "0", "electron", "1", "paper", "0",
                "minNum", "10", "maxNum", "500")).getBoolean("success"));
        assertTrue(postFormJson("/invoice-setting", params("merchantNum", "M-STG-2", "enable", "1", "electron", "0", "paper", "1",
                "minNum", "20", "maxNum", "800")).getBoolean("success"));

        JSONObject first = querySetting("M-STG-1");
        assertEquals(0, first.getIntValue("enable"));
        assertEquals(1, first.getIntValue("electron"));
        assertEquals(0, first.getIntValue("paper"));
        assertEquals("10", first.getString("minNum"));
        assertEquals("500", first.getString("maxNum"));
        JSONObject second = querySetting("M-STG-2");
        assertEquals(1, second.getIntValue("enable"));
        assertEquals(0, second.getIntValue("electron"));
        assertEquals(1, second.getIntValue("paper"));
        assertEquals("20", second.getString("minNum"));
        assertEquals("800", second.getString("maxNum"));
    }

    @Test
    public void invoiceSettingDefaultsOmittedElectronAndPaperToEnabledAndKeepsOmittedMaxNull() {
        // electron and paper are seeded as 0. Reading 1 back therefore shows that omitted flags
        // are reset to enabled, not left as stored.
        setting("M-STG-3", 1, 0, 0);

        assertTrue(postFormJson("/invoice-setting", params("merchantNum", "M-STG-3", "enable", "1", "minNum", "3")).getBoolean("success"));

        JSONObject stored = querySetting("M-STG-3");
        assertEquals(1, stored.getIntValue("electron"));
        assertEquals(1, stored.getIntValue("paper"));
        assertEquals("3", stored.getString("minNum"));
        // Leaving maxNum out here stores null, unlike /invoice-set, which stores an empty string.
        assertNull(stored.getString("maxNum"));
    }

    @Test
    public void settingCallsForAMerchantWithoutItsRowGetTheControllersErrorBody() {
        // M-NONE has no row in either table. Both endpoints send the same message, but in
        // different shapes: isSuccess on one, success plus errCode on the other.
        JSONObject set = postFormJson("/invoice-set", params("merchantNum", "M-NONE", "enable", "1", "minNum", "1"));
        assertFalse(set.getBoolean("isSuccess"));
        assertEquals("该商户未申请发票功能", set.getString("errMsg"));

        JSONObject setting = postFormJson("/invoice-setting", params("merchantNum", "M-NONE", "enable", "1", "minNum", "1"));
        assertFalse(setting.getBoolean("success"));
        assertEquals("00000", setting.getString("errCode"));
        assertEquals("该商户未申请发票功能", setting.getString("errMsg"));

        // This request lacks both the row and minNum, and the missing-minimum message wins. So the
        // minNum check runs before the merchant row is looked up.
        JSONObject missingMin = postFormJson("/invoice-set", params("merchantNum", "M-NONE", "enable", "1"));
        assertFalse(missingMin.getBoolean("isSuccess"));
        assertEquals("开具发票的最小金额不能为空", missingMin.getString("errMsg"));
    }

    @Test
    public void setMealListReturnsTheReferenceMeals() {
        // Exactly two reference meals are expected, in id order.
        JSONArray meals = get("/set-meal/list").getJSONArray("data");
        assertEquals(2, meals.size());
        assertEquals(1L, meals.getJSONObject(0).getLongValue("id"));
        assertEquals("基础套餐", meals.getJSONObject(0).getString("setMealName"));
        assertEquals(500L, meals.getJSONObject(0).getLongValue("invoiceTotal"));
        assertEquals(2L, meals.getJSONObject(1).getLongValue("id"));
        assertEquals("标准套餐", meals.getJSONObject(1).getString("setMealName"));
        assertEquals("5", meals.getJSONObject(1).getString("storeNumber"));
    }

    @Test
    public void setMealUpdateChangesOnlyThatMealsPrice() {
        JSONArray before = get("/set-meal/list").getJSONArray("data");
        // The raw price and create_time are captured so the finally block can put meal 1 back as
        // it was.
        Map<String, Object> row = jdbc.queryForMap("select set_meal_price, create_time from in_invoice_set_meal where id = 1");
        // Adding 11.11 guarantees a price different from the stored one, whatever that is.
        BigDecimal newPrice = ((BigDecimal) row.get("set_meal_price")).add(new BigDecimal("11.11"));
        try {
            assertTrue(postJson("/set-meal/update", params("id", "1", "price", newPrice.toPlainString())).getBoolean("success"));

            JSONArray after = get("/set-meal/list").getJSONArray("data");
            JSONObject changed = after.getJSONObject(0);
            // compareTo is used because BigDecimal.equals also compares scale, so 10.0 and 10.00
            // would not count as equal.
            assertEquals(0, newPrice.compareTo(changed.getBigDecimal("setMealPrice")));
            // The old price is put back into the changed object, so whole-object equality proves
            // that no other field of meal 1 moved.
            changed.put("setMealPrice", before.getJSONObject(0).get("setMealPrice"));
            assertEquals(before.getJSONObject(0), changed);
            assertEquals(before.getJSONObject(1), after.getJSONObject(1));
            assertEquals(row.get("create_time"), jdbc.queryForObject("select create_time from in_invoice_set_meal where id = 1", Object.class));
        } finally {
            // Restoring both columns even after a failed assertion keeps the reference price for
            // setMealListReturnsTheReferenceMeals and for later tests.
            jdbc.update("update in_invoice_set_meal set set_meal_price = ?, create_time = ? where id = 1",
                    row.get("set_meal_price"), row.get("create_time"));
        }
    }

    @Test
    public void setMealUpdateOfAnUnknownIdIsRefusedWithAServerError() {
        // The test calls rest directly, because it needs the HTTP status as well as the body.
        ResponseEntity<String> response = rest.postForEntity("/set-meal/update", params("id", "999", "price", "1.00"), String.class);
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, response.getStatusCode());
        assertEquals("invoice_set_meal表中数据错误", JSON.parseObject(response.getBody()).getString("message"));
    }

    @Test
    public void settingLimitsGovernCreateQrCodeAmounts() {
        // The fourth argument 3 is the audit status that the audit tests treat as passed.
        merchant("M-QR-1", "Limits", null, 3);
        application("M-QR-1", 1, null);
        setting("M-QR-1", 1, 1, 1);
        // Sets limits 10 to 100. The response is not checked; only the effect on create-qrcode
        // matters here.
        postFormJson("/invoice-setting", params("merchantNum", "M-QR-1", "enable", "1", "minNum", "10", "maxNum", "100"));

        // 9.99 is below the minimum and 100.01 above the maximum; both give 002100. 100.00 is
        // accepted, so the upper bound is inclusive.
        assertEquals("002100", createQrCode("M-QR-1", "9.99").getString("errCode"));
        assertEquals("002100", createQrCode("M-QR-1", "100.01").getString("errCode"));
        JSONObject accepted = createQrCode("M-QR-1", "100.00");
        assertTrue(accepted.getBoolean("success"));
        assertTrue(accepted.getJSONObject("data").getString("qrcodeUrl").contains("/api/scan?token="));

        // Reposting without maxNum clears the upper bound, so 100000 passes while the minimum of
        // 10 still refuses 9.99.
        postFormJson("/invoice-setting", params("merchantNum", "M-QR-1", "enable", "1", "minNum", "10"));
        assertTrue(createQrCode("M-QR-1", "100000").getBoolean("success"));
        assertEquals("002100", createQrCode("M-QR-1", "9.99").getString("errCode"));
    }

    @Test
    public void closedSettingOrApplicationSwitchRefusesCreateQrCode() {
        merchant("M-QR-2", "Switch", null, 3);
        application("M-QR-2", 1, null);
        setting("M-QR-2", 1, 1, 1);

        // Closing only the setting switch is enough to refuse with 001002.
        postFormJson("/invoice-setting", params("merchantNum", "M-QR-2", "enable", "0", "minNum", "1"));
        JSONObject settingClosed = createQrCode("M-QR-2", "50");
        assertFalse(settingClosed.getBoolean("success"));
        assertEquals("001002", settingClosed.getString("errCode"));

        // With the setting reopened, closing the application switch gives the same 001002, so both
        // switches must be on.
        postFormJson("/invoice-setting", params("merchantNum", "M-QR-2", "enable", "1", "minNum", "1"));
        postFormJson("/invoice-set", params("merchantNum", "M-QR-2", "enable", "0", "minNum", "1"));
        assertEquals("001002", createQrCode("M-QR-2", "50").getString("errCode"));

        postFormJson("/invoice-set", params("merchantNum", "M-QR-2", "enable", "1", "minNum", "1"));
        assertTrue(createQrCode("M-QR-2", "50").getBoolean("success"));
    }
}
