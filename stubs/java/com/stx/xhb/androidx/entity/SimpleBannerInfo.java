// Stand-in for XBanner's SimpleBannerInfo: a banner model whose getXBannerUrl() names the image it shows.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
