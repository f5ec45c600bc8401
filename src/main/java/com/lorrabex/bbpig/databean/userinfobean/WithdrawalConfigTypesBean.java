/*
 * Read-only withdrawal type with type code, name and status strings, plus a checked flag that
 * alone is settable and starts false.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class WithdrawalConfigTypesBean {
    private String type;
    private String name;
    private String status;
    private boolean checked;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
