/*
 * Read-only money type with a type code, a name and an income string, plus a checked flag that
 * alone has a setter and defaults to false.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MoneyTypeDataBean {
    private String type;
    private String name;
    private String income;
    private boolean checked;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIncome() {
        return income;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
