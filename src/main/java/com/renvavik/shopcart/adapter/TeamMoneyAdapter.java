/*
 * Binds each team order to one list row. The row shows the goods name after a purchase label, the
 * creation time, and the concessional rate as a red price with a smaller currency sign.
 */
package com.renvavik.shopcart.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.TeamBean;

import java.util.List;

/**
 * 团队金额列表
 */
public class TeamMoneyAdapter extends BaseQuickAdapter<TeamBean.TeamOrderBean, BaseViewHolder> {

    public TeamMoneyAdapter(List<TeamBean.TeamOrderBean> data) {
        super(R.layout.item_team_money_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamBean.TeamOrderBean dataBean) {
        holder.setText(R.id.tv_title, "购买：" + dataBean.getGoodsName())
                .setText(R.id.tv_time, dataBean.getCreateTime());
        // The sign and the amount are two spans in one view, both in opaque red 0xFFF23333; only
        // their font sizes differ, 11 against 16, and create applies them to the view.
        SpanUtils.with(holder.getView(R.id.tv_price))
                .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                .append(JUtils.formatDouble(dataBean.getConcessionalRate())).setFontSize(16, true).setForegroundColor(0xFFF23333)
                .create();
    }
}
