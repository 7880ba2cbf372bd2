/*
 * Fills item_notice rows from notice records using the title, creation time and notice text.
 */
package com.renvavik.shopcart.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.NoticeBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NoticeBean.NoticeRecordsBean, BaseViewHolder> {
    public NotificationAdapter(@Nullable List<NoticeBean.NoticeRecordsBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.NoticeRecordsBean item) {
        // Uses the same row ids as NoticeAdapter, so both lists look alike while reading different
        // fields of the record; the time is shown as given.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getNotice());
    }
}
