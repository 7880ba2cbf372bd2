/*
 * Fills each equity-code row: the code and redeemer with fixed prefixes, the use time, and a
 * status label whose text, colour and redeemer-block visibility come from the record's status
 * string.
 */
package com.renvavik.shopcart.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.EquityCodeBean;

import java.util.List;

public class EquityCodeAdapter extends BaseQuickAdapter<EquityCodeBean.RecordsBean, BaseViewHolder> {
    public EquityCodeAdapter(@Nullable List<EquityCodeBean.RecordsBean> data) {
        super(R.layout.item_equity_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityCodeBean.RecordsBean item) {
        // Lets the host's child-click listener receive taps on this row's copy area.
        helper.addOnClickListener(R.id.ll_copy);
        helper.setText(R.id.tv_equityCode, "权益码：" + item.getEquityCode())
                .setText(R.id.tv_userName, "兑换人：" + item.getUserName())
                .setText(R.id.tv_useTime, item.getUseTimeString());
        // Only the exact string "0" means unused; every other value takes the used branch, and a
        // null status throws.
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.tv_status, "未使用");
            helper.setTextColor(R.id.tv_status, 0xFFFF506E);
            // setGone takes a visible flag here, so unused codes hide the redeemer block and used
            // ones show it.
            helper.setGone(R.id.ll_user, false);
        } else {
            helper.setText(R.id.tv_status, "已使用");
            helper.setTextColor(R.id.tv_status, 0xFF5A9CFF);
            helper.setGone(R.id.ll_user, true);
        }
    }
}
