/*
 * Holds two lists held side by side: item entries as GoodsListBean and named groups as
 * SearchListBean. Each SearchListBean carries an id, a name and its own untyped goodsList, which
 * is separate from the outer goodsList. Nothing links the two lists or checks that ids match. All
 * types are plain mutable holders with static nesting and no validation, so each getter returns
 * whatever its setter last stored, or the Java default when unset.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * Does not implement Serializable, and neither nested class does either.
 */
public class SearchBean {
    /**
     * A typed list of GoodsListBean, unlike SearchListBean.goodsList, which is List<?>. Null until
     * setGoodsList is called.
     */
    private List<GoodsListBean> goodsList;
    private List<SearchListBean> searchList;

    /**
     * Returns the stored list, not a copy, so changes the caller makes alter this bean's contents.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<SearchListBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<SearchListBean> searchList) {
        this.searchList = searchList;
    }

    /**
     * Static nested class. Each group's own goodsList is independent of SearchBean.goodsList, so
     * an item may appear in one, both or neither.
     */
    public static class SearchListBean {
        private int id;
        private String name;
        /**
         * Wildcard list, so elements read back only as Object. Using one as a GoodsListBean needs
         * an explicit cast, which fails at run time if the element is of another type.
         */
        private List<?> goodsList;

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

        public List<?> getGoodsList() {
            return goodsList;
        }

        /**
         * Stores the given reference as is; a list of any element type, or null, is accepted.
         */
        public void setGoodsList(List<?> goodsList) {
            this.goodsList = goodsList;
        }
    }

    /**
     * Static nested item record with the same fields as
     * NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean, except that it has no purchaseNewGoods
     * and keeps needInvitationsNumber as an int. The two types have no common type but Object, so
     * one cannot be passed where the other is expected.
     */
    public static class GoodsListBean {
        private int alreadyInvitedNum;
        private int brandId;
        private int businessId;
        private int collectionNum;
        /**
         * concessionalRate and concessionalRateString are separate fields: setting the rate to
         * 0.75 does not fill in the String.
         */
        private double concessionalRate;
        private String concessionalRateString;
        private String goodsCover;
        private String goodsNumber;
        private String goodstype;
        private int id;
        private String isFreight;
        /**
         * isReceive and isSatisfy are ints, so any value is stored, not only 0 or 1.
         */
        private int isReceive;
        private int isSatisfy;
        private double memberRakeback;
        private String name;
        /**
         * An int here. Copying from the double field of the same name in NewRecruitsExclusiveBean
         * needs a cast that drops the fraction, so 2.5 becomes 2.
         */
        private int needInvitationsNumber;
        private String oneRebate;
        /**
         * Kept apart from originalPriceString: setting 19.9 here leaves the String null unless it
         * is set as well.
         */
        private double originalPrice;
        private String originalPriceString;
        private int parentGoodstype;
        private int reviewsNum;
        private int soldNum;
        private int sonGoodstype;
        private String status;
        private int totalInventory;
        /**
         * A double here but a String in RequiredGoodsBean.RecordsBean, so moving values between
         * those types needs parsing or formatting.
         */
        private double totalSales;
        private String twoRebate;
        private double wrongMemberRakeback;
        /**
         * The six wildcard lists start as null and accept lists of any element type. Their
         * elements read back only as Object.
         */
        private List<?> couponList;
        private List<?> detailsList;
        private List<?> plantingList;
        private List<?> reviewsList;
        private List<?> sonGoodstypeList;
        private List<?> specsList;

        public int getAlreadyInvitedNum() {
            return alreadyInvitedNum;
        }

        public void setAlreadyInvitedNum(int alreadyInvitedNum) {
            this.alreadyInvitedNum = alreadyInvitedNum;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public double getConcessionalRate() {
            return concessionalRate;
        }

        public void setConcessionalRate(double concessionalRate) {
            this.concessionalRate = concessionalRate;
        }

        public String getConcessionalRateString() {
            return concessionalRateString;
        }

        public void setConcessionalRateString(String concessionalRateString) {
            this.concessionalRateString = concessionalRateString;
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

        public String getGoodstype() {
            return goodstype;
        }

        public void setGoodstype(String goodstype) {
            this.goodstype = goodstype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsFreight() {
            return isFreight;
        }

        public void setIsFreight(String isFreight) {
            this.isFreight = isFreight;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public int getIsSatisfy() {
            return isSatisfy;
        }

        public void setIsSatisfy(int isSatisfy) {
            this.isSatisfy = isSatisfy;
        }

        public double getMemberRakeback() {
            return memberRakeback;
        }

        public void setMemberRakeback(double memberRakeback) {
            this.memberRakeback = memberRakeback;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNeedInvitationsNumber() {
            return needInvitationsNumber;
        }

        public void setNeedInvitationsNumber(int needInvitationsNumber) {
            this.needInvitationsNumber = needInvitationsNumber;
        }

        public String getOneRebate() {
            return oneRebate;
        }

        public void setOneRebate(String oneRebate) {
            this.oneRebate = oneRebate;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOriginalPriceString() {
            return originalPriceString;
        }

        public void setOriginalPriceString(String originalPriceString) {
            this.originalPriceString = originalPriceString;
        }

        public int getParentGoodstype() {
            return parentGoodstype;
        }

        public void setParentGoodstype(int parentGoodstype) {
            this.parentGoodstype = parentGoodstype;
        }

        public int getReviewsNum() {
            return reviewsNum;
        }

        public void setReviewsNum(int reviewsNum) {
            this.reviewsNum = reviewsNum;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        public int getSonGoodstype() {
            return sonGoodstype;
        }

        public void setSonGoodstype(int sonGoodstype) {
            this.sonGoodstype = sonGoodstype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public void setTotalInventory(int totalInventory) {
            this.totalInventory = totalInventory;
        }

        public double getTotalSales() {
            return totalSales;
        }

        public void setTotalSales(double totalSales) {
            this.totalSales = totalSales;
        }

        public String getTwoRebate() {
            return twoRebate;
        }

        public void setTwoRebate(String twoRebate) {
            this.twoRebate = twoRebate;
        }

        public double getWrongMemberRakeback() {
            return wrongMemberRakeback;
        }

        public void setWrongMemberRakeback(double wrongMemberRakeback) {
            this.wrongMemberRakeback = wrongMemberRakeback;
        }

        public List<?> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<?> couponList) {
            this.couponList = couponList;
        }

        public List<?> getDetailsList() {
            return detailsList;
        }

        public void setDetailsList(List<?> detailsList) {
            this.detailsList = detailsList;
        }

        public List<?> getPlantingList() {
            return plantingList;
        }

        public void setPlantingList(List<?> plantingList) {
            this.plantingList = plantingList;
        }

        public List<?> getReviewsList() {
            return reviewsList;
        }

        public void setReviewsList(List<?> reviewsList) {
            this.reviewsList = reviewsList;
        }

        public List<?> getSonGoodstypeList() {
            return sonGoodstypeList;
        }

        public void setSonGoodstypeList(List<?> sonGoodstypeList) {
            this.sonGoodstypeList = sonGoodstypeList;
        }

        public List<?> getSpecsList() {
            return specsList;
        }

        /**
         * Like every list setter here, it keeps the caller's reference, so later changes to that
         * list show through getSpecsList.
         */
        public void setSpecsList(List<?> specsList) {
            this.specsList = specsList;
        }
    }
}
