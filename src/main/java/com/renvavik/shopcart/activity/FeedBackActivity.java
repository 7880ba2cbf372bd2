/*
 * Collects a feedback message with at least one image and submits it. Each image picked from the
 * gallery is uploaded at once. The server's URL for it is kept in upImgList, while the local file
 * goes into selectList and is shown in a four-column grid. On submit, the uploaded URLs are joined
 * with commas and, after checkText validates the text and images, sent with the text to
 * presenter.saveFeedback. showFeedback then closes the screen. The ll_Choice box and the grid swap
 * visibility, so the box shows while nothing is picked and the grid shows otherwise.
 */
package com.renvavik.shopcart.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemNotBothDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.FullyGridLayoutManager;
import com.renvavik.shopcart.GlideEngine;
import com.renvavik.shopcart.GridImageAdapter;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.FeedBackContract;
import com.renvavik.shopcart.presenter.FeedBackPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 反馈问题
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.ll_Choice)
    QMUILinearLayout ll_Choice;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_content)
    EditText tv_content;

    /**
     * Grid of picked media with an add cell; it is given selectList itself through setList.
     */
    private GridImageAdapter adapter;
    /**
     * Locally picked media; drives the grid, previews and the remaining picker quota.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server URLs of uploaded images, added as uploads succeed; submit joins them and grid deletes
     * remove them by position.
     */
    private List<String> upImgList = new ArrayList<>();
    /**
     * Picker allowance is this minus what is already picked, for example 6 - 2 = 4.
     */
    private int maxSelectNum = 6;

    @Override
    public void initView() {
        mTitlebar.setTitle("提交反馈");
        StatusBarUtil.setLightMode(this);
        mPresenter = new FeedBackPresenter();
        // Rounded corners of 10dp with a 3dp shadow at 0.3 alpha.
        ll_Choice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10),
                QMUIDisplayHelper.dp2px(this, 3),
                0.3f);
        /** 初始化RecyclerView **/
        int spanCount = 4;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, spanCount,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Adds 6dp spacing between the 4 columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemNotBothDecoration(spanCount, ScreenUtils.dip2px(this, 6), true, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // The grid position is used as the upImgList index. When the last URL is removed,
                // the chooser box comes back in place of the grid.
                if (upImgList.size() > 0){
                    upImgList.remove(position);
                    if (upImgList.size()==0){
                        ll_Choice.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // RxPermissions emits one Boolean, true only when every requested permission is granted; a
        // denial shows only a toast.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtils.showShort("拒绝权限可能会导致不能使用其他功能");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code used by both picker launches in this class.
        if (resultCode==RESULT_OK){
            // Only picker results are handled here.
            if (requestCode==PictureConfig.CHOOSE_REQUEST){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // An empty pick brings the chooser box back. Otherwise the grid is shown and the
                // single picked file is uploaded.
                if (result.size()==0){
                    ll_Choice.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }else {
                    ll_Choice.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    uploadImg(result.get(0).getPath());
                }
                //选择成功
                selectList.addAll(result);
                // selectList grows as soon as the pick returns, before the upload result is known.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The grid's add button opens the same single-selection picker as the ll_Choice box, with the
     * same CHOOSE_REQUEST request code.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(maxSelectNum-selectList.size())
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void initListener() {
        // Tapping a grid item previews it by media type: video and audio open in external players,
        // and anything else opens the image preview over the whole list at that position.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(FeedBackActivity.this)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(FeedBackActivity.this)
                                .externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(FeedBackActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        // Only reports the error; the picked images and typed text stay as they are.
        handleThrowable(throwable);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_Choice, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Choice:
                // Same picker settings as the grid's add button, limited to the remaining quota.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(maxSelectNum-selectList.size())
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_submit:
                // Rebuilt on every submit so earlier joins do not pile up. With upImgList ["a",
                // "b"], the loop builds "a,b," and the substring cuts at the last comma, leaving
                // "a,b".
                images  = "";
                if (upImgList.size()!=0){
                    for (String path : upImgList) {
                        images+=path+",";
                    }
                    images = images.substring(0,images.lastIndexOf(","));
                }
                // images must be built before checkText runs, because checkText rejects an empty
                // images string.
                if (checkText()){
                    Map map = new HashMap();
                    // content holds the trimmed text that checkText just stored.
                    map.put("content",content);
                    map.put("urls",images);
                    mPresenter.saveFeedback(map);
                }
                break;
        }
    }
    /**
     * Comma-joined upload URLs, written by onViewClicked and read by checkText.
     */
    private String images = "";
    /**
     * 上传图片
     * @param path
     */
    private void uploadImg(String path) {
        // Both callbacks below hide this loading dialog.
        DialogUtils.getInstance().showLoading(this);
        Map map = new HashMap();
        File file = new File(path);
        map.put("file\"; filename=\""+file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        RetrofitUtils.getApiService()
                .uploadImg(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> data) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传成功");
                        // Only the first returned URL is kept; a null or empty list records
                        // nothing for this image.
                        if (data!=null&&data.size()>0){
                            upImgList.add(data.get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传失败");
                        // The file that failed comes off the grid, so the grid and upImgList keep the
                        // same positions; an emptied grid gives way to the chooser again.
                        adapter.remove(path);
                        if (selectList.size() == 0) {
                            ll_Choice.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        handleThrowable(throwable);
                    }
                });
    }

    /**
     * Set by checkText and then read by onViewClicked when it builds the request.
     */
    private String content;
    private boolean checkText(){
        // Trimming makes whitespace-only input count as empty.
        content = tv_content.getText().toString().trim();
        if (StringUtils.isEmpty(content)){
            ToastUtils.showShort("请先输入您的宝贵意见");
            return false;
        }
        // Empty whenever upImgList was empty at submit time.
        if (StringUtils.isEmpty(images)){
            ToastUtils.showShort("请上传至少一张图片");
            return false;
        }
        return true;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showFeedback(Object data) {
        // Called after the feedback is saved; it shows a toast and closes the screen.
        ToastUtils.showShort("问题已反馈到后台");
        finish();
    }
}
