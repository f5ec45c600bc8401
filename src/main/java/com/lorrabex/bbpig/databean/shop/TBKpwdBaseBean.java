/*
 * Read-only holder of one pwd string, which is null until filled reflectively.
 */
package com.lorrabex.bbpig.databean.shop;

public class TBKpwdBaseBean {
    private String pwd;

    public String getPwd() {
        return pwd;
    }
}
