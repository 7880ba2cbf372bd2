/*
 * Runs a refund request for one item. The item's cover, name and price come from intent extras,
 * the user attaches up to six media files and types a reason, and applyRefunds receives the
 * reason, the image URLs and itemId. Each picked file is uploaded right after selection by
 * uploadImg: the local file goes into selectList for the grid, and the URL the server returns is
 * appended to upImgList, so the two grow together when uploads succeed. Submitting joins upImgList
 * with commas. Success toasts and finishes, and failure goes to handleThrowable. The chooser row
 * ll_Choice and the grid swap visibility depending on whether anything is attached.
 */
package com.renvavik.shopcart.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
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
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.FullyGridLayoutManager;
import com.renvavik.shopcart.GlideEngine;
import com.renvavik.shopcart.GridImageAdapter;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;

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

public class RefundActivity extends BaseActivity {

    /**
     * The grid of picked media. It is handed selectList itself, so both refer to the same list.
     */
    private GridImageAdapter adapter;
    /**
     * Local media shown in the grid, in pick order. Every non-empty pick also starts an upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server URLs from successful uploads, in the order they complete. Submit sends this list, not
     * selectList.
     */
    private List<String> upImgList = new ArrayList<>();
    /**
     * The attachment cap. Each gallery launch asks for maxSelectNum - selectList.size(), for
     * example 6 - 2 = 4 with two files already attached.
     */
    private int maxSelectNum = 6;

    private String itemId, image, name, price;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_Choice)
    QMUILinearLayout ll_Choice;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_content)
    EditText tv_content;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Rebuilt from upImgList on every submit.
     */
    private String images = "";
    /**
     * Filled by checkText just before the request is built.
     */
    private String content;

    @Override
    public void initView() {
        // All four extras are read with no check on getExtras(), so the launching intent must
        // carry a bundle. A missing key gives a null string.
        itemId = getIntent().getExtras().getString("itemId");
        image = getIntent().getExtras().getString("image");
        name = getIntent().getExtras().getString("name");
        price = getIntent().getExtras().getString("price");
        mTitlebar.setTitle("申请退款");
        StatusBarUtil.setLightMode(this);
        ImageLoaderHelper.getInstance().load(this, image, iv_cover);
        tv_name.setText(name);

        // Builds the price as two spans in the same red: "¥ " at size 11, then the price at size
        // 17.
        SpanUtils.with(tv_price)
                .append("¥ ")
                .setFontSize(11, true)
                .setForegroundColor(0XFFF23333)
                .append(price)
                .setFontSize(17, true)
                .setForegroundColor(0XFFF23333)
                .create();

        // A 10dp corner radius and a 3dp shadow elevation are converted to pixels, with shadow
        // alpha 0.3.
        ll_Choice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 3), 0.3f);
        // Four columns, vertical. The decoration below repeats the span count of 4 with 6dp
        // spacing, so a change to one needs the other.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemNotBothDecoration(4, ScreenUtils.dip2px(this, 6), true, false));
        // onAddPicClickListener is declared further down but is an instance field initializer, so
        // it is already set when initView runs.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter receives the same selectList instance that onActivityResult later appends
        // to.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the uploaded URL at the deleted cell's position, which relies on
                // upImgList and the grid sharing positions. With no uploads nothing is removed.
                // When the last URL goes, the chooser row returns and the grid hides.
                if (upImgList.size() > 0) {
                    upImgList.remove(position);
                    if (upImgList.size() == 0) {
                        ll_Choice.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }


            }
        });


        // Storage permissions are requested as soon as the screen opens. The request emits one
        // result for the whole set, and false means at least one was refused. A refusal only shows
        // a toast and does not block picking.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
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


    /**
     * Makes the same gallery request as the ll_Choice click: single selection, compression on, and
     * the result delivered to onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            PictureSelector.create(RefundActivity.this)
                    .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)//PictureConfig.MULTIPLE 多选 or 单选 PictureConfig.SINGLE
                    .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                    .compress(true)// 是否压缩 true or false
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the gallery request is handled. A cancel leaves both lists
        // and the visibility unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // An empty result brings back the chooser. Otherwise the grid shows and only
            // result.get(0) is uploaded, which matches the single selection mode requested.
            if (result.size() == 0) {
                ll_Choice.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ll_Choice.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                uploadImg(result.get(0).getPath());
            }
            // Picked media are added to the grid at once; a failed upload takes its file off again.
            selectList.addAll(result);
            // Setting the same list again and notifying makes the grid redraw with the new
            // entries.
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Tapping a cell previews that item according to its mime type. Video and audio open
        // through the picker's external players, and anything else opens the image preview at the
        // tapped position over the whole selectList.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(RefundActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(RefundActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(RefundActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }

            }
        });


    }


    @Override
    public void showError(Throwable throwable) {
        handleThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both the chooser row and submit, told apart by view id.
     */
    @OnClick({R.id.ll_Choice, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Choice:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .selectionMode(PictureConfig.SINGLE)//PictureConfig.MULTIPLE 多选 or 单选 PictureConfig.SINGLE
                        .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                        .compress(true)// 是否压缩 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.tv_submit:
                // Reset on each submit so a second tap does not add to the previous join.
                images = "";
                if (upImgList.size() != 0) {
                    for (String img : upImgList) {
                        // For example, ["a","b"] becomes "a,b," and the substring below cuts at
                        // the last comma to give "a,b". With no uploads, images stays "".
                        images = images + img + ",";
                    }
                    images = images.substring(0, images.lastIndexOf(","));
                }

                // Nothing is sent when the reason is empty. images may be empty, so a refund with
                // no pictures still goes through.
                if (checkText()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("content", content);
                    map.put("urls", images);
                    map.put("itemId", itemId);
                    // On success the screen toasts and finishes. An error goes to handleThrowable
                    // and leaves the form as it was for another try.
                    RetrofitUtils.getApiService().applyRefunds(map)
                            .compose(RxHelper.handleMyResult())
                            .compose(RxHelper.rxSchedulerHelper())
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {

                                    ToastUtils.showShort("已经提交，等待审核");
                                    finish();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    handleThrowable(throwable);
                                }
                            });


                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one local file as multipart data and, on success, appends the first returned URL to
     * upImgList. The loading dialog is shown before the call and hidden in both outcomes.
     */
    private void uploadImg(String path) {

        DialogUtils.getInstance().showLoading(this);
        Map<String, RequestBody> map = new HashMap<>();
        File file = new File(path);
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        RetrofitUtils.getApiService()
                .uploadImg(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> strings) throws Exception {

                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传成功");
                        // A null or empty reply still shows the success toast but adds nothing to
                        // upImgList.
                        if (strings != null && strings.size() > 0) {
                            upImgList.add(strings.get(0));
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
     * Stores the trimmed reason in content, the field that submit sends. Text made only of
     * whitespace counts as empty and shows a toast instead.
     */
    private boolean checkText() {
        content = tv_content.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入你反馈的问题");
            return false;
        }
        return true;
    }

    /**
     * Clicking the right side of the title bar does nothing on this screen.
     */
    @Override
    protected void onRightClickListener(View view) {

    }


    @Override
    protected void retryStart() {

    }
}
