/*
 * Carries one page of the commission ledger as a list of entries. Each entry holds its correlation
 * text, change time, status flag, amount and resulting balance.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of the commission ledger.
 */
public class CommissionBean {

    /**
     * Null until set, so check it before iterating.
     */
    private List<CommissionRecordsBean> records;

    public List<CommissionRecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<CommissionRecordsBean> records) {
        this.records = records;
    }

    /**
     * One ledger entry: status "0" adds money to the balance, "1" takes it off; commissionCash is
     * the balance after the entry.
     */
    public static class CommissionRecordsBean {

        private String correlation;
        /**
         * Held as a String while money is a double, so any arithmetic on it needs a parse first.
         */
        private String commissionCash;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String changeTime;
        /**
         * A String, so compare it with equals against "0" or "1".
         */
        private String status;
        private double money;

        public String getCorrelation() {
            return correlation;
        }

        public void setCorrelation(String correlation) {
            this.correlation = correlation;
        }

        public String getCommissionCash() {
            return commissionCash;
        }

        public void setCommissionCash(String commissionCash) {
            this.commissionCash = commissionCash;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
