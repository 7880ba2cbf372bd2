/*
 * Binds search results: each row shows the cover, name, a sold-count line and a two-size price,
 * and rows at positions 0 to 2 show a hot badge.
 */
package com.renvavik.shopcart.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.SearchBean;

import java.util.List;

/**
 * 搜索商品的适配器
 *
 */
public class SearchAdapter extends BaseQuickAdapter<SearchBean.GoodsListBean, BaseViewHolder> {


    public SearchAdapter(List<SearchBean.GoodsListBean> datas) {
        super(R.layout.item_search_list, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.GoodsListBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getGoodsCover(),
                helper.getView(R.id.iv_img));

        // The sold count is wrapped as 已售 + n + 件; for example, 12 becomes 已售12件.
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_soldNum, "已售" + item.getSoldNum() + "件");

        // setGone takes a visible flag, so positions 0, 1 and 2 show tv_hot and later rows hide
        // it. Both branches are set because holders are recycled; a holder bound at position 1 and
        // reused at 5 must drop the badge.
        if (helper.getAdapterPosition() > 2) {
            helper.setGone(R.id.tv_hot, false);
        } else {
            helper.setGone(R.id.tv_hot, true);
        }

        // The colour comes from the app_color_ff resource, with the sign at 11dp and the amount at
        // 17dp.
        SpanUtils.with(helper.getView(R.id.tv_price))
                .append("¥ ").setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .append(JUtils.formatDouble(item.getConcessionalRate())).setFontSize(17, true).setForegroundColor(mContext.getResources().getColor(R.color.app_color_ff))
                .create();
    }
}
