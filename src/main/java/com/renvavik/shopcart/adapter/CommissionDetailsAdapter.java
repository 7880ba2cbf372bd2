/*
 * Binds commission records to item_commission_details rows, showing the correlation text, the
 * remaining balance prefixed with 余, the change time and a signed amount. A status of "0" shows
 * the formatted amount after "+ " and a status of "1" shows it after "- ".
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.CommissionBean;

import java.util.List;

public class CommissionDetailsAdapter extends BaseQuickAdapter<CommissionBean.CommissionRecordsBean, BaseViewHolder> {
    public CommissionDetailsAdapter( List<CommissionBean.CommissionRecordsBean> data) {
        super(R.layout.item_commission_details,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionBean.CommissionRecordsBean item) {
        // The balance and the change time are shown as given, without formatting.
        helper.setText(R.id.tv_type,item.getCorrelation()).
                setText(R.id.tv_money,"余："+item.getCommissionCash())
                .setText(R.id.tv_time,item.getChangeTime());
        // Any status other than "0" or "1" leaves tv_price unchanged.
        if (item.getStatus().equals("0"))
        {
            helper.setText(R.id.tv_price,"+ " + JUtils.formatDouble(Double.valueOf(item.getMoney())));
        }else if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_price,"- " + JUtils.formatDouble(Double.valueOf(item.getMoney())));
        }
    }
}
