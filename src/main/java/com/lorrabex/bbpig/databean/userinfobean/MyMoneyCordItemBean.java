/*
 * Read-only money record with a message, money and income strings, and an mtime; none of them are
 * parsed here.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyMoneyCordItemBean {
    private String message;
    private String money;
    private String income;
    private String mtime;

    public String getMessage() {
        return message;
    }

    public String getMoney() {
        return money;
    }

    public String getIncome() {
        return income;
    }

    public String getMtime() {
        return mtime;
    }
}
