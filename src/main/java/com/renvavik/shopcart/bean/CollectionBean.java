/*
 * Carries one page of favourites as a list of records. Each record is one goods with its id, name,
 * cover, sold count and the two amount fields concessionalRate and memberRakeback.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of my favourites.
 */
public class CollectionBean {
    /**
     * Null until set, so a reader must check it before iterating.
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
         * An int, as in ConfirmBean.OrderItemListBean.
         */
        private int goodsId;
        private String goodsName;
        private String goodsCover;
        /**
         * A String here, while ConfirmBean.OrderItemListBean keeps concessionalRate as a double,
         * so values from the two classes need parsing before they are compared.
         */
        private String concessionalRate;
        private int soldNum;
        private String memberRakeback;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public int getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        public String getMemberRakeback() {
            return memberRakeback;
        }

        public void setMemberRakeback(String memberRakeback) {
            this.memberRakeback = memberRakeback;
        }
    }
}
