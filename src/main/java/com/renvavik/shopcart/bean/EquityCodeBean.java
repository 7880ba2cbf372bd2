/*
 * Wraps a page's list of RecordsBean rows, each holding an equity code, the user and time of its
 * use, and a status. Every field is a String with a plain getter and setter, and nothing is
 * checked.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of my equity codes.
 */
public class EquityCodeBean {
    /**
     * records is null until setRecords is called, and getRecords hands back the stored list
     * itself, so a caller's edits change this bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * "0": not used yet; then userName and useTimeString are empty.
         */
        private String equityCode;
        private String userName;
        private String useTimeString;
        /**
         * status is text, so compare it with equals, as in "0".equals(status); == on Strings tests
         * identity and can miss an equal value.
         */
        private String status;

        public String getEquityCode() {
            return equityCode;
        }

        public void setEquityCode(String equityCode) {
            this.equityCode = equityCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUseTimeString() {
            return useTimeString;
        }

        public void setUseTimeString(String useTimeString) {
            this.useTimeString = useTimeString;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
