package com.renvavik.shopcart.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

//邀请
public class InvitationBean extends SimpleBannerInfo {
    private String imageUrl;
    public String tv;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public InvitationBean(String imageUrl, String tv) {
        this.imageUrl = imageUrl;
        this.tv = tv;
    }

    /**
     * This constructor leaves tv null.
     */
    public InvitationBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The banner reads its source through getXBannerUrl. This returns imageUrl, so imageUrl is
     * what the banner loads.
     */
    @Override
    public String getXBannerUrl() {
        return imageUrl;
    }
}
