/*
 * Holds a membership flag, a deadline, a price and one page of item records, all as mutable fields
 * with plain getters and setters. The outer object owns a GoodsPageBean, whose records list holds
 * RecordsBean entries. Both nested types are inner classes, so each instance is tied to the
 * RequiredGoodsBean that created it. Almost every value, counters included, is kept as a String,
 * so callers must parse numbers themselves; only concessionalRate and originalPrice are doubles.
 */
package com.renvavik.shopcart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a declared serialVersionUID, so Java derives one from the
 * class's shape. Adding, removing or retyping a field changes that value, and forms serialized
 * earlier then fail to read back.
 */
public class RequiredGoodsBean implements Serializable {

    private GoodsPageBean goodsPage;
    /**
     * isMember, memberDeadlineTime and price are free-form Strings. Nothing checks their format,
     * and each stays null until set.
     */
    private String isMember;
    private String memberDeadlineTime;
    private String price;

    public GoodsPageBean getGoodsPage() {
        return goodsPage;
    }

    public void setGoodsPage(GoodsPageBean goodsPage) {
        this.goodsPage = goodsPage;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getMemberDeadlineTime() {
        return memberDeadlineTime;
    }

    public void setMemberDeadlineTime(String memberDeadlineTime) {
        this.memberDeadlineTime = memberDeadlineTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing instance, as in bean.new
     * GoodsPageBean(). Each instance keeps a hidden reference to that outer bean, and that bean is
     * written out too when the page is serialized.
     */
    public class GoodsPageBean implements Serializable {
        /**
         * The counters are Strings here, unlike the int fields in
         * NewRecruitsExclusiveBean.GoodsPageBean. A total of "25" stays the text "25", and
         * comparing counters first needs Integer.parseInt, which throws on null or non-numeric
         * text.
         */
        private String current;
        private String pages;
        /**
         * Because searchCount is a String, its getter has the get- prefix, and an unset value is
         * null rather than false.
         */
        private String searchCount;
        private String size;
        private String total;
        /**
         * Holds the sibling inner class RecordsBean, which is not nested inside this page.
         * Serializing the page also needs the list's runtime class to be Serializable.
         */
        private List<RecordsBean> records;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public String getSearchCount() {
            return searchCount;
        }

        public void setSearchCount(String searchCount) {
            this.searchCount = searchCount;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this page.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

    /**
     * Also an inner class declared directly in RequiredGoodsBean, so each record is created as
     * bean.new RecordsBean() and holds a reference to that bean. Nothing stops records from two
     * different outer beans sitting in one list.
     */
    public class RecordsBean implements Serializable {
        private String alreadyInvitedNum;
        private String brandId;
        private String businessId;
        private String collectionNum;
        /**
         * One of only two double fields in this record. The rest are Strings, numeric ones such as
         * soldNum and totalInventory included, so a sold count of "120" is never checked to be a
         * number.
         */
        private double concessionalRate;
        private String concessionalRateString;
        private String goodsCover;
        private String goodsNumber;
        private String goodstype;
        private String id;
        /**
         * isCollection exists only in this record type; the records in NewRecruitsExclusiveBean
         * and SearchBean have no such field.
         */
        private String isCollection;
        private String isFreight;
        /**
         * Flags such as isReceive and isSatisfy are Strings here, so "1", "true" or any other text
         * is stored unchanged.
         */
        private String isReceive;
        private String isSatisfy;
        private String memberRakeback;
        private String name;
        private String needInvitationsNumber;
        private String oneRebate;
        /**
         * Set independently of originalPriceString: setOriginalPrice(19.9) leaves the String as it
         * was.
         */
        private double originalPrice;
        private String originalPriceString;
        private String parentGoodstype;
        private String purchaseNewGoods;
        private String reviewsNum;
        private String soldNum;
        private String sonGoodstype;
        private String status;
        private String totalInventory;
        private String totalSales;
        private String twoRebate;
        /**
         * Unlike the other two record types, this one has no List fields, so it carries no coupon,
         * details, reviews or specs lists.
         */
        private String wrongMemberRakeback;

        public String getAlreadyInvitedNum() {
            return alreadyInvitedNum;
        }

        public void setAlreadyInvitedNum(String alreadyInvitedNum) {
            this.alreadyInvitedNum = alreadyInvitedNum;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(String collectionNum) {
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getIsFreight() {
            return isFreight;
        }

        public void setIsFreight(String isFreight) {
            this.isFreight = isFreight;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public String getIsSatisfy() {
            return isSatisfy;
        }

        public void setIsSatisfy(String isSatisfy) {
            this.isSatisfy = isSatisfy;
        }

        public String getMemberRakeback() {
            return memberRakeback;
        }

        public void setMemberRakeback(String memberRakeback) {
            this.memberRakeback = memberRakeback;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeedInvitationsNumber() {
            return needInvitationsNumber;
        }

        public void setNeedInvitationsNumber(String needInvitationsNumber) {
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

        public String getParentGoodstype() {
            return parentGoodstype;
        }

        public void setParentGoodstype(String parentGoodstype) {
            this.parentGoodstype = parentGoodstype;
        }

        public String getPurchaseNewGoods() {
            return purchaseNewGoods;
        }

        public void setPurchaseNewGoods(String purchaseNewGoods) {
            this.purchaseNewGoods = purchaseNewGoods;
        }

        public String getReviewsNum() {
            return reviewsNum;
        }

        public void setReviewsNum(String reviewsNum) {
            this.reviewsNum = reviewsNum;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }

        public String getSonGoodstype() {
            return sonGoodstype;
        }

        public void setSonGoodstype(String sonGoodstype) {
            this.sonGoodstype = sonGoodstype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalInventory() {
            return totalInventory;
        }

        public void setTotalInventory(String totalInventory) {
            this.totalInventory = totalInventory;
        }

        public String getTotalSales() {
            return totalSales;
        }

        /**
         * totalSales is a String here but a double in the other two record types. Copying a value
         * across needs Double.parseDouble, which throws on null or non-numeric text.
         */
        public void setTotalSales(String totalSales) {
            this.totalSales = totalSales;
        }

        public String getTwoRebate() {
            return twoRebate;
        }

        public void setTwoRebate(String twoRebate) {
            this.twoRebate = twoRebate;
        }

        public String getWrongMemberRakeback() {
            return wrongMemberRakeback;
        }

        public void setWrongMemberRakeback(String wrongMemberRakeback) {
            this.wrongMemberRakeback = wrongMemberRakeback;
        }
    }
}
