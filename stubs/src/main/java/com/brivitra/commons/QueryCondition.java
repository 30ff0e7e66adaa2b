// Stand-in for the company's commons library (outside code that cannot be had): base of paged query conditions.
package com.brivitra.commons;

import java.util.Objects;

/**
 * Paging part of a query condition: start is the row offset and limit the row count, as used by
 * the SQL "LIMIT #{start}, #{limit}". Both are null until {@link PageUtils#copyPage} sets them.
 */
public class QueryCondition {

    private Integer start;

    private Integer limit;

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    // Subclasses use Lombok @EqualsAndHashCode(callSuper = true), which calls these.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryCondition other = (QueryCondition) o;
        return Objects.equals(start, other.start) && Objects.equals(limit, other.limit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, limit);
    }
}
