// Stand-in for the company's commons library (outside code that cannot be had): base of paged requests.
package com.brivitra.commons.request;

/**
 * A request carrying a "page" object, e.g. {"page":{"pageNO":1,"everyPageCount":10}, ...}.
 */
public class PageRequest {

    private Page page;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
