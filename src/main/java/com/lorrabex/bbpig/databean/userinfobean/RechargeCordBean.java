/*
 * Read-only recharge record with order id and body, mobile, face_value and pay_money, status and
 * send_status, add time, payment text, trade_no and refund fields. All values are strings, money
 * and times included.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class RechargeCordBean {
    private String order_id;
    private String order_body;
    private String mobile;
    /**
     * face_value and pay_money are independent strings; for example, a face value of 100 and a
     * payment of 98.5 differ by 1.5 only after both are parsed.
     */
    private String face_value;
    private String pay_money;
    private String status;
    /**
     * Kept apart from status, so the two states are read and tested separately.
     */
    private String send_status;
    private String add_time;
    private String payment_text;
    private String trade_no;
    private String refund_id;
    private String refund_time;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_body() {
        return order_body;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFace_value() {
        return face_value;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getStatus() {
        return status;
    }

    public String getSend_status() {
        return send_status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPayment_text() {
        return payment_text;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getRefund_time() {
        return refund_time;
    }
}
