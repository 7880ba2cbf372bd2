/*
 * Collects what a goods details page reads: identity, prices, counters, flags, and lists of specs,
 * coupons, planting media, detail images and reviews. Every field has a plain getter and setter
 * with no checks. The nested SpecsListBean, CouponListBean, PlantingListBean and DetailsListBean
 * are row types, CouponListBean is also reused by CouponBean, and reviews reuse
 * CommentListBean.RecordsBean.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One goods as the details page reads it. isSelect on a spec is the page's own mark, not the server's.
 */
public class NewGoodsBean {
    /**
     * id is an int here while GoodsBean.RecordsBean.id is a String, so moving between the list and
     * details beans needs a conversion.
     */
    private int id;
    private String name;
    private String goodsCover;
    private String goodsNumber;
    /**
     * concessionalRate and memberRakeback are doubles, so sums carry binary rounding, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004; format to two decimals before showing a price.
     */
    private double concessionalRate;
    /**
     * originalPrice stays a String beside the double concessionalRate, so comparing the two needs
     * Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private String originalPrice;
    private double memberRakeback;
    /**
     * wrongMemberRakeback and oneRebate are text kept beside the double memberRakeback; nothing
     * here keeps them in step with it.
     */
    private String wrongMemberRakeback;
    private String oneRebate;
    private int soldNum;
    private int collectionNum;
    /**
     * isCollection is a primitive boolean, read through isCollection and written through
     * setCollection, and it is false when never set.
     */
    private boolean isCollection;
    private int reviewsNum;
    /**
     * isSatisfy and isReceive are ints, while CouponListBean.isReceive is a String, so the two
     * isReceive flags cannot be compared directly.
     */
    private int isSatisfy;
    private int isReceive;
    /**
     * Each list field is null until set, and its getter returns the stored list itself, so callers
     * must check for null before iterating, and their edits change this bean.
     */
    private List<SpecsListBean> specsList;
    private List<CouponListBean> couponList;
    private List<PlantingListBean> plantingList;
    private List<DetailsListBean> detailsList;
    private List<CommentListBean.RecordsBean> reviewsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public double getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(double concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getMemberRakeback() {
        return memberRakeback;
    }

    public void setMemberRakeback(double memberRakeback) {
        this.memberRakeback = memberRakeback;
    }

    public String getWrongMemberRakeback() {
        return wrongMemberRakeback;
    }

    public void setWrongMemberRakeback(String wrongMemberRakeback) {
        this.wrongMemberRakeback = wrongMemberRakeback;
    }

    public String getOneRebate() {
        return oneRebate;
    }

    public void setOneRebate(String oneRebate) {
        this.oneRebate = oneRebate;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public int getReviewsNum() {
        return reviewsNum;
    }

    public void setReviewsNum(int reviewsNum) {
        this.reviewsNum = reviewsNum;
    }

    public int getIsSatisfy() {
        return isSatisfy;
    }

    public void setIsSatisfy(int isSatisfy) {
        this.isSatisfy = isSatisfy;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public List<SpecsListBean> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<SpecsListBean> specsList) {
        this.specsList = specsList;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public List<PlantingListBean> getPlantingList() {
        return plantingList;
    }

    public void setPlantingList(List<PlantingListBean> plantingList) {
        this.plantingList = plantingList;
    }

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    public List<CommentListBean.RecordsBean> getReviewsList() {
        return reviewsList;
    }

    public void setReviewsList(List<CommentListBean.RecordsBean> reviewsList) {
        this.reviewsList = reviewsList;
    }

    public static class SpecsListBean {
        private int specsId;
        private String specsName;
        /**
         * A spec's price and originalPrice are Strings, while the goods-level concessionalRate is
         * a double, so mixing them needs parsing.
         */
        private String price;
        private String originalPrice;
        /**
         * count is an int that defaults to 0; nothing here bounds it or checks it against stock.
         */
        private int count;
        /**
         * isSelect is false by default, so a freshly filled spec list starts with no spec
         * selected.
         */
        private boolean isSelect;

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    public static class PlantingListBean {
        /**
         * "0" picture, "1" video.
         */
        private String status;
        /**
         * fileAddress is meant to be read according to status; for a status value other than the
         * two listed, this class supplies no fallback.
         */
        private String fileAddress;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFileAddress() {
            return fileAddress;
        }

        public void setFileAddress(String fileAddress) {
            this.fileAddress = fileAddress;
        }
    }

    /**
     * Holds a single fileAddress per detail row; the order of detailsList is the only ordering
     * this bean keeps.
     */
    public static class DetailsListBean {
        private String fileAddress;

        public String getFileAddress() {
            return fileAddress;
        }

        public void setFileAddress(String fileAddress) {
            this.fileAddress = fileAddress;
        }
    }


    /**
     * Mixes a double amount, String flags and an int isStatus: compare coupontype and isReceive
     * with String equals, and compare isStatus as an int.
     */
    public static class CouponListBean {
        /**
         * coupontype "0" storewide / "1" members; isReceive "0" not claimed yet; isStatus 0 usable,
         * 1 used, 2 expired.
         */
        private int id;
        /**
         * couponamount is a double, while buyuserpaymoney, the other money field, is a String and
         * needs parsing before any comparison.
         */
        private double couponamount;
        private String coupontype;
        private String isReceive;
        /**
         * endtime is kept as text; nothing here parses it or checks it against isStatus.
         */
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
