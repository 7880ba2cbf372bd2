/*
 * Binds each withdrawal record to a row whose amount sign, amount colour, status text and help
 * icon all depend on the record's status code. The status view is registered as a clickable child,
 * so taps on it reach the adapter's item-child click listener rather than the row click.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalsRecordBean.RecordsBean, BaseViewHolder> {

    public WithdrawalRecordAdapter(List<WithdrawalsRecordBean.RecordsBean> data) {
        super(R.layout.item_withdrawal_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalsRecordBean.RecordsBean dataBean) {
        // 状态控件可点击
        holder.addOnClickListener(R.id.tv_status);

        holder.setText(R.id.tv_createTime,dataBean.getCreateTime());

        // Status is compared as a string and must be non-null. Codes "0" and "2" show the amount
        // with a plus sign in grey, "1" shows it with a minus sign in red, and only "2" shows the
        // help icon. A code outside these three sets none of the amount, status or icon views.
        if (dataBean.getStatus().equals("0")){
            // 待审核
            holder.setText(R.id.tv_withdrawalMoney,"+"+ JUtils.formatDouble(Double.valueOf(dataBean.getWithdrawalMoney())));
            holder.setTextColor(R.id.tv_withdrawalMoney,0xFF484848);// 灰色
            holder.setText(R.id.tv_status,"等待审核");// 待审核
            holder.setGone(R.id.iv_help,false);//隐藏帮助图标
        }else if (dataBean.getStatus().equals("1")){
            // 提现成功
            holder.setText(R.id.tv_withdrawalMoney,"-"+JUtils.formatDouble(Double.valueOf(dataBean.getWithdrawalMoney())));
            holder.setTextColor(R.id.tv_withdrawalMoney,0xFFFF5673);// 红色
            holder.setText(R.id.tv_status,"提现成功");// 提现成功
            holder.setGone(R.id.iv_help,false);//隐藏帮助图标

        }else if (dataBean.getStatus().equals("2")){
            // 提现失败
            holder.setText(R.id.tv_withdrawalMoney,"+"+JUtils.formatDouble(Double.valueOf(dataBean.getWithdrawalMoney())));
            holder.setTextColor(R.id.tv_withdrawalMoney,0xFF484848);// 灰色
            holder.setText(R.id.tv_status,"提现失败");// 提现失败
            holder.setGone(R.id.iv_help,true);//显示帮助图标
        }
    }


}
