/*
 * Read-only day entry with a name and an int status that is 0 if unset.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class SginDayDataBean {
    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
