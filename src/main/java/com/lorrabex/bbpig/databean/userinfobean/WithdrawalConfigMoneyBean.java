/*
 * Describes one amount entry: money, tips and newer strings, a disabled flag kept as text, and a
 * checked boolean.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class WithdrawalConfigMoneyBean {

    /**
     * checked is the only primitive field, so it starts false; the others start null, and disabled
     * must be parsed by the caller before use as a flag.
     */
    private boolean checked;
    private String tips;
    private String money;
    private String newer;


    private String disabled;//当前金额是否可用

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNewer() {
        return newer;
    }

    public void setNewer(String newer) {
        this.newer = newer;
    }
}
