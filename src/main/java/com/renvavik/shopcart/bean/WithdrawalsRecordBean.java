/*
 * Wraps one list of withdrawal entries; each entry is a plain holder of status, time, amount and
 * failure text, with no logic beyond getters and setters.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithdrawalsRecordBean {

    /**
     * Null until set, so callers must handle null as well as an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * status "0" waiting for review, "1" paid out, "2" refused (failReason tells why).
     */
    public static class RecordsBean {

        /**
         * A String code, so compare with equals, for example "2".equals(getStatus()), not with ==.
         */
        private String status;
        private String createTime;
        /**
         * A primitive double: it reads 0.0 when never set and holds a binary floating-point value,
         * so format it before showing an amount.
         */
        private double withdrawalMoney;
        private String failReason;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getWithdrawalMoney() {
            return withdrawalMoney;
        }

        public void setWithdrawalMoney(double withdrawalMoney) {
            this.withdrawalMoney = withdrawalMoney;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }
    }
}
