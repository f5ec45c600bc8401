/*
 * Read-only withdrawal record with id, name, money, type_text, a raw status and its status_text,
 * add and pay times, and payment_no and trade_no. status and status_text are stored separately,
 * and nothing here keeps them consistent. Money and times are strings, so sorting or summing them
 * needs parsing.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyWithdrawalCordItemBean {
    private String id;
    private String name;
    private String money;
    private String type_text;
    private String status;
    private String status_text;
    private String addtime;
    private String paytime;
    private String payment_no;
    private String trade_no;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getType_text() {
        return type_text;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public String getTrade_no() {
        return trade_no;
    }
}
