/*
 * Holds one page of an item search: SearchInfoBean carries the page counters and a list of
 * RecordsBean entries, and each entry describes one item with its prices, rebates, stock, sales
 * and nested lists. Both classes only store and return what they are given, through plain getter
 * and setter pairs. Nothing is computed, validated or shared between instances, so a caller may
 * fill them in any order and read them back unchanged.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * Unlike TeamBean, this class is not Serializable. A new instance has zero counters, searchCount
 * false and a null records list until the setters run.
 */
public class SearchInfoBean {

    /**
     * current, pages, size and total are stored independently. No code here derives pages from
     * total and size, or checks that current falls within pages. For example, with total 45 and
     * size 10 the bean keeps whatever pages value was set, whether that is 5 or any other number.
     */
    private int current;
    private int pages;
    /**
     * Only a flag carried with the page; no behaviour in this class depends on it.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * The element type is the nested RecordsBean, so entries can be read without casts. The field
     * stays null until setRecords is called.
     */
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

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes made through the result
     * are seen by every holder of this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's reference as it is; null is accepted, and later reads then return null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so records can be created without a SearchInfoBean instance, for
     * example with new SearchInfoBean.RecordsBean().
     */
    public static class RecordsBean {

        private int alreadyInvitedNum;
        private int brandId;
        private int businessId;
        private int collectionNum;
        /**
         * concessionalRate and concessionalRateString are set separately and never synchronised,
         * and the same holds for originalPrice and originalPriceString. A caller that updates one
         * value must update its partner itself.
         */
        private double concessionalRate;
        private String concessionalRateString;
        /**
         * These wildcard lists return their elements only as Object and accept no added element
         * except null. Callers must cast what they read, and this class does not fix the shape of
         * the elements.
         */
        private List<?> couponList;
        private List<?> detailsList;
        private String goodsCover;
        private String goodsNumber;
        private String goodstype;
        private int id;
        /**
         * isFreight is a String while isReceive and isSatisfy are ints, and none of them is a
         * boolean. Tests on these fields therefore compare values rather than read a true or false
         * directly.
         */
        private String isFreight;
        private int isReceive;
        private int isSatisfy;
        /**
         * memberRakeback and wrongMemberRakeback are plain doubles that are not rounded here;
         * oneRebate and twoRebate, by contrast, are kept as text.
         */
        private double memberRakeback;
        private String name;
        private int needInvitationsNumber;
        private String oneRebate;
        private double originalPrice;
        private String originalPriceString;
        private int parentGoodstype;
        private List<?> plantingList;
        private List<?> reviewsList;
        private int reviewsNum;
        private int soldNum;
        private int sonGoodstype;
        private List<?> sonGoodstypeList;
        private List<?> specsList;
        private String status;
        private int totalInventory;
        /**
         * totalSales is a double and soldNum is an int, and neither one is derived from the other.
         */
        private double totalSales;
        private String twoRebate;
        private double wrongMemberRakeback;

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

        /**
         * Like couponList and detailsList, these four list accessors return the stored reference
         * directly, so a field that was never set returns null rather than an empty list.
         */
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

        public void setSpecsList(List<?> specsList) {
            this.specsList = specsList;
        }
    }
}
