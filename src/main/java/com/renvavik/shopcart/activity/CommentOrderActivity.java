/*
 * Hosts the review form for one purchased item: it reads the item, goods and spec ids and a cover
 * image from the launching intent, then lets the user set a star rating, write text and add
 * pictures. Each picture picked in the gallery is uploaded right away. selectList holds the local
 * media shown in the grid, and upImgList holds the server URLs that come back, in upload order.
 * The delete handler removes from upImgList by grid position. On submit the URLs are joined with
 * commas, the text is checked, and the fields go to CommentOrderPresenter.saveReviews. A
 * successful save shows a toast and closes the screen.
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
import com.renvavik.commonlibrary.view.RatingBar;
import com.renvavik.shopcart.FullyGridLayoutManager;
import com.renvavik.shopcart.GlideEngine;
import com.renvavik.shopcart.GridImageAdapter;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.CommentOrderContract;
import com.renvavik.shopcart.presenter.CommentOrderPresenter;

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

public class CommentOrderActivity extends BaseActivity<CommentOrderPresenter> implements CommentOrderContract.View {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_Choice)
    QMUILinearLayout ll_Choice;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.rb_evaluate)
    RatingBar rb_evaluate;
    @BindView(R.id.tv_content)
    EditText tv_content;
    /**
     * Star rating sent as starClass. It starts at 1 and each rating-bar change replaces it.
     */
    private float starClass = 1f;
    /**
     * Local media chosen so far. It is passed to the grid adapter through setList, and
     * onActivityResult grows it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server URLs returned by successful uploads, in upload order. On submit they are joined into
     * the "urls" parameter.
     */
    private List<String> upImgList=new ArrayList<>();
    /**
     * Upper bound on pictures. The gallery opens with maxSelectNum minus the count already chosen,
     * e.g. 6 - 2 = 4.
     */
    private int maxSelectNum = 6;
    private GridImageAdapter adapter;
    /**
     * images is rebuilt from upImgList on each submit, and checkText fills in content.
     */
    private String content,images="";
    private String itemId,goodsId,image,specsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_order;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    /**
     * Must run after the views are bound, since it dereferences the bound fields. getExtras() is
     * used without a null check, so the launching intent must carry an extras bundle holding these
     * four keys.
     */
    @Override
    public void initView() {
        itemId=getIntent().getExtras().getString("itemId");
        goodsId=getIntent().getExtras().getString("goodsId");
        image=getIntent().getExtras().getString("image");
        specsId=getIntent().getExtras().getString("specsId");
        mTitlebar.setTitle("评价晒单");
        StatusBarUtil.setLightMode(this);
        mPresenter = new CommentOrderPresenter();
        // Gives the picture chooser box 10dp rounded corners and a 3dp shadow at 30% alpha.
        ll_Choice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 3), 0.3f);
        ImageLoaderHelper.getInstance().load(this, image, iv_cover);
        rb_evaluate.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                starClass = ratingCount;
            }
        });
        // Four-column grid; the decoration below uses the same span count of 4 with 6dp spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemNotBothDecoration(4, ScreenUtils.dip2px(this, 6), true,false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        // Deleting a grid picture drops the URL at the same position from upImgList. Once no URLs
        // remain, the chooser box comes back and the grid hides. The size check avoids removing
        // from an empty list.
        adapter.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                if(upImgList.size()>0){
                    upImgList.remove(position);
                    if(upImgList.size()==0){
                        ll_Choice.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Asks for storage permissions through rxPermissions. A denied result only shows a toast
        // and does not stop the rest of the screen.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean)
                            ToastUtils.showShort("拒绝权限可能会导致不能使用其他功能");
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Tapping a grid cell previews its media. Video and audio hand their path to
        // PictureSelector's video and audio viewers. Anything else opens the image previewer at
        // that position over the whole selectList.
        adapter.setOnItemClickListener((position, view) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO://视频
                        PictureSelector.create(this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO://音频
                        PictureSelector.create(this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        //预览图片
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }


    @Override
    protected void retryStart() {

    }

    /**
     * Shows the shared loading dialog on top of whatever the base class does.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the chooser box and the submit button are routed here.
     */
    @OnClick({R.id.ll_Choice, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Choice:
            // Opens the gallery in single-select mode with compression. The result returns to
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(maxSelectNum-selectList.size())
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_submit:
                // Reset on every submit so a repeated tap does not append the same URLs twice.
                images="";
                if(upImgList.size()!=0){
                    for(String url:upImgList){
                        images+=url+",";
                    }
                    // Drops the trailing separator: ["a","b"] gives "a,b," and then "a,b". With no
                    // uploads, images stays empty and the substring step is skipped.
                    images=images.substring(0,images.lastIndexOf(","));
                }
                // checkText also stores the trimmed text in content, so it must run before params
                // is built.
                if(checkText()){
                    Map<String,String> params = new HashMap<>();
                    params.put("content",content);
                    params.put("urls",images);
                    // The float is sent as text, so a rating of 5 becomes "5.0".
                    params.put("starClass",starClass+"");
                    params.put("itemId",itemId);
                    params.put("goodsId",goodsId);
                    params.put("specsId",specsId);
                    mPresenter.saveReviews(params);
                }
                break;
        }
    }

    /**
     * 图片选择监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Same gallery request as the chooser box, fired from the grid's add cell. The allowed
        // count shrinks as pictures are added.
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CommentOrderActivity.this).openGallery(PictureMimeType.ofAll())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(maxSelectNum-selectList.size())
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     *
     * @param requestCode 请求
     * @param resultCode  结果
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled gallery leaves the screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The local selectList declared just above shadows the field, which is why the
                    // field is reached as this.selectList below. An empty result brings the
                    // chooser box back.
                    if(selectList.size()==0){
                        ll_Choice.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else{
                        ll_Choice.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Uploads the first item only, matching the single-select mode used to
                        // open the gallery.
                        uploadImg(selectList.get(0).getPath());
                    }
                    // Local files are added at once; a failed upload takes its file off again, and
                    // only a successful upload adds to upImgList.
                    this.selectList.addAll(selectList);
                    // Hands the grown list to the adapter again and redraws the grid.
                    adapter.setList(this.selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 上传图片
     * @param imgUrl 本地图片路径
     */
    private void uploadImg(String imgUrl){
        // The loading dialog is hidden again in both the success and the failure callback.
        DialogUtils.getInstance().showLoading(this);
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(imgUrl);
        params.put("file\"; filename=\"" + file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        RetrofitUtils.getApiService().uploadImg(params)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> upLoadUrls) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传成功");
                        // Keeps the first returned URL, one per uploaded picture. A null or empty
                        // list adds nothing, while the picture stays in the grid.
                        if(upLoadUrls!=null&&upLoadUrls.size()>0){
                            upImgList.add(upLoadUrls.get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传失败");
                        // The file that failed comes off the grid, so the grid and upImgList keep the
                        // same positions; an emptied grid gives way to the chooser again.
                        adapter.remove(imgUrl);
                        // Here selectList is the field, not the local from onActivityResult.
                        if (selectList.size() == 0) {
                            ll_Choice.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        // Passes the error to the base class handler after the toast.
                        handleThrowable(throwable);
                    }
                });
    }

    /**
     * 检查输入
     * @return 输入是否有效
     */
    private boolean checkText() {
        // Trimmed, so input made only of spaces counts as empty and returns false.
        content = tv_content.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort( "请输入你反馈的问题");
            return false;
        }
        return true;
    }

    /**
     * Called by the presenter after saveReviews succeeds; finishing ends the review flow.
     */
    @Override
    public void showSaveReviews(Object o) {
        ToastUtils.showShort("上传成功");
        finish();
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
