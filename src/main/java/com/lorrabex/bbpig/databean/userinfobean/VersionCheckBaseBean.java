/*
 * Wraps a VersionCheckBean under version_info together with a debug_id string; both stay null
 * until set. It also hosts a nested static class for one sign-in income record, whose balances,
 * amounts and incomes are all Strings, and which UserSocialBean.SginIncomeBaseBean uses as its
 * list element type. The outer and nested classes share no state.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class VersionCheckBaseBean {
    private VersionCheckBean version_info;

    public VersionCheckBean getVersion_info() {
        return version_info;
    }

    public void setVersion_info(VersionCheckBean version_info) {
        this.version_info = version_info;
    }

    private String debug_id;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    /**
     * Each getter and setter touches only its own field, so total_income is stored exactly as
     * given and is never computed here from balance_income, order_income and cards_income.
     */
    public static class SginIncomeItemBean {
        /**
         * All amounts are text, so summing or comparing them needs parsing by the caller, for
         * example new BigDecimal on each non-null value.
         */
        private String signin_id;
        private String balance;
        private String orders_amount;
        private String cards_balance;
        private String balance_income;
        private String order_income;
        private String cards_income;
        private String total_income;

        public String getSignin_id() {
            return signin_id;
        }

        public void setSignin_id(String signin_id) {
            this.signin_id = signin_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getOrders_amount() {
            return orders_amount;
        }

        public void setOrders_amount(String orders_amount) {
            this.orders_amount = orders_amount;
        }

        public String getCards_balance() {
            return cards_balance;
        }

        public void setCards_balance(String cards_balance) {
            this.cards_balance = cards_balance;
        }

        public String getBalance_income() {
            return balance_income;
        }

        public void setBalance_income(String balance_income) {
            this.balance_income = balance_income;
        }

        public String getOrder_income() {
            return order_income;
        }

        public void setOrder_income(String order_income) {
            this.order_income = order_income;
        }

        public String getCards_income() {
            return cards_income;
        }

        public void setCards_income(String cards_income) {
            this.cards_income = cards_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * add_time is declared after its accessors; Java allows this and it behaves like the other
         * fields.
         */
        private String add_time;
    }
}
