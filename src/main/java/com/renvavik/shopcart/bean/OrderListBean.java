/*
 * Wraps two pages of OrderRecordsBean rows, order and orderItem, each an OrderPageBean holding a
 * records list. Which page is filled is up to whoever builds the bean. Either one can be null, so
 * code reading one must check it before calling getRecords. The same OrderRecordsBean type also
 * serves OrderDetailsBean's item list.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of my orders: order holds a row per order (the all and unpaid tabs), orderItem a row
 * per order item (the other tabs).
 */
public class OrderListBean {

    /**
     * order and orderItem share the OrderPageBean type, so one piece of row-reading code works for
     * both pages.
     */
    private OrderPageBean order;
    private OrderPageBean orderItem;

    public OrderPageBean getOrder() {
        return order;
    }

    public void setOrder(OrderPageBean order) {
        this.order = order;
    }

    public OrderPageBean getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderPageBean orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * OrderPageBean carries only records, with no current, pages or total counters, unlike
     * GoodsBean.
     */
    public static class OrderPageBean {
        private List<OrderRecordsBean> records;

        public List<OrderRecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<OrderRecordsBean> records) {
            this.records = records;
        }
    }

    /**
     * Carries both orderId and itemId, so one row type can stand for a whole order or a single
     * item, depending on which page it came from.
     */
    public static class OrderRecordsBean {
        /**
         * All ids here are Strings, while ShopCartBean.DetailsListBean holds goodsId and specsId
         * as ints, so moving between cart rows and order rows needs a conversion.
         */
        private String orderId;
        private String itemId;
        private String goodsId;
        private String specsId;
        private String goodsName;
        private String goodsCover;
        /**
         * status: 0 unpaid, 1 cancelled, 2 to ship, 3 to receive, 4 received, 5 refunding, 6
         * refunded, 7 refund refused (reasonsFailure). isReviews "0" not reviewed yet.
         */
        private String status;
        /**
         * isReviews and status are text, so compare them with equals, as in "0".equals(isReviews);
         * == on Strings tests identity.
         */
        private String isReviews;
        private String courierNumber;
        /**
         * courierNumber, logisticsCode and reasonsFailure are plain text with no checks, and each
         * is null when not set.
         */
        private String logisticsCode;
        private String reasonsFailure;
        /**
         * num is an int while concessionalRate and totalSum are doubles, so num times
         * concessionalRate can differ slightly from totalSum through binary rounding, e.g. 3 × 0.1
         * gives 0.30000000000000004.
         */
        private int num;
        private double concessionalRate;
        private double totalSum;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSpecsId() {
            return specsId;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsReviews() {
            return isReviews;
        }

        public void setIsReviews(String isReviews) {
            this.isReviews = isReviews;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public void setCourierNumber(String courierNumber) {
            this.courierNumber = courierNumber;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public String getReasonsFailure() {
            return reasonsFailure;
        }

        public void setReasonsFailure(String reasonsFailure) {
            this.reasonsFailure = reasonsFailure;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getConcessionalRate() {
            return concessionalRate;
        }

        public void setConcessionalRate(double concessionalRate) {
            this.concessionalRate = concessionalRate;
        }

        public double getTotalSum() {
            return totalSum;
        }

        public void setTotalSum(double totalSum) {
            this.totalSum = totalSum;
        }
    }
}
