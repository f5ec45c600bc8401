/*
 * Groups four sales entries, gaspay, ofpay, qcoin and flow, each as its own static nested class
 * with the same two String fields, num and rebate. The outer object only holds references to the
 * nested objects. An entry never set is null, so getGaspay().getNum() needs a null check on the
 * first call. Because num and rebate are Strings, any arithmetic needs parsing by the caller.
 */
package com.lorrabex.bbpig.databean.configbean;

public class NewSalesBean {
    
    private GaspayBean gaspay;
    private OfpayBean ofpay;
    private QcoinBean qcoin;
    private FlowBean flow;

    public GaspayBean getGaspay() {
        return gaspay;
    }

    public void setGaspay(GaspayBean gaspay) {
        this.gaspay = gaspay;
    }

    public OfpayBean getOfpay() {
        return ofpay;
    }

    public void setOfpay(OfpayBean ofpay) {
        this.ofpay = ofpay;
    }

    public QcoinBean getQcoin() {
        return qcoin;
    }

    public void setQcoin(QcoinBean qcoin) {
        this.qcoin = qcoin;
    }

    public FlowBean getFlow() {
        return flow;
    }

    public void setFlow(FlowBean flow) {
        this.flow = flow;
    }

    /**
     * Static, so it can be created without an outer NewSalesBean. The four nested classes are
     * distinct types despite identical members, so an OfpayBean cannot be assigned where a
     * GaspayBean is expected.
     */
    public static class GaspayBean{

        /**
         * Kept as text: "10" must be parsed before use, and Integer.parseInt throws
         * NumberFormatException on non-numeric text such as "".
         */
        private String num;
        private String rebate;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }
    }

    public static class OfpayBean{

        private String num;
        private String rebate;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }
    }

    public static class QcoinBean{

        private String num;
        private String rebate;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }
    }

    public static class FlowBean {

        private String num;
        private String rebate;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }
    }
}
