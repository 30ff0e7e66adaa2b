/*
 * Stand-in for the aggregated invoicing platform's client (聚合开票平台客户端).
 * The real client library cannot be had; this stand-in keeps its package, names and shape, and
 * PolyTaxModelClient answers computed from the request instead of calling the platform.
 */
package com.brivitra.polytax.request;

/**
 * A request to the platform, parameterized by the type of its answer, so that
 * {@code PolyTaxClient.execute(request)} is typed by the request: a CompanySearchRequest gives a
 * CompanySearchResponse, an InvoiceApplyRequest a GenerateResponse, an InvoiceOpenRequest an
 * InvoiceOpenResponse.
 *
 * @param <T> the response type
 */
public interface PolyTaxRequest<T> {

    /**
     * The class of the answer. Deliberately not named like a getter, so JSON serializers and bean
     * copies do not see it as a property.
     */
    Class<T> responseType();
}
