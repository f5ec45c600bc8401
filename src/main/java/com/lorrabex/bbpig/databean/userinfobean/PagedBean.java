/*
 * Holds one int more value, which defaults to 0 if never set.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class PagedBean {
    private int more;

    public int getMore() {
        return more;
    }
}
