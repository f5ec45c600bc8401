/*
 * Read-only ranking row: a nickname with equity_income and equity_val, both strings that need
 * parsing before numeric comparison.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class FriendsRankDataBean {
    private String nickname;
    private String equity_income;
    private String equity_val;

    public String getNickname() {
        return nickname;
    }

    public String getEquity_income() {
        return equity_income;
    }

    public String getEquity_val() {
        return equity_val;
    }
}
