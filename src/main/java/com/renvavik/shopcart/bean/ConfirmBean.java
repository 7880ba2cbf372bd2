/*
 * Carries the priced order for the confirm screen in one object: the delivery address, the coupons
 * the order can use, its lines, and the freight and totals as text. Three static nested classes
 * give the shape of the address, of a coupon and of a line.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * The order being confirmed, as getRequiredOrderInfo prices it: address (null when none), usable
 * coupons, lines, freight and totals.
 */
public class ConfirmBean {
    /**
     * Uses the nested ConfirmBean.AddressBean, not com.renvavik.shopcart.bean.AddressBean. The two
     * differ in the types of id and status, and only the top-level one is Serializable.
     */
    private AddressBean address;
    /**
     * Null until set; check it, as with the other list, before iterating.
     */
    private List<AvailableCouponListBean> availableCouponList;
    private List<OrderItemListBean> orderItemList;
    /**
     * Freight and both totals are Strings, so parse them before doing any sums.
     */
    private String freight;
    private String goodsTotalSum;
    private String totalSum;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setAvailableCouponList(List<AvailableCouponListBean> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsTotalSum() {
        return goodsTotalSum;
    }

    public void setGoodsTotalSum(String goodsTotalSum) {
        this.goodsTotalSum = goodsTotalSum;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    /**
     * Shadows the top-level AddressBean inside this class, so code here that names AddressBean
     * gets this one. It has no ssex field and is not Serializable.
     */
    public static class AddressBean {
        /**
         * An int here and a String in the top-level AddressBean, so ids from the two need
         * converting before they are compared.
         */
        private int id;
        private String userName;
        private String mobile;
        private String receivingAddress;
        private String detailedAddress;
        /**
         * "1" default address, "0" not.
         */
        private String status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(String receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One coupon offered for this order, with its id, two amounts, type flag and end time.
     */
    public static class AvailableCouponListBean {
        private int id;
        /**
         * These amounts are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double couponamount;
        private double buyuserpaymoney;
        /**
         * "0" for everybody, "1" members only.
         */
        private String coupontype;
        /**
         * The end time as text; nothing in this class parses or checks it.
         */
        private String endtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getCouponamount() {
            return couponamount;
        }

        public void setCouponamount(double couponamount) {
            this.couponamount = couponamount;
        }

        public double getBuyuserpaymoney() {
            return buyuserpaymoney;
        }

        public void setBuyuserpaymoney(double buyuserpaymoney) {
            this.buyuserpaymoney = buyuserpaymoney;
        }

        public String getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(String coupontype) {
            this.coupontype = coupontype;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }

    /**
     * One order line: the goods and spec it names, how many, and its name, cover and spec name.
     */
    public static class OrderItemListBean {
        private int goodsId;
        private int specsId;
        private int num;
        /**
         * A double here, while CollectionBean.RecordsBean keeps concessionalRate as a String.
         */
        private double concessionalRate;
        private String goodsName;
        private String goodsCover;
        private String specsName;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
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

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }
    }
}
