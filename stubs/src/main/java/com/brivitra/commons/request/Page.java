// Stand-in for the company's commons library (outside code that cannot be had): requested page.
package com.brivitra.commons.request;

/**
 * Page number (from 1) and page size of a paged request; JSON names "pageNO" and "everyPageCount".
 */
public class Page {

    private Integer pageNO;

    private Integer everyPageCount;

    public Integer getPageNO() {
        return pageNO;
    }

    public void setPageNO(Integer pageNO) {
        this.pageNO = pageNO;
    }

    public Integer getEveryPageCount() {
        return everyPageCount;
    }

    public void setEveryPageCount(Integer everyPageCount) {
        this.everyPageCount = everyPageCount;
    }
}
