package com.renvavik.shopcart.bean;

public class NewGoodsBean {

    public static class CouponListBean {
        /**
         * coupontype "0" storewide / "1" members; isReceive "0" not claimed yet; isStatus 0 usable,
         * 1 used, 2 expired.
         */
        private int id;
        private double couponamount;
        private String coupontype;
        private String isReceive;
        private String endtime;
        private String buyuserpaymoney;
        private int isStatus;
        private String couponremark;
        private String coupontitle;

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

        public String getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(String coupontype) {
            this.coupontype = coupontype;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getBuyuserpaymoney() {
            return buyuserpaymoney;
        }

        public void setBuyuserpaymoney(String buyuserpaymoney) {
            this.buyuserpaymoney = buyuserpaymoney;
        }

        public int getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(int isStatus) {
            this.isStatus = isStatus;
        }

        public String getCouponremark() {
            return couponremark;
        }

        public void setCouponremark(String couponremark) {
            this.couponremark = couponremark;
        }

        public String getCoupontitle() {
            return coupontitle;
        }

        public void setCoupontitle(String coupontitle) {
            this.coupontitle = coupontitle;
        }
    }
}
