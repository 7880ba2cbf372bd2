/*
 * Holds an invited count together with one page of item records, as plain mutable data with no
 * logic of its own. The outer object owns a GoodsPageBean, which carries page counters and a list
 * of RecordsBean entries. Callers fill this tree through setters and read it back through getters.
 * No method checks, copies or derives anything, so each getter returns exactly what the matching
 * setter last stored, or the Java default (0, 0.0, false or null) if that setter was never called.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike RequiredGoodsBean. Its nested types are static, so a
 * GoodsPageBean or RecordsBean can be built and used without any instance of this class.
 */
public class NewRecruitsExclusiveBean {
    /**
     * Kept apart from RecordsBean.alreadyInvitedNum, and nothing keeps the two in step: setting
     * this to 3 leaves every record's own count unchanged.
     */
    private int alreadyInvitedNum;
    /**
     * Null until setGoodsPage is called, so a caller walking getGoodsPage().getRecords() must
     * check both levels for null.
     */
    private GoodsPageBean goodsPage;

    public int getAlreadyInvitedNum() {
        return alreadyInvitedNum;
    }

    public void setAlreadyInvitedNum(int alreadyInvitedNum) {
        this.alreadyInvitedNum = alreadyInvitedNum;
    }

    public GoodsPageBean getGoodsPage() {
        return goodsPage;
    }

    public void setGoodsPage(GoodsPageBean goodsPage) {
        this.goodsPage = goodsPage;
    }

    /**
     * Static nested class with no reference to an outer NewRecruitsExclusiveBean. One page object
     * can therefore be handed to several outer beans, and a change made through one of them is
     * seen by all of them.
     */
    public static class GoodsPageBean {
        /**
         * The page counters are stored independently and nothing derives pages from total and
         * size. After setTotal(25) and setSize(10), getPages() still returns 0 unless setPages was
         * called.
         */
        private int current;
        private int pages;
        /**
         * Primitive boolean, so an unset value reads as false, and its getter takes the is- prefix
         * form instead of get-.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Null by default rather than empty, so a page whose records were never set looks
         * different to callers from a page holding zero records.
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
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this page's records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here. Null is accepted and stored.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested item record whose fields mix int, double and String types. String fields
         * such as isFreight and status are stored as given, with no parsing or check.
         */
        public static class RecordsBean {
            private int alreadyInvitedNum;
            private int brandId;
            private int businessId;
            private int collectionNum;
            /**
             * concessionalRate and concessionalRateString are unrelated fields. Setting the double
             * to 0.8 leaves the String null, so a caller that reads both must set both.
             */
            private double concessionalRate;
            private String concessionalRateString;
            private String goodsCover;
            private String goodsNumber;
            private String goodstype;
            private int id;
            private String isFreight;
            /**
             * isReceive and isSatisfy are ints rather than booleans, so any int value is stored
             * and nothing limits them to 0 or 1.
             */
            private int isReceive;
            private int isSatisfy;
            private double memberRakeback;
            private String name;
            /**
             * Held as a double here, while SearchBean.GoodsListBean keeps the field of the same
             * name as an int. Moving a value into that type needs an explicit cast that drops the
             * fraction, so 2.5 becomes 2.
             */
            private double needInvitationsNumber;
            private String oneRebate;
            /**
             * Paired the same way as the rate fields: setOriginalPrice(19.9) does not change what
             * getOriginalPriceString() returns.
             */
            private double originalPrice;
            private String originalPriceString;
            private int parentGoodstype;
            private String purchaseNewGoods;
            private int reviewsNum;
            private int soldNum;
            private int sonGoodstype;
            private String status;
            private int totalInventory;
            private double totalSales;
            private String twoRebate;
            private double wrongMemberRakeback;
            /**
             * The six lists use the wildcard List<?>, so their elements read back only as Object,
             * and code holding these references cannot add non-null elements. Each list starts as
             * null.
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

            public double getNeedInvitationsNumber() {
                return needInvitationsNumber;
            }

            public void setNeedInvitationsNumber(double needInvitationsNumber) {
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
             * Like the other list setters, it stores the given reference as is, with no element
             * check, so a list of any element type, or null, is accepted.
             */
            public void setSpecsList(List<?> specsList) {
                this.specsList = specsList;
            }
        }
    }
}
