/*
 * Checks the merchant-facing invoice queries against fixed rows written straight into the
 * database. The `invoice` helper writes a record, a result and an open-info row for each serial
 * number. The tests read lists, details and counts through GET and JSON calls. `assertRefused`
 * checks the HTTP 500 bodies that a refused void returns. Status 1 is shown as opened, 2 as failed
 * and 3 as voided.
 */
package com.brivitra.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.ResponseEntity;

/**
 * Merchant invoice list, detail, count and void (/invoice-query/*).
 * M1 has, oldest first: A1 (store 1, opened), A2 (store 1, opened), A3 (store 1, open failed),
 * A4 (store 2, opened) and P0 (store 1, no result yet); M2 has B1 (store 1, opened).
 */
public class InvoiceSearchTest extends ApiTestBase {

    /**
     * Runs after the base class empties the tables, so only these six records exist.
     */
    @Before
    public void invoices() {
        invoice("A1", "M1", 1L, 1, "甲公司", "100.00");
        invoice("A2", "M1", 1L, 1, "乙公司", "200.00");
        invoice("A3", "M1", 1L, 2, "丙公司", "300.00");
        invoice("A4", "M1", 2L, 1, "丁公司", "400.00");
        // P0 gets a record but no result or open-info row, and an earlier create time. It never
        // shows up in M1's list or count, which stay at 4.
        insert("insert into in_invoice_record(out_serial_no, serial_no, merchant_num, store_id, amount, token, create_time)"
                + " values ('OUT-P0', 'P0', 'M1', 1, 50.00, 'T-P0', '2024-03-01 08:00:00')");
        invoice("B1", "M2", 1L, 1, "戊公司", "500.00");
    }

    /**
     * A1–A4 share one create time, so the expected newest-first order follows insertion. The
     * amount is compared with `compareTo` so that a difference in scale does not fail the test.
     */
    @Test
    public void listGivesTheMerchantsInvoicesNewestFirstWithStatusText() {
        JSONObject data = get("/invoice-query/list?merchantNum=M1").getJSONObject("data");
        assertEquals(4, data.getIntValue("total"));
        JSONArray items = data.getJSONArray("invoiceList");
        assertEquals(list("A4", "A3", "A2", "A1"), serials(items));
        JSONObject first = items.getJSONObject(0);
        assertEquals("丁公司", first.getString("invoiceTitle"));
        assertEquals(0, new BigDecimal("400.00").compareTo(first.getBigDecimal("amount")));
        assertEquals(2L, first.getLongValue("storeId"));
        assertEquals("CODE-A4", first.getString("invoiceCode"));
        assertEquals("2024-03-02 10:00:00", first.getString("invoiceDate"));
        assertEquals("2024-03-01 09:00:00", first.getString("applyDate"));
        assertEquals("开票成功", first.getString("statusText"));
        assertEquals("开票失败", items.getJSONObject(1).getString("statusText"));
    }

    /**
     * Four invoices at three per page leave only the fourth, A1, on page 2, while `total` still
     * counts all four.
     */
    @Test
    public void secondPageHoldsTheRemainderWhileTotalCountsAllPages() {
        JSONObject data = get("/invoice-query/list?merchantNum=M1&pageNO=2&everyPageCount=3").getJSONObject("data");
        assertEquals(4, data.getIntValue("total"));
        assertEquals(list("A1"), serials(data.getJSONArray("invoiceList")));
    }

    /**
     * The store and status filters combine. Store 2 has only A4, which opened, so store 2 with
     * status 2 yields an empty list and a total of 0.
     */
    @Test
    public void listFiltersByStoreAndByResultStatus() {
        JSONObject store1 = get("/invoice-query/list?merchantNum=M1&storeId=1").getJSONObject("data");
        assertEquals(3, store1.getIntValue("total"));
        assertEquals(list("A3", "A2", "A1"), serials(store1.getJSONArray("invoiceList")));

        JSONObject failed = get("/invoice-query/list?merchantNum=M1&status=2").getJSONObject("data");
        assertEquals(1, failed.getIntValue("total"));
        assertEquals(list("A3"), serials(failed.getJSONArray("invoiceList")));

        JSONObject openedInStore1 = get("/invoice-query/list?merchantNum=M1&storeId=1&status=1").getJSONObject("data");
        assertEquals(list("A2", "A1"), serials(openedInStore1.getJSONArray("invoiceList")));

        JSONObject none = get("/invoice-query/list?merchantNum=M1&storeId=2&status=2").getJSONObject("data");
        assertEquals(0, none.getIntValue("total"));
        assertTrue(none.getJSONArray("invoiceList").isEmpty());
    }

    /**
     * Asking with the wrong merchant is not an error: the reply succeeds with null `data`.
     */
    @Test
    public void infoGivesTheInvoiceDetailOnlyToItsOwnMerchant() {
        JSONObject info = get("/invoice-query/info?merchantNum=M1&serialNo=A2").getJSONObject("data");
        assertEquals("A2", info.getString("serialNo"));
        assertEquals("乙公司", info.getString("invoiceTitle"));
        assertEquals(1, info.getIntValue("status"));
        assertEquals("开票成功", info.getString("statusText"));
        assertEquals(0, new BigDecimal("200.00").compareTo(info.getBigDecimal("invoiceAmount")));
        assertEquals("2024-03-02 10:00:00", info.getString("invoiceTime"));

        JSONObject foreign = get("/invoice-query/info?merchantNum=M2&serialNo=A2");
        assertTrue(foreign.getBoolean("success"));
        assertNull(foreign.get("data"));
    }

