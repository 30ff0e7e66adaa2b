// Stand-in for the company's commons library (outside code that cannot be had): one page of query results with the total count.
package com.brivitra.commons.page;

import java.util.List;

/**
 * The rows of one page plus the number of rows over all pages.
 */
public class PagingResult<T> {

    private long total;

    private List<T> items;

    public long getTotal() {
        return total;
    }

    // Takes long, so callers can pass an int, a long or an Integer (unboxed then widened).
    public void setTotal(long total) {
        this.total = total;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
