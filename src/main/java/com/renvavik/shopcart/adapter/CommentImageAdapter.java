/*
 * Shows one comment attachment cell: a thumbnail loaded from the file address, plus the iv_video
 * marker for any file whose status is not "0". CommentAdapter gives it the record's file list, so
 * its positions match that adapter's selectList.
 */
package com.renvavik.shopcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.CommentListBean;

import java.util.List;

public class CommentImageAdapter extends BaseQuickAdapter<CommentListBean.FilesListBean, BaseViewHolder> {
    public CommentImageAdapter(List<CommentListBean.FilesListBean> data) {
        super(R.layout.item_comment_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.FilesListBean item) {
        ImageLoaderHelper.getInstance().load(mContext, item.getFileAddress(), helper.getView(R.id.iv_cover));
        // setGone(id, false) hides the view. Status "0" (an image) hides the video marker, and
        // every other status shows it.
        if (item.getStatus().equals("0")) {
            helper.setGone(R.id.iv_video,false);
        } else {
            helper.setGone(R.id.iv_video,true);
        }
    }
}