    /**
     * The counts equal the list totals, so P0, which has no result row, is not counted.
     */
    @Test
    public void countMatchesWhatTheListShowsForTheMerchantAndForOneStore() {
        assertEquals(4, postJson("/invoice-query/count", params("merchantNum", "M1")).getIntValue("data"));
        assertEquals(3, postJson("/invoice-query/count", params("merchantNum", "M1", "storeId", "1")).getIntValue("data"));
        assertEquals(1, postJson("/invoice-query/count", params("merchantNum", "M2")).getIntValue("data"));
    }

    /**
     * A1 has status 1, so the first void succeeds and sets status 3 while keeping the invoice
     * code. The second void sees status 3 and is refused; the status stays 3.
     */
    @Test
    public void voidTurnsAnOpenedInvoiceIntoCancelledAndASecondVoidIsRefused() {
        assertTrue(get("/invoice-query/invalid?merchantNum=M1&serialNo=A1").getBoolean("success"));

        JSONObject info = get("/invoice-query/info?merchantNum=M1&serialNo=A1").getJSONObject("data");
        assertEquals(3, info.getIntValue("status"));
        assertEquals("作废成功", info.getString("statusText"));
        JSONArray voided = get("/invoice-query/list?merchantNum=M1&status=3").getJSONObject("data").getJSONArray("invoiceList");
        assertEquals(list("A1"), serials(voided));
        assertEquals("作废成功", voided.getJSONObject(0).getString("statusText"));
        assertEquals("CODE-A1", voided.getJSONObject(0).getString("invoiceCode"));

        assertRefused("/invoice-query/invalid?merchantNum=M1&serialNo=A1", "InvoiceSuccessException", "发票未开具成功，不可作废");
        assertEquals(Integer.valueOf(3), resultStatus("A1"));
    }

    /**
     * An unknown serial and another merchant's serial both raise `OrderException`. A failed
     * invoice (A3) and one with no result (P0) raise `InvoiceSuccessException`. No stored status
     * changes.
     */
    @Test
    public void voidRefusesUnknownForeignAndNotOpenedInvoicesWithoutChangingThem() {
        assertRefused("/invoice-query/invalid?merchantNum=M1&serialNo=NOPE", "OrderException", "开票流水号不存在");
        assertRefused("/invoice-query/invalid?merchantNum=M2&serialNo=A2", "OrderException", "开票流水号不存在");
        assertEquals(Integer.valueOf(1), resultStatus("A2"));
        assertRefused("/invoice-query/invalid?merchantNum=M1&serialNo=A3", "InvoiceSuccessException", "发票未开具成功，不可作废");
        assertEquals(Integer.valueOf(2), resultStatus("A3"));
        assertRefused("/invoice-query/invalid?merchantNum=M1&serialNo=P0", "InvoiceSuccessException", "发票未开具成功，不可作废");
    }

    /**
     * The buyer name becomes the list's invoice title. The amount is stored both on the record and
     * as the total including tax. Code, number and token are derived from the serial number, e.g.
     * `A1` gives `CODE-A1`, `NO-A1` and `T-A1`.
     */
    private void invoice(String serialNo, String merchantNum, Long storeId, int status, String buyerName, String amount) {
        insert("insert into in_invoice_record(out_serial_no, serial_no, merchant_num, store_id, amount, token, create_time)"
                + " values (?, ?, ?, ?, ?, ?, '2024-03-01 09:00:00')", "OUT-" + serialNo, serialNo, merchantNum, storeId,
                new BigDecimal(amount), "T-" + serialNo);
        insert("insert into in_invoice_result_info(serial_no, invoice_code, invoice_no, invoice_date, status, create_time)"
                + " values (?, ?, ?, '2024-03-02 10:00:00', ?, now())", serialNo, "CODE-" + serialNo, "NO-" + serialNo, status);
        insert("insert into in_invoice_open_info(serial_no, merchant_num, buyer_name, invoice_total_price_tax) values (?, ?, ?, ?)",
                serialNo, merchantNum, buyerName, new BigDecimal(amount));
    }

    /**
     * Only the exception's simple class name is checked, by matching the end of the fully
     * qualified name after its last dot.
     */
    private void assertRefused(String path, String exception, String message) {
        ResponseEntity<String> response = rest.getForEntity(path, String.class);
        assertEquals(500, response.getStatusCodeValue());
        JSONObject body = JSON.parseObject(response.getBody());
        assertTrue(body.getString("exception"), body.getString("exception").endsWith("." + exception));
        assertEquals(message, body.getString("message"));
    }

    /**
     * Reads the stored result status, which the void tests check for unchanged or changed values.
     */
    private Integer resultStatus(String serialNo) {
        return jdbc.queryForObject("select status from in_invoice_result_info where serial_no = ?", Integer.class, serialNo);
    }

    /**
     * Collects the `serialNo` of each list item, in order, for comparison with the expected order.
     */
    private static List<String> serials(JSONArray items) {
        List<String> serials = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            serials.add(items.getJSONObject(i).getString("serialNo"));
        }
        return serials;
    }

    private static List<String> list(String... values) {
        return Arrays.asList(values);
    }
}
