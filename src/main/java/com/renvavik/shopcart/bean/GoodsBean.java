/*
 * Holds one page of goods: the paging numbers current, pages and total as ints, and the rows as
 * RecordsBean entries. Each field has only a plain getter and setter, so no range or null checks
 * apply.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of a home label's goods.
 */
public class GoodsBean {

    /**
     * current, pages and total default to 0 when never set, so a 0 cannot tell an empty page from
     * a missing value.
     */
    private int current;
    private int pages;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Prices are text as the server formats them, e.g. "89.00".
     */
    public static class RecordsBean {

        /**
         * id is a String here while NewGoodsBean.id is an int, so passing a row on to the details
         * bean needs a conversion.
         */
        private String id;
        private String name;
        private String goodsCover;
        /**
         * concessionalRate, originalPrice and memberRakeback are Strings, unlike the double fields
         * of NewGoodsBean; arithmetic needs Double.parseDouble first, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String concessionalRate;
        private String originalPrice;
        private String memberRakeback;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public String getConcessionalRate() {
            return concessionalRate;
        }

        public void setConcessionalRate(String concessionalRate) {
            this.concessionalRate = concessionalRate;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getMemberRakeback() {
            return memberRakeback;
        }

        public void setMemberRakeback(String memberRakeback) {
            this.memberRakeback = memberRakeback;
        }
    }
}
