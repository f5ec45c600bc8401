/*
 * Wraps one MyWithdrawalCordItemBean, the same item type that MyWithdrawalCordBaseBean lists under
 * tasks.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyWithdrawalDetailBaseBean {

    private MyWithdrawalCordItemBean data;

    public void setData(MyWithdrawalCordItemBean data) {
        this.data = data;
    }

    public MyWithdrawalCordItemBean getData() {
        return data;
    }
}
