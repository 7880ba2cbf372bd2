/*
 * Binds comment records to item_comment rows, showing the avatar, the name with a member badge,
 * the star rating, the text, the spec name, the official reply and a three-column grid of
 * attachments. Each bind builds a LocalMedia list that runs parallel to the record's file list and
 * a new CommentImageAdapter over those files. Tapping a grid cell opens the video player or the
 * image preview at the same index. setGoodstype must be called before rows bind, because convert
 * reads goodstype. The activity is what PictureSelector opens from.
 */
package com.renvavik.shopcart.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.RatingBar;
import com.renvavik.shopcart.GlideEngine;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.CommentListBean;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.RecordsBean, BaseViewHolder> {
    /**
     * Goods type code set from outside through setGoodstype. It decides whether tv_type is shown.
     */
    private String goodstype;
    private Activity activity;

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public CommentAdapter(List<CommentListBean.RecordsBean> data, Activity activity) {
        super(R.layout.item_comment, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.RecordsBean item) {
        // setGone(id, true) makes the view visible. So the spec name in tv_type shows only when
        // goodstype is "0", and is gone otherwise.
        if (goodstype.equals("0")) {
            helper.setGone(R.id.tv_type, true);
        } else {
            helper.setGone(R.id.tv_type, false);
        }
        helper.setText(R.id.tv_type, item.getSpecsName());
        RecyclerView rv = helper.getView(R.id.rv_image);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getUserName()).
                setText(R.id.tv_content, item.getContent());
        ((RatingBar) helper.getView(R.id.rb_evaluate)).setStar(item.getStarClass());
        // blankj StringUtils.isEmpty treats null as empty, so a missing reply also hides
        // ll_choice.
        if (StringUtils.isEmpty(item.getOfficialReply())) {
            helper.getView(R.id.ll_choice).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_choice).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply, item.getOfficialReply());
        }

        // A member gets icon_12 drawn to the right of the name with 10dp padding. The else branch
        // clears the drawables, so a recycled row loses a badge it showed before.
        if (item.getIsMember().equals("1")) {
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_12), null);
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablePadding(SizeUtils.dp2px(10));
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Entry i of selectList mirrors file i, so the position passed to openExternalPreview
        // matches the tapped cell. Status "1" files become video media, and every other status
        // becomes image media. Video entries stay in the list, so the indices remain aligned.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < item.getFilesList().size(); i++) {
            selectList.add(i, item.getFilesList().get(i).getStatus().equals("1") ? new LocalMedia(item.getFilesList().get(i).getFileAddress(), 0, PictureConfig.TYPE_VIDEO, "video/mp4") : new LocalMedia(item.getFilesList().get(i).getFileAddress(), 0, PictureConfig.TYPE_IMAGE, "image/jpeg"));
        }
        CommentImageAdapter adapter = new CommentImageAdapter(item.getFilesList());
        // Every bind replaces the row's layout manager and adapter with new ones.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A recycled row keeps its decoration, so it is added once.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(10, 10));
        }
        rv.setAdapter(adapter);
        // Status "1" plays the video at its address. Status "0" opens the preview of the whole
        // selectList at the tapped position. Any other status does nothing on tap.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean.FilesListBean data = (CommentListBean.FilesListBean) adapter.getItem(position);
                switch (data.getStatus()) {
                    case "1":
                        PictureSelector.create(activity).externalPictureVideo(data.getFileAddress());
                        break;
                    case "0":
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }
}
