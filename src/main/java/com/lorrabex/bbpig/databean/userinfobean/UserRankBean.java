/*
 * Read-only holder of one name string.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class UserRankBean {
    private String name;

    public String getName() {
        return name;
    }
}
