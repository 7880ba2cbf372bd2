/*
 * Holds one page of a brand's goods as plain getters and setters with no logic: paging counters at
 * the top level, and one RecordsBean per goods item in records. Nothing here checks or derives a
 * value; every getter returns the stored field. records stays null until setRecords is called, and
 * the int and double fields default to zero.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * 品牌中所有商品
 */
public class BrandGoodsBean {
    /**
     * searchCount, current, pages, size and total are paging values stored exactly as given;
     * nothing here checks that current stays within pages or that records holds at most size
     * items.
     */
    private boolean searchCount;
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * The goods on this page. getRecords hands back the same list reference that setRecords
     * stored, so changes made through it show up in this bean.
     */
    private List<RecordsBean> records;

    /**
     * Page index as stored; nothing in the bean says whether counting starts at 0 or 1.
     */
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

    /**
     * total is an int kept apart from records; the two agree only if whoever fills the bean sets
     * them so.
     */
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
     * One goods item. Several values come in two forms, a double and a String: concessionalRate
     * with concessionalRateString, and originalPrice with originalPriceString. The bean keeps each
     * pair independently and never derives one from the other, so whoever fills it must keep them
     * consistent.
     */
    public static class RecordsBean {
        private int alreadyInvitedNum;
        private int brandId;
        private int businessId;
        private int collectionNum;
        private double concessionalRate;
        private String concessionalRateString;
        private String goodsCover;
        private String goodsNumber;
        /**
         * goodstype is a String while parentGoodstype and sonGoodstype are ints, so comparing them
         * needs a conversion.
         */
        private String goodstype;
        /**
         * The accessor pair is isCollection and setCollection, so by JavaBeans naming the property
         * is collection, while the field itself is named isCollection.
         */
        private boolean isCollection;
        private int id;
        /**
         * isFreight is a String while isReceive and isSatisfy are ints; no allowed values are
         * checked for any of them.
         */
        private String isFreight;
        private int isReceive;
        private int isSatisfy;
        private double memberRakeback;
        private String name;
        private int needInvitationsNumber;
        private double oneRebate;
        private double originalPrice;
        private String originalPriceString;
        private int parentGoodstype;
        private String purchaseNewGoods;
        /**
         * reviewsNum and the size of reviewsList are stored separately and need not agree.
         */
        private int reviewsNum;
        private int soldNum;
        private int sonGoodstype;
        /**
         * status is a free String; no set of allowed values is checked here.
         */
        private String status;
        private int totalInventory;
        /**
         * totalSales is a double while soldNum is an int; each is stored as given.
         */
        private double totalSales;
        private double twoRebate;
        private double wrongMemberRakeback;
        /**
         * These six lists use the wildcard type List<?>, so their elements can only be read as
         * Object. Through this type nothing but null can be added, and callers must cast to use an
         * element.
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

        /**
         * Plain field read with no rounding, so any formatting is up to the caller.
         */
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

        public boolean isCollection() {
            return isCollection;
        }

        /**
         * Writes the isCollection field; the parameter drops the is prefix to match the accessor
         * name.
         */
        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        /**
         * The id is 0 both when the value is 0 and when it was never set.
         */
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

        public double getOneRebate() {
            return oneRebate;
        }

        public void setOneRebate(double oneRebate) {
            this.oneRebate = oneRebate;
        }

        /**
         * Returns only the double form; originalPriceString is held separately and may differ.
         */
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

        public String getPurchaseNewGoods() {
            return purchaseNewGoods;
        }

        public void setPurchaseNewGoods(String purchaseNewGoods) {
            this.purchaseNewGoods = purchaseNewGoods;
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

        public double getTwoRebate() {
            return twoRebate;
        }

        public void setTwoRebate(double twoRebate) {
            this.twoRebate = twoRebate;
        }

        public double getWrongMemberRakeback() {
            return wrongMemberRakeback;
        }

        public void setWrongMemberRakeback(double wrongMemberRakeback) {
            this.wrongMemberRakeback = wrongMemberRakeback;
        }

        /**
         * Returns the list as stored, possibly null, with its element type unknown.
         */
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

        public void setSpecsList(List<?> specsList) {
            this.specsList = specsList;
        }
    }
}
