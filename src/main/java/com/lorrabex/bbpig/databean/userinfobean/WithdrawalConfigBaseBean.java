/*
 * Groups a remain_num string, a debug_id, two lists of WithdrawalConfigMoneyBean (moneys and
 * newer_money) and a list of WithdrawalConfigTypesBean. Each list getter returns the stored list
 * itself, so changes to it, such as toggling an item's checked flag, are seen by every holder; an
 * unset list reads as null, not empty.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class WithdrawalConfigBaseBean {
    private String remain_num;
    private String debug_id;
    private List<WithdrawalConfigMoneyBean> moneys;
    private List<WithdrawalConfigMoneyBean> newer_money;
    private List<WithdrawalConfigTypesBean> types;

    public void setRemain_num(String remain_num) {
        this.remain_num = remain_num;
    }

    public String getRemain_num() {
        return remain_num;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<WithdrawalConfigMoneyBean> getMoneys() {
        return moneys;
    }

    public void setMoneys(List<WithdrawalConfigMoneyBean> moneys) {
        this.moneys = moneys;
    }


    public List<WithdrawalConfigTypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<WithdrawalConfigTypesBean> types) {
        this.types = types;
    }

    public void setNewer_money(List<WithdrawalConfigMoneyBean> newer_money) {
        this.newer_money = newer_money;
    }

    public List<WithdrawalConfigMoneyBean> getNewer_money() {
        return newer_money;
    }
}
