// Stand-in for the company's commons library (outside code that cannot be had): paging helper.
package com.brivitra.commons;

import com.brivitra.commons.request.Page;

/**
 * Turns a requested page into the offset/limit of a query condition.
 */
public final class PageUtils {

    private static final int DEFAULT_PAGE_NO = 1;
    private static final int DEFAULT_EVERY_PAGE_COUNT = 10;

    private PageUtils() {
    }

    /**
     * Sets condition.start = (pageNO - 1) * everyPageCount and condition.limit = everyPageCount.
     * A null page, or a null or non-positive value, falls back to page 1 and 10 rows.
     */
    public static void copyPage(QueryCondition condition, Page page) {
        if (condition == null) {
            return;
        }
        int pageNO = pageNO(page);
        int everyPageCount = everyPageCount(page);
        long start = (long) (pageNO - 1) * everyPageCount;
        condition.setStart(start > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) start);
        condition.setLimit(everyPageCount);
    }

    /** The page's number, or 1 for a null page or a null or non-positive number. */
    public static int pageNO(Page page) {
        return positiveOr(page == null ? null : page.getPageNO(), DEFAULT_PAGE_NO);
    }

    /** The page's row count, or 10 for a null page or a null or non-positive count. */
    public static int everyPageCount(Page page) {
        return positiveOr(page == null ? null : page.getEveryPageCount(), DEFAULT_EVERY_PAGE_COUNT);
    }

    private static int positiveOr(Integer value, int fallback) {
        return value != null && value > 0 ? value : fallback;
    }
}
