/*
 * Describes one recharge option: face value, price, description and speed as strings, a disabled
 * value that is also a string, and a checked flag.
 */
package com.lorrabex.bbpig.databean.base;

public class RechargeConfigSubBean {
    private String face_value;
    private String pay_money;
    private String disabled;
    private String desc;
    /**
     * This is a primitive boolean starting false. By contrast, disabled is a String and is null
     * until set. The two are separate fields and neither is derived from the other.
     */
    private boolean checked;
    private String speed;

    public void setSpeed(String speed){
        this.speed = speed;
    }

    public String getSpeed(){
        return this.speed;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFace_value() {
        return face_value;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
