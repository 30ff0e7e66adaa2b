// Stand-in for the company's commons library (outside code that cannot be had): builders for the JSON responses.
package com.brivitra.commons.response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brivitra.commons.PageUtils;
import com.brivitra.commons.page.PagingResult;
import com.brivitra.commons.request.Page;

/**
 * All builders give camelCase JSON: {"success":..,"errCode":..,"errMsg":..,"data":..}.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    public static Response success() {
        return new CamelResponse<Object>(true);
    }

    public static Response success(Object data) {
        return successCamel(data);
    }

    public static CamelResponse<Object> successCamel() {
        return new CamelResponse<>(true);
    }

    public static <T> CamelResponse<T> successCamel(T data) {
        CamelResponse<T> response = new CamelResponse<>(true);
        response.setData(data);
        return response;
    }

    public static Response error(String errCode, String errMsg) {
        return errorCamel(errCode, errMsg);
    }

    public static CamelResponse<Object> errorCamel(String errCode, String errMsg) {
        return new CamelResponse<>(false, errCode, errMsg);
    }

    /**
     * Success with data {listName: list, "total": total rows, "pageNO": .., "everyPageCount": ..}.
     * The page values echo what was asked, with the paging defaults (page 1, 10 rows) for a
     * missing or non-positive value; a null list is given as an empty one.
     */
    public static Response successPage(Page page, PagingResult<?> result, String listName, List<?> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(listName, list == null ? Collections.emptyList() : list);
        data.put("total", result == null ? 0L : result.getTotal());
        data.put("pageNO", PageUtils.pageNO(page));
        data.put("everyPageCount", PageUtils.everyPageCount(page));
        return successCamel(data);
    }
}
