/*
 * Base for the end-to-end tests. Each test first clears the service and platform tables, then
 * seeds its own rows through `insert` and `merchant`. It calls the running server through the HTTP
 * helpers, which send form, signed form or JSON bodies and parse JSON replies with fastjson.
 */
package com.brivitra.invoice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivitra.commons.SignSdkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Runs the whole program on a random port against MariaDB (database from config/application.yml);
 * every test starts from empty service and platform tables, with the reference data in place.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTestBase {

    /**
     * These tables are emptied before every test. Reference tables not listed here, such as goods
     * and tax rate data, keep their rows.
     */
    private static final String[] TABLES = {"in_invoice_merchant_apply", "in_invoice_setting", "in_invoice_details_list",
            "in_invoice_result_info", "in_invoice_open_info", "in_invoice_record", "agent", "merchant", "product_audit"};

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * The secret that `postSigned` uses to sign request parameters.
     */
    @Value("${poly.pay.customer.secret}")
    protected String secret;

    @Before
    public void emptyTables() {
        for (String table : TABLES) {
            jdbc.update("delete from " + table);
        }
    }

    protected long insert(String sql, Object... args) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbc.update(connection -> {
            java.sql.PreparedStatement statement = connection.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                statement.setObject(i + 1, args[i]);
            }
            return statement;
        }, keyHolder);
        return keyHolder.getKey().longValue();
    }

    /** A platform merchant (and its invoice product audit row with the given status). */
    protected long merchant(String merchantNum, String merchantName, Long agentId, int auditStatus) {
        // The merchant's generated id becomes the `merchant_id` of its audit row, so the two rows
        // stay linked.
        long id = insert("insert into merchant(merchant_num, merchant_name, agent_id) values (?, ?, ?)", merchantNum, merchantName, agentId);
        // The product code is fixed to `invoice`. The flow tests treat status 3 as signed and
        // status 2 as not signed.
        insert("insert into product_audit(merchant_id, product_code, status, create_time) values (?, 'invoice', ?, now())", id, auditStatus);
        return id;
    }

    /**
     * Pairs up alternating keys and values into an insertion-ordered map. For example,
     * `params("a", "1", "b", "2")` gives `{a=1, b=2}`. An odd number of arguments throws
     * `ArrayIndexOutOfBoundsException`.
     */
    protected static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Posts the map as a URL-encoded form and returns the raw body, which may be an HTML page
     * rather than JSON.
     */
    protected String postForm(String path, Map<String, String> params) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        params.forEach(form::add);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return rest.postForObject(path, new HttpEntity<>(form, headers), String.class);
    }

    /**
     * The signature is computed over the caller's parameters without `sign` and then added to a
     * copy, so the caller's map is left unchanged.
     */
    protected JSONObject postSigned(String path, Map<String, String> params) {
        Map<String, String> signed = new LinkedHashMap<>(params);
        signed.put("sign", SignSdkUtils.sign(params, secret));
        return JSON.parseObject(postForm(path, signed));
    }

    /**
     * Serialises the body with fastjson, posts it as JSON and parses the reply.
     */
    protected JSONObject postJson(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class));
    }

    /**
     * GETs a path on the test server and parses the reply as JSON.
     */
    protected JSONObject get(String path) {
        return JSON.parseObject(rest.getForObject(path, String.class));
    }
}
