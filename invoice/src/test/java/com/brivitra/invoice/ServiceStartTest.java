/*
 * Sends requests to the started program through ApiTestBase helpers and checks the form reference
 * lists, the signature gate before a signed handler, and both Swagger document groups.
 */
package com.brivitra.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The program as started: reference data, signature check, Swagger documents.
 */
public class ServiceStartTest extends ApiTestBase {

    @Test
    public void formListReturnsTheReferenceData() {
        // List sizes and first entries follow the reference data the program starts with; changing
        // that data means changing these numbers.
        JSONObject data = get("/form/list").getJSONObject("data");
        assertEquals(4, data.getJSONArray("applyProvinceResponse").size());
        assertEquals(3, data.getJSONArray("applyIndustryResponses").size());
        assertEquals(2, data.getJSONArray("applyGoodsResponse").size());
        assertEquals("G001", data.getJSONArray("applyGoodsResponse").getJSONObject(0).getString("goodsNumber"));
        assertEquals("一般纳税人", data.getJSONArray("applyTaxpayerTypeResponse").getJSONObject(0).getString("taxpayerTypeName"));
    }

    @Test
    public void signedHandlerRefusesABadSignatureAndRunsWithAGoodOne() {
        // A wrong sign is refused with error body code 000001 before the handler runs.
        JSONObject refused = JSONObject.parseObject(postForm("/invoice/query-qrcode", params("outSerialNo", "S1", "sign", "BAD")));
        assertFalse(refused.getBoolean("success"));
        assertEquals("000001", refused.getString("errCode"));

        // With no sign parameter at all the request is refused too.
        JSONObject missing = JSONObject.parseObject(postForm("/invoice/query-qrcode", params("outSerialNo", "S1")));
        assertFalse(missing.getBoolean("success"));

        JSONObject reached = postSigned("/invoice/query-qrcode", params("outSerialNo", "S1"));
        assertTrue(reached.getBoolean("success"));
    }

    @Test
    public void bothSwaggerDocketsAnswer() {
        // Each docket is fetched by its group name; the default group answers as a Swagger 2.0
        // document.
        assertEquals("2.0", get("/v2/api-docs?group=com.brivitra.invoice").getString("swagger"));
        assertEquals("聚合平台接口文档", get("/v2/api-docs?group=发票服务接口文档").getJSONObject("info").getString("title"));
    }
}
