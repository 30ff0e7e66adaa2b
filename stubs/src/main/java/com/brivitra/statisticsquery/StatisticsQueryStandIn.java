/*
 * A stand-in server for the statistics-query service (统计查询服务), which cannot be had. It answers
 * the one call the invoice service makes, POST /search-order/info, from a JSON file of orders.
 * It runs on the JDK's HTTP server and fastjson, outside any Spring context.
 */
package com.brivitra.statisticsquery;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brivitra.statisticsquery.web.controller.SearchOrderInterface;
import com.brivitra.statisticsquery.web.controller.dto.OrderInfoDTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StreamUtils;

/**
 * Serves POST /search-order/info on 127.0.0.1. The request body is a JSON object with
 * {@code orderNumber}; the answer (HTTP 200, application/json) is
 * {@code {"success":true,"data":{orderNumber,status,orderAmount,refundAmount}}} for a known order
 * and {@code {"success":false,"errCode":"404","errMsg":"order not found"}} otherwise (a blank
 * order number too). A body that is not a JSON object gets HTTP 400 with
 * {@code {"success":false,"errCode":"400","errMsg":...}}; another method HTTP 405, another path
 * HTTP 404.
 * <p>
 * Orders come from a JSON array of {@code {orderNumber, status, orderAmount, refundAmount}}, read
 * once at start.
 * <p>
 * Run: {@code java ... com.brivitra.statisticsquery.StatisticsQueryStandIn ORDERS_FILE [PORT]};
 * the port is the second argument, else system property {@value #PORT_PROPERTY}, else
 * {@value #DEFAULT_PORT}. In tests: {@link #start(int, String)}, then {@code server.stop(0)}.
 */
public final class StatisticsQueryStandIn {

    /** Port used when neither an argument nor the system property gives one. */
    public static final int DEFAULT_PORT = 8091;

    /** System property naming the port. */
    public static final String PORT_PROPERTY = "statisticsquery.port";

    private static final String CONTENT_TYPE = "application/json;charset=UTF-8";

    private StatisticsQueryStandIn() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args[0].trim().isEmpty()) {
            System.err.println("usage: StatisticsQueryStandIn ORDERS_FILE [PORT]"
                    + "   (port also from -D" + PORT_PROPERTY + ", default " + DEFAULT_PORT + ")");
            System.exit(2);
            return;
        }
        int port;
        if (args.length >= 2) {
            port = Integer.parseInt(args[1].trim());
        } else {
            port = Integer.parseInt(System.getProperty(PORT_PROPERTY, String.valueOf(DEFAULT_PORT)).trim());
        }
        final HttpServer server = start(port, args[0]);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> server.stop(0)));
        System.out.println("statistics-query stand-in listening on http://127.0.0.1:"
                + server.getAddress().getPort() + SearchOrderInterface.SEARCH_ORDER_INFO_PATH
                + " with orders from " + args[0]);
    }

    /**
     * Loads the orders and starts the server on 127.0.0.1.
     *
     * @param port       the port; 0 picks a free one (see {@code server.getAddress().getPort()})
     * @param ordersFile path of the JSON array of orders
     * @return the started server; stop it with {@code stop(0)}
     * @throws IOException when the file cannot be read or the port cannot be bound
     */
    public static HttpServer start(int port, String ordersFile) throws IOException {
        final Map<String, OrderInfoDTO> orders = loadOrders(ordersFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(SearchOrderInterface.SEARCH_ORDER_INFO_PATH, exchange -> {
            try {
                handle(exchange, orders);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** Reads the orders file into a map by order number. */
    static Map<String, OrderInfoDTO> loadOrders(String ordersFile) throws IOException {
        if (ordersFile == null) {
            throw new IOException("no orders file given");
        }
        String text = new String(Files.readAllBytes(Paths.get(ordersFile)), StandardCharsets.UTF_8);
        List<OrderInfoDTO> list;
        try {
            list = JSON.parseArray(text, OrderInfoDTO.class);
        } catch (JSONException e) {
            throw new IOException("orders file " + ordersFile + " is not a JSON array of orders: " + e.getMessage(), e);
        }
        Map<String, OrderInfoDTO> byNumber = new LinkedHashMap<>();
        if (list != null) {
            for (OrderInfoDTO order : list) {
                if (order != null && order.getOrderNumber() != null) {
                    byNumber.put(order.getOrderNumber(), order);
                }
            }
        }
        return Collections.unmodifiableMap(byNumber);
    }

    private static void handle(HttpExchange exchange, Map<String, OrderInfoDTO> orders) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!SearchOrderInterface.SEARCH_ORDER_INFO_PATH.equals(path)) {
            send(exchange, 404, failure("404", "no such path: " + path));
            return;
        }
        if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Allow", "POST");
            send(exchange, 405, failure("405", "method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String body = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8);
        JSONObject condition;
        try {
            condition = JSON.parseObject(body);
        } catch (JSONException | ClassCastException e) {
            send(exchange, 400, failure("400", "request body is not a JSON object"));
            return;
        }
        if (condition == null) {
            send(exchange, 400, failure("400", "request body is empty"));
            return;
        }
        String orderNumber = condition.getString("orderNumber");
        OrderInfoDTO order = orderNumber == null ? null : orders.get(orderNumber.trim());
        if (order == null) {
            send(exchange, 200, failure("404", "order not found"));
            return;
        }
        JSONObject answer = new JSONObject(true);
        answer.put("success", true);
        answer.put("data", order);
        send(exchange, 200, answer);
    }

    private static JSONObject failure(String errCode, String errMsg) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", false);
        answer.put("errCode", errCode);
        answer.put("errMsg", errMsg);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        byte[] bytes = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", CONTENT_TYPE);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
