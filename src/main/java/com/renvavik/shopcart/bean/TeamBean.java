/*
 * Holds a team summary: four text totals plus a list of the team's latest orders, where each order
 * is an inner TeamOrderBean. The values are only stored and returned. Every count, amount and id
 * here is a String, apart from the order's concessionalRate, so any arithmetic requires the caller
 * to parse first. Each TeamOrderBean instance is tied to an enclosing TeamBean.
 */
package com.renvavik.shopcart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class structure. Adding or removing fields changes that value, and data serialized before such a
 * change will not read back after it.
 */
public class TeamBean implements Serializable {

    /**
     * These totals are kept as text rather than numbers. A value such as "12.50" stays exactly as
     * received, and comparing these fields compares strings unless they are parsed first.
     */
    private String teamAchievement;
    private String teamOrderQuantity;
    private String teamProfit;
    private String teamSize;
    /**
     * Null until setTeamLatestOrder runs. The setter stores the given list reference itself, so
     * later edits to that list show up here.
     */
    private List<TeamOrderBean> teamLatestOrder;

    public String getTeamAchievement() {
        return teamAchievement;
    }

    public void setTeamAchievement(String teamAchievement) {
        this.teamAchievement = teamAchievement;
    }

    public List<TeamOrderBean> getTeamLatestOrder() {
        return teamLatestOrder;
    }

    public void setTeamLatestOrder(List<TeamOrderBean> teamLatestOrder) {
        this.teamLatestOrder = teamLatestOrder;
    }

    public String getTeamOrderQuantity() {
        return teamOrderQuantity;
    }

    public void setTeamOrderQuantity(String teamOrderQuantity) {
        this.teamOrderQuantity = teamOrderQuantity;
    }

    public String getTeamProfit() {
        return teamProfit;
    }

    public void setTeamProfit(String teamProfit) {
        this.teamProfit = teamProfit;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    /**
     * Inner class, not static: each TeamOrderBean holds a hidden reference to the TeamBean that
     * created it and must be built as team.new TeamOrderBean(). Serializing an order also
     * serializes that enclosing TeamBean.
     */
    public class TeamOrderBean implements Serializable {

        /**
         * The only numeric field in an order. The other rates and rebates, memberRakeback among
         * them, are Strings here, although RecordsBean stores memberRakeback as a double, so
         * moving values between the two classes needs conversion.
         */
        private double concessionalRate;
        /**
         * createTime and endTime are plain strings that are neither parsed nor checked for order,
         * so an endTime earlier than createTime is stored as given.
         */
        private String createTime;
        private String endTime;
        private String goodsCover;
        private String goodsId;
        private String goodsName;
        private String goodsType;
        private String isReviews;
        private String itemId;
        private String memberRakeback;
        private String num;
        /**
         * oneLevelCommission, twoLevelCommission and preAdditionCommission are independent text
         * values; this class computes no total from them.
         */
        private String oneLevelCommission;
        private String oneRebate;
        private String orderId;
        private String preAdditionCommission;
        /**
         * Stored separately from status; nothing here clears it when status changes.
         */
        private String reasonsFailure;
        private String specsId;
        private String specsName;
        private String status;
        private String twoLevelCommission;
        private String twoRebate;
        private String wrongMemberRakeback;

        public double getConcessionalRate() {
            return concessionalRate;
        }

        public void setConcessionalRate(double concessionalRate) {
            this.concessionalRate = concessionalRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getIsReviews() {
            return isReviews;
        }

        public void setIsReviews(String isReviews) {
            this.isReviews = isReviews;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getMemberRakeback() {
            return memberRakeback;
        }

        public void setMemberRakeback(String memberRakeback) {
            this.memberRakeback = memberRakeback;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOneLevelCommission() {
            return oneLevelCommission;
        }

        public void setOneLevelCommission(String oneLevelCommission) {
            this.oneLevelCommission = oneLevelCommission;
        }

        public String getOneRebate() {
            return oneRebate;
        }

        public void setOneRebate(String oneRebate) {
            this.oneRebate = oneRebate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPreAdditionCommission() {
            return preAdditionCommission;
        }

        public void setPreAdditionCommission(String preAdditionCommission) {
            this.preAdditionCommission = preAdditionCommission;
        }

        public String getReasonsFailure() {
            return reasonsFailure;
        }

        public void setReasonsFailure(String reasonsFailure) {
            this.reasonsFailure = reasonsFailure;
        }

        public String getSpecsId() {
            return specsId;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTwoLevelCommission() {
            return twoLevelCommission;
        }

        public void setTwoLevelCommission(String twoLevelCommission) {
            this.twoLevelCommission = twoLevelCommission;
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
