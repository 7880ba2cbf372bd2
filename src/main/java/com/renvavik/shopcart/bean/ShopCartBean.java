/*
 * Holds the cart as a list of DetailsListBean rows, each with ids, quantity, unit price, names and
 * a select flag. There are only plain getters and setters, so totals and selection counts come
 * from code that walks detailsList.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * The cart: one row per goods and spec. select is the row's checkbox, kept only in the app.
 */
public class ShopCartBean {
    /**
     * detailsList is null until set, and getDetailsList returns the stored list, so removing rows
     * through it changes this bean.
     */
    private List<DetailsListBean> detailsList;

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * The field select lets the cart screen track checked rows without a separate list.
     */
    public static class DetailsListBean {
        /**
         * id, goodsId and specsId are separate ints, each 0 when never set, so a 0 cannot tell a
         * missing id from a real one.
         */
        private int id;
        private int goodsId;
        private int specsId;
        /**
         * num and concessionalRate give a row amount in double arithmetic when multiplied, e.g. 3
         * at 0.1 gives 0.30000000000000004, so round before showing it.
         */
        private int num;
        private double concessionalRate;
        private String goodsName;
        private String goodsCover;
        private String specsName;
        /**
         * select is false by default, so a freshly filled cart starts with no rows checked.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
