/*
 * Fills each item_notice row with a notice record's title, send time and content.
 */
package com.renvavik.shopcart.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.NoticeRecordsBean, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeBean.NoticeRecordsBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.NoticeRecordsBean item) {
        // Reads the send-time and content fields, while NotificationAdapter fills the same layout
        // from the creation-time and notice fields.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getSendTime())
                .setText(R.id.tv_content, item.getContent());
    }
}
