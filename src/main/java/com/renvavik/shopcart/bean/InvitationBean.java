package com.renvavik.shopcart.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

//邀请
public class InvitationBean extends SimpleBannerInfo {
    private String info;
    public String tv;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public InvitationBean(String info, String tv) {
        this.info = info;
        this.tv = tv;
    }

    /**
     * This constructor leaves tv null.
     */
    public InvitationBean(String info) {
        this.info = info;
    }

    /**
     * The banner reads its source through getXBannerUrl. This returns info, so info is what the
     * banner loads.
     */
    @Override
    public String getXBannerUrl() {
        return info;
    }
}
