/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.utils;

import com.brivitra.polytax.request.PolyTaxRequest;

/**
 * Client of the aggregated invoicing platform.
 */
public interface PolyTaxClient {

    /**
     * Sends one request and returns the platform's answer, typed by the request.
     *
     * @param request the request; its type decides the answer's type
     * @param <T>     the answer's type
     * @return the answer; platform-side failures are reported inside it, not thrown
     */
    <T> T execute(PolyTaxRequest<T> request);
}
