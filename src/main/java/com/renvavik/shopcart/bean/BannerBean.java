/*
 * Holds one home carousel entry as plain fields: the picture, a title and three possible targets,
 * of which linktype picks one. It is not Serializable, unlike AddressBean, so it cannot go into an
 * Intent extra as it is.
 */
package com.renvavik.shopcart.bean;

/**
 * One home carousel picture. linktype "0" opens the goods goodsid, "1" the zone named by typevalue,
 * "2" the web page linkurl.
 */
public class BannerBean {

    private String imgurl;
    /**
     * A String code, so compare it as text, for example "1".equals(linktype), not with ==.
     */
    private String linktype;
    private String goodsid;
    private String typevalue;
    private String title;
    private String linkurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getTypevalue() {
        return typevalue;
    }

    public void setTypevalue(String typevalue) {
        this.typevalue = typevalue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
