/*
 * Shows one product's details and lets the user buy it, add it to the cart, pick a spec, claim
 * coupons, bookmark it and share it. Every onStart reads goodsId and goodstype from the current
 * intent and asks the presenter for details. The presenter answers through showGoodsDetails, which
 * fills the views, shows or hides purchase controls by goods type, builds a horizontal paged media
 * list and rebuilds the spec and coupon popups. The spec popup and the bottom buttons share
 * goodsBean, specsId and count: the popup writes them and the buy and add-to-cart actions read
 * them. Actions that need a login open LoginActivity when the stored token is empty.
 */
package com.renvavik.shopcart.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.utils.JActivityManager;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.BezierTypeEvaluator;
import com.renvavik.shopcart.adapter.CommentAdapter;
import com.renvavik.shopcart.adapter.GoodsDetailTopAdapter;
import com.renvavik.shopcart.adapter.GoodsImageAdapter;
import com.renvavik.shopcart.adapter.ShopGuigeAdapter;
import com.renvavik.shopcart.adapter.ShopYouhuiAdapter;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.bean.NewGoodsBean;
import com.renvavik.shopcart.contract.NewGoodsContract;
import com.renvavik.shopcart.presenter.NewGoodsPresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen that serves as the presenter's view. Presenter results come back through the show*
 * callbacks, and user actions arrive through onViewClicked and the popup listeners.
 */
public class GoodsDetailsActivity extends BaseActivity<NewGoodsPresenter> implements NewGoodsContract.View {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_1)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_concessionalRate)
    TextView mTvConcessionalRate;
    @BindView(R.id.tv_originalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_soldNum)
    TextView mTvSoldNum;
    @BindView(R.id.tv_MemberRakeback)
    TextView mTvMemberRakeback;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reviewsNum)
    TextView mTvReviewsNum;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.tv_chat)
    TextView mTvChat;
    @BindView(R.id.tv_cart)
    TextView mTvCart;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_collectionNum)
    TextView mTvCollectionNum;
    @BindView(R.id.tv_wrongMemberRakeback)
    TextView mTvWrongMemberRakeback;
    @BindView(R.id.ll_guige)
    LinearLayout mLlGuige;
    @BindView(R.id.ll_youhui)
    LinearLayout mLlYouhui;
    @BindView(R.id.tv_youhui)
    TextView mTvYouhui;
    @BindView(R.id.tv_current_count)
    TextView mTvCurrentCount;
    @BindView(R.id.comment_more)
    TextView mCommentMore;
    @BindView(R.id.tv_select_guige)
    TextView mTvSelectGuige;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Pager adapter for the top media list. It stays null until a details response arrives with a
     * non-empty planting list.
     */
    private GoodsDetailTopAdapter goodsDetailTopAdapter;
    /**
     * Horizontal layout manager of the top media list. It is created together with
     * goodsDetailTopAdapter, and the scroll listener reads visible positions from it.
     */
    private LinearLayoutManager linearLayoutManager;
    private CommentAdapter commentAdapter;
    private GoodsImageAdapter imageAdapter;

    /**
     * Read again from the intent on every onStart. It is sent with the details, comment, buy and
     * bookmark requests.
     */
    private String goodsId;
    /**
     * Id of the confirmed spec. Zero means no spec, and then buy sends isSpecs "1". initGuigePop
     * and the popup's confirm button set it, and buy and add-to-cart read it.
     */
    private int specsId;
    /**
     * Review count from the last details response. It is passed to CommentListActivity as "num".
     */
    private int reviewsNum;
    /**
     * Local bookmark counter. It is seeded from each details response, moved up or down by
     * showCollection, and shown as "N人".
     */
    private int collectionNum;
    /**
     * Goods type from the intent. showGoodsDetails handles "0", "1" and "2" with different button
     * sets and passes the value on to comments and orders.
     */
    private String goodstype;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    /**
     * Built again on each tap of the spec row, around the content view that the latest
     * initGuigePop inflated.
     */
    private CustomPopWindow popWindowguige;
    private CustomPopWindow popWindowYouhui;
    /**
     * Inflated again on every details response, so the popups always show the current goodsBean.
     */
    private View contentViewGuige;
    private View contentViewYouhui;
    private ShopGuigeAdapter shopGuigeAdapter;
    private ShopYouhuiAdapter shopYouhuiAdapter;
    /**
     * Quantity for buy and add-to-cart. It starts at 1, the minus button never takes it below 1,
     * and it is kept when details reload.
     */
    private int count = 1;
    /**
     * Order payload for ConfirmOrderActivity. It is cleared before each buy tap, so it holds
     * exactly one entry.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Last details response. It is null until the first one arrives, which is why share, spec,
     * coupon, buy and add-to-cart check it first.
     */
    private NewGoodsBean goodsBean;
    /**
     * Spec highlighted in the popup. It can differ from specsId until the user presses the confirm
     * button.
     */
    private NewGoodsBean.SpecsListBean specsListBean;

    /**
     * Puts the two extras that onStart reads. Callers pass the goods id and the goods type as
     * strings.
     */
    public static void startActivity(Context context, String id, String goodstype) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("goodstype", goodstype);
        context.startActivity(intent);
    }

    /**
     * 更新当前 Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent matters because onStart reads its extras, so a reused
        // instance loads the newly requested goods.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void initView() {
        // Only wires views and adapters. Both adapters start empty and receive their data in
        // showGoodsDetails.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Created here, so each presenter call made later goes through this instance.
        mPresenter = new NewGoodsPresenter();
        commentAdapter = new CommentAdapter(null, GoodsDetailsActivity.this);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.addItemDecoration(new SpaceItemDecoration(0, 1));
        mRvComment.setAdapter(commentAdapter);
        imageAdapter = new GoodsImageAdapter(null);
        mRvImage.setLayoutManager(new LinearLayoutManager(this));
        mRvImage.setAdapter(imageAdapter);
        // The share board is configured once. Its content is assembled only when a platform is
        // tapped.
        initUmConfig();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The extras are read here instead of in onCreate, so returning to the screen refetches
        // details. This covers coming back from login, which lets login-gated actions reflect the
        // new state.
        goodsId = getIntent().getStringExtra("goodsId");
        goodstype = getIntent().getStringExtra("goodstype");

        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodstype", goodstype);
        mPresenter.getGoodsDetails(map);
    }

    private void checkSharePermissions() {
        // Opens the share board only when the permission request emits true. Otherwise it shows a
        // toast and does nothing else.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(b -> {
                    if (b) {
                        mShareAction.open();
                    } else {
                        ToastUtils.showShort("请检查相关权限,否则有些功能将无法使用");
                    }
                });
    }

    private void initUmConfig() {
        // The listener holds the activity through a WeakReference, so a pending share callback
        // does not keep the screen alive.
        mShareListener = new GoodsDetailsActivity.CustomShareListener(GoodsDetailsActivity.this);
        mShareAction = new ShareAction(GoodsDetailsActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The share content is built at tap time from the current goodsId and
                        // goodsBean. The ll_share handler opens the board only after goodsBean is
                        // loaded, so these reads see a loaded bean.
                        UMWeb web = new UMWeb("http://test.shop.example?id=" + goodsId);
                        web.setTitle(goodsBean.getName());//标题
                        web.setDescription("示例精选爆款，件件正品，买化品，就上示例APP!");//描述
                        web.setThumb(new UMImage(GoodsDetailsActivity.this, goodsBean.getGoodsCover()));
                        new ShareAction(GoodsDetailsActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
    }

    @Override
    public void initListener() {
        // Keeps the page indicator in step with the top media pager, and stops a list video once
        // its item scrolls out of view.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the adapter position of the first attached child. On the third of five
                // pages the indicator reads "3/5".
                int position = ((RecyclerView.LayoutParams) mRecyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                mTvCurrentCount.setText(position + 1 + "/" + linearLayoutManager.getItemCount());

                // The visible range is compared with the playing position below, to tell whether
                // the playing item is still on screen.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //不小于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(GoodsDetailTopAdapter.TAG)
                            && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {

                        //如果不是全屏状态
                        if (!GSYVideoManager.isFullState(GoodsDetailsActivity.this)) {
                            // Releases playback only when not in full screen, because in full
                            // screen the video should keep playing while the list moves.
                            GSYVideoManager.releaseAllVideos();
                            // Rebinds the items after release so the list redraws them with
                            // playback stopped.
                            goodsDetailTopAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves full-screen video. Only when no full-screen window was closed
        // does the activity handle back.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback follows the activity lifecycle: paused here, resumed in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void showError(Throwable e) {
        // Presenter errors go to the base class's shared handler.
        handleThrowable(e);
    }

    @OnClick({R.id.ll_back, R.id.ll_share, R.id.ll_more, R.id.ll_guige, R.id.ll_youhui,
            R.id.tv_add_cart, R.id.tv_buy, R.id.tv_cart, R.id.tv_chat, R.id.comment_more, R.id.tv_collectionNum, R.id.ll_vip})
    public void onViewClicked(View view) {
        // Login-gated cases open LoginActivity with request code 101 and drop the tapped action.
        // The user must tap again after returning, when onStart has refetched.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_share:
                // Share is ignored before details load, because the share content reads goodsBean.
                if (goodsBean != null) {
                    checkSharePermissions();
                }
                break;
            case R.id.comment_more:
            case R.id.ll_more:
                // Both "more" controls open the same comment list, passing the id, the review
                // count and the goods type.
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("num", reviewsNum);
                intent.putExtra("goodstype", goodstype);
                startActivity(intent);
                break;
            case R.id.ll_guige:
                if (goodsBean != null && goodsBean.getSpecsList() != null && goodsBean.getSpecsList().size() > 0) {
                    // A new popup is built on each tap, but its content view and adapter come from
                    // the last initGuigePop. The highlighted spec and count therefore carry over
                    // between opens.
                    popWindowguige = new CustomPopWindow.PopupWindowBuilder(GoodsDetailsActivity.this)
                            .setView(contentViewGuige)
                            .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                            .setBgDarkAlpha(0.7f)//控制亮度
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    Log.e("TAG", "onDismiss");
                                }
                            })
                            .create();//popupwindow构建完成
                    popWindowguige.showAtLocation(contentViewGuige, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.showShort("这个商品没有规格");
                }
                break;
            case R.id.ll_youhui:
                //优惠券
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    // Coupons require a login. Without one the user goes to LoginActivity and no
                    // popup opens.
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    if (goodsBean != null && goodsBean.getCouponList() != null && goodsBean.getCouponList().size() > 0) {
                        popWindowYouhui = new CustomPopWindow.PopupWindowBuilder(GoodsDetailsActivity.this)
                                .setView(contentViewYouhui)
                                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f)//控制亮度
                                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        Log.e("TAG", "onDismiss");
                                    }
                                })
                                .create();//popupwindow构建完成
                        popWindowYouhui.showAtLocation(contentViewYouhui, Gravity.BOTTOM, 0, 0);
                    } else {
                        ToastUtils.showShort("这个商品没有优惠券");
                    }
                }
                break;
            case R.id.tv_buy:
                //立即购买
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    // Cleared first, so repeated taps never send stale entries.
                    mapList.clear();
                    if (goodsBean != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("goodsId", "" + goodsId);
                        // A positive specsId marks a spec goods. For example, specsId 12 and count
                        // 2 give goodsId, specsId "12", isSpecs "0", num "2" and mode "0". With no
                        // spec the map gets isSpecs "1" and no specsId.
                        if (specsId > 0) {
                            map.put("specsId", "" + specsId);
                            map.put("isSpecs", "0");//有规格的商品
                        } else {
                            map.put("isSpecs", "1");//没有规格
                        }
                        map.put("num", "" + count);
                        map.put("mode", "0");
                        mapList.add(map);
                        LogUtils.d("json==", new Gson().toJson(mapList));
                        ConfirmOrderActivity.startActivity(this, mapList, goodstype);
                    }
                }
                break;
            case R.id.ll_vip:
                //开通vip
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    // The VIP screen opens only with a token. Otherwise the user is sent to login.
                    startActivity(new Intent(this, VipActivity.class));
                }
                break;
            case R.id.tv_add_cart:
                //加入购物车的界面
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else if (goodsBean != null) {
                    //加入购物车的接口
                    if (goodsBean.getSpecsList() == null || goodsBean.getSpecsList().size() <= 0) {
                        addCart();
                    } else {
                        if (specsId <= 0) {
                            ToastUtils.showShort("请选择商品的规格");
                        } else {
                            addCart();
                        }
                    }
                }
                break;
            case R.id.tv_chat:
                // Opens the customer service screen with an empty consult source, so no product
                // card is attached.
                ConsultSource source = new ConsultSource(null, null, null);
                source.productDetail = null;
                Unicorn.openServiceActivity(this, "示例客服", source);
                break;
            case R.id.tv_cart:
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    // Posts an event with code 334 and asks JActivityManager to finish the listing
                    // and search screens before this one closes.
                    RxBus.getDefault().post(new EventBean(334));
                    JActivityManager.getInstance().finishActivity(ClassifyActivity.class);
                    JActivityManager.getInstance().finishActivity(ClassifiedBrandActivity.class);
                    JActivityManager.getInstance().finishActivity(SearchActivity.class);
                    JActivityManager.getInstance().finishActivity(SearchInfoActivity.class);
                    finish();
                }
                break;
            case R.id.tv_collectionNum:
                if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    // Sends only the goods id. The result arrives in showCollection, which adjusts
                    // the local counter.
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsId", goodsId);
                    mPresenter.upUserCollection(map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses goodsBean's own id, not the intent's goodsId. specsId is sent as is, so it is "0" for
     * goods without specs. Success arrives in showAddCart.
     */
    private void addCart() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsBean.getId() + "");
        map.put("num", count + "");
        map.put("specsId", specsId + "");
        mPresenter.upShoppingGoodsNum(map);
    }


    @Override
    public void showGoodsDetails(NewGoodsBean newGoodsBean) {
        // Stored first, because the share, popup and button code all read goodsBean.
        goodsBean = newGoodsBean;
        commentAdapter.setGoodstype(goodstype);
        // The adapters take the new lists, so a reload replaces the old reviews and detail images.
        commentAdapter.setNewData(newGoodsBean.getReviewsList());
        imageAdapter.setNewData(newGoodsBean.getDetailsList());
        // Two spans: a small currency sign, then the formatted price in a larger size.
        SpanUtils.with(mTvConcessionalRate)
                .append("¥").setFontSize(11, true).setForegroundColor(0xFFF23333)
                .append(JUtils.formatDouble(newGoodsBean.getConcessionalRate()))
                .setFontSize(22, true).setForegroundColor(0xFFF23333)
                .create();

        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is turned
        // back on right after.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOriginalPrice.getPaint().setAntiAlias(true);
        mTvOriginalPrice.setText("原价:¥" + newGoodsBean.getOriginalPrice());
        collectionNum = newGoodsBean.getCollectionNum();
        mTvCollectionNum.setText(collectionNum + "人");
        // The icon shows whether the goods is already bookmarked. showCollection swaps it on later
        // changes.
        if (newGoodsBean.isCollection()) {
            mTvCollectionNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_collection1), null, null);
        } else {
            mTvCollectionNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_collection), null, null);
        }
        // With no oneRebate only the self-purchase saving is shown. Otherwise the share earnings
        // are added: memberRakeback times oneRebate / 100, so 20 with "15" gives 3.
        if (TextUtils.isEmpty(newGoodsBean.getOneRebate())) {
            SpanUtils.with(mTvMemberRakeback)
                    .append("开通示例会员 自购省¥").setFontSize(11, true).setForegroundColor(0xFF7B5533)
                    .append(JUtils.formatDouble(newGoodsBean.getMemberRakeback()))
                    .setFontSize(11, true).setForegroundColor(getResources().getColor(R.color.app_color_ff))
                    .create();
        } else {
            SpanUtils.with(mTvMemberRakeback)
                    .append("开通示例会员 自购省¥").setFontSize(11, true).setForegroundColor(0xFF7B5533)
                    .append(JUtils.formatDouble(newGoodsBean.getMemberRakeback()))
                    .setFontSize(11, true).setForegroundColor(getResources().getColor(R.color.app_color_ff))
                    .append("  分享挣¥").setFontSize(11, true).setForegroundColor(0xFF7B5533)
                    .append(JUtils.formatDouble(newGoodsBean.getMemberRakeback() * (Float.valueOf(newGoodsBean.getOneRebate()) / 100.0F)))
                    .setFontSize(11, true).setForegroundColor(getResources().getColor(R.color.app_color_ff))
                    .create();
        }

        // The value arrives as a string and is parsed to a double before formatting.
        mTvWrongMemberRakeback.setText("自购省¥" + JUtils.formatDouble(Double.valueOf(newGoodsBean.getWrongMemberRakeback())));
        mTvName.setText(newGoodsBean.getName());
        mTvSoldNum.setText("已售" + newGoodsBean.getSoldNum() + "件");
        reviewsNum = newGoodsBean.getReviewsNum();
        mTvReviewsNum.setText("(" + reviewsNum + ")");

        // The spec row shows only when specs exist. The goods-type branch below can override this.
        if (goodsBean.getSpecsList() != null && goodsBean.getSpecsList().size() > 0) {
            mLlGuige.setVisibility(View.VISIBLE);
        } else {
            mLlGuige.setVisibility(View.GONE);
        }

        if (goodsBean.getCouponList() != null && goodsBean.getCouponList().size() > 0) {
            mTvYouhui.setText("您有待领取的优惠券");
        } else {
            mTvYouhui.setText("您无优惠券可领取");
        }
        // Goods type "0" shows the full set of controls. Types "1" and "2" show only the buy
        // button. Any other value leaves visibility as set above.
        if (goodstype.equals("0")) {
            mLlGuige.setVisibility(View.VISIBLE);
            mLlYouhui.setVisibility(View.VISIBLE);
            mTvCart.setVisibility(View.VISIBLE);
            mTvAddCart.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mTvBuy.setBackground(getResources().getDrawable(R.drawable.shape_baocun_bg));
            mTvBuy.setEnabled(true);
            mTvCollectionNum.setVisibility(View.VISIBLE);
            mTvWrongMemberRakeback.setVisibility(View.VISIBLE);
        } else if (goodstype.equals("1")) {
            mLlGuige.setVisibility(View.GONE);
            mLlYouhui.setVisibility(View.GONE);
            mTvCart.setVisibility(View.GONE);
            mTvAddCart.setVisibility(View.GONE);
            mTvBuy.setVisibility(View.VISIBLE);
            mTvCollectionNum.setVisibility(View.GONE);
            mTvWrongMemberRakeback.setVisibility(View.GONE);
            // For type "1", buy is enabled only when isSatisfy is non-zero and isReceive is zero.
            // For example, 1 and 0 enable it, while 1 and 1 disable it.
            if (goodsBean.getIsSatisfy() == 0) {
                mTvBuy.setBackground(getResources().getDrawable(R.drawable.shape_good_details_black_bg));
                mTvBuy.setEnabled(false);
            } else if (goodsBean.getIsReceive() == 0) {
                mTvBuy.setBackground(getResources().getDrawable(R.drawable.shape_baocun_bg));
                mTvBuy.setEnabled(true);
            } else {
                mTvBuy.setBackground(getResources().getDrawable(R.drawable.shape_good_details_black_bg));
                mTvBuy.setEnabled(false);
            }
        } else if (goodstype.equals("2")) {
            mLlGuige.setVisibility(View.GONE);
            mLlYouhui.setVisibility(View.GONE);
            mTvCart.setVisibility(View.GONE);
            mTvAddCart.setVisibility(View.GONE);
            mTvBuy.setVisibility(View.VISIBLE);
            mTvBuy.setBackground(getResources().getDrawable(R.drawable.shape_baocun_bg));
            mTvBuy.setEnabled(true);
            mTvCollectionNum.setVisibility(View.GONE);
            mTvWrongMemberRakeback.setVisibility(View.GONE);
        }
        // The media pager is rebuilt only when the planting list is non-empty. Otherwise the
        // previous pager, or none, stays in place.
        if (newGoodsBean != null && newGoodsBean.getPlantingList() != null && newGoodsBean.getPlantingList().size() > 0) {
            goodsDetailTopAdapter = new GoodsDetailTopAdapter(newGoodsBean.getPlantingList());
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(goodsDetailTopAdapter);
            PagerSnapHelper helper = new PagerSnapHelper();
            // Clears the fling listener a previous PagerSnapHelper left behind, because
            // attachToRecyclerView throws when one is already set, as it is on any reload.
            mRecyclerView.setOnFlingListener(null);
            helper.attachToRecyclerView(mRecyclerView);
            // The indicator starts at page one, and the scroll listener updates it after that.
            mTvCurrentCount.setText("1/" + newGoodsBean.getPlantingList().size());
        }
        // Both popups are rebuilt last, because they read the new goodsBean and set specsId and the
        // spec summary.
        initGuigePop();
        initYouhuiPop();
    }

    @Override
    public void showYouhuiquan() {
        // Closes the coupon popup and refetches details, so the coupon text and popup list show
        // the claimed coupon.
        if (popWindowYouhui != null) {
            popWindowYouhui.dissmiss();
        }
        ToastUtils.showShort("领取优惠券成功!");
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodstype", goodstype);
        mPresenter.getGoodsDetails(map);
    }

    @Override
    public void showAddCart() {
        // The animation starts at the add-to-cart button and ends on the cart button.
        animateAddToCart(mTvAddCart);
        RxBus.getDefault().post(new EventBean(333));
        ToastUtils.showShort("加入购物车成功!");
    }

    @Override
    public void showCollection(Boolean isSuccess) {
        // The counter changes locally without a refetch: on success 8 becomes 9, otherwise it goes
        // down by one.
        if (isSuccess) {
            collectionNum += 1;
            mTvCollectionNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_collection1), null, null);
        } else {
            collectionNum -= 1;
            mTvCollectionNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_collection), null, null);
        }
        mTvCollectionNum.setText(collectionNum + "人");
    }

    /**
     * 构建规格弹窗
     */
    private void initGuigePop() {
        // A fresh view is inflated on each call, so listeners capture the current goodsBean's list
        // and the new child views.
        contentViewGuige = LayoutInflater.from(this).inflate(R.layout.layout_good_detail_guige, null);
        ImageView imageView = contentViewGuige.findViewById(R.id.iv_goods_img);
        RecyclerView recyclerView = contentViewGuige.findViewById(R.id.recyclerView);
        LinearLayout llMinus = contentViewGuige.findViewById(R.id.ll_minus);
        LinearLayout llAdd = contentViewGuige.findViewById(R.id.ll_add);
        TextView tv_count = contentViewGuige.findViewById(R.id.tv_count);
        TextView tvNo = contentViewGuige.findViewById(R.id.tv_no);
        TextView tvNext = contentViewGuige.findViewById(R.id.tv_next);
        TextView tv_price = contentViewGuige.findViewById(R.id.tv_price);
        TextView tv_originalPrice = contentViewGuige.findViewById(R.id.tv_originalPrice);

        // Same flag reset as the main original price, followed by anti-aliasing.
        tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_originalPrice.getPaint().setAntiAlias(true);

        // The adapter shows the goodsBean spec objects themselves, so the setSelect calls below
        // change what it draws.
        shopGuigeAdapter = new ShopGuigeAdapter(goodsBean.getSpecsList());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 20, true));
        recyclerView.setAdapter(shopGuigeAdapter);

        ImageLoaderHelper.getInstance().load(this, goodsBean.getGoodsCover(), imageView);
        // The first spec is preselected and its id stored in specsId, so buy and add-to-cart work
        // without the popup ever being opened. A spec already confirmed stays chosen on a reload,
        // and so does the count.
        if (goodsBean != null && goodsBean.getSpecsList() != null && goodsBean.getSpecsList().size() > 0) {
            // Starts from the first spec and takes any spec whose id equals the previous specsId,
            // with the last match winning. With specsId 0 the first spec is chosen.
            specsListBean = goodsBean.getSpecsList().get(0);
            for (NewGoodsBean.SpecsListBean bean : goodsBean.getSpecsList()) {
                if (bean.getSpecsId() == specsId) {
                    specsListBean = bean;
                }
            }
            specsId = specsListBean.getSpecsId();
            specsListBean.setSelect(true);
            shopGuigeAdapter.notifyDataSetChanged();
            tv_count.setText(count + "");
            tv_price.setText(JUtils.formatDouble(Double.valueOf(specsListBean.getPrice())));
            tv_originalPrice.setText("原价:¥" + JUtils.formatDouble(Double.valueOf(specsListBean.getOriginalPrice())));
            // The spec row summary reads "name,count件", with the same count the popup shows.
            mTvSelectGuige.setText(specsListBean.getSpecsName() + "," + count + "件");
        } else {
            // A goods without specs sends none, whatever spec the goods shown before had.
            specsId = 0;
        }
        // Written once per details response, since the goods number belongs to the goods rather
        // than to a spec.
        tvNo.setText("编号:" + goodsBean.getGoodsNumber());
        shopGuigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and marks only the tapped item. specsId stays unchanged until
                // the confirm button copies it.
                for (int i = 0; i < goodsBean.getSpecsList().size(); i++) {
                    goodsBean.getSpecsList().get(i).setSelect(false);
                }
                specsListBean = (NewGoodsBean.SpecsListBean) adapter.getItem(position);
                specsListBean.setSelect(true);
                tv_price.setText(JUtils.formatDouble(Double.valueOf(specsListBean.getPrice())));
                tv_originalPrice.setText("原价:¥" + JUtils.formatDouble(Double.valueOf(specsListBean.getOriginalPrice())));
                shopGuigeAdapter.notifyDataSetChanged();
            }
        });

        llMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Floor of 1: a tap at 1 does nothing.
                if (count > 1) {
                    count--;
                    tv_count.setText(count + "");
                }
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same count field is read by buy and add-to-cart, so changing it here changes
                // what both send.
                count++;
                tv_count.setText(count + "");
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the highlighted spec and updates the summary before validating. The popup
                // closes only for a positive id, and otherwise a toast asks for a spec.
                specsId = specsListBean.getSpecsId();
                mTvSelectGuige.setText(specsListBean.getSpecsName() + "," + count + "件");
                if (specsId <= 0) {
                    ToastUtils.showShort("请您选择具体的规格");
                } else {
                    popWindowguige.dissmiss();
                }
            }
        });
    }

    /**
     * 构建优惠券弹窗
     */
    private void initYouhuiPop() {
        // Inflated afresh for every details response. A claim tap without a token opens login with
        // request code 100, and a successful claim arrives in showYouhuiquan.
        contentViewYouhui = LayoutInflater.from(this).inflate(R.layout.layout_good_detail_youhui, null);
        RecyclerView recyclerView = contentViewYouhui.findViewById(R.id.recyclerView);
        // Shows the current goodsBean coupon list, which the refetch after a claim replaces.
        shopYouhuiAdapter = new ShopYouhuiAdapter(goodsBean.getCouponList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shopYouhuiAdapter);
        shopYouhuiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked coupon is read from the adapter by position, and only the submit
                // child triggers a claim.
                NewGoodsBean.CouponListBean couponListBean = (NewGoodsBean.CouponListBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_submit) {
                    if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                        startActivityForResult(new Intent(GoodsDetailsActivity.this, LoginActivity.class), 100);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("couponId", "" + couponListBean.getId());
                        mPresenter.receiveCoupon(map);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers. Those views must not be used before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the shared loading dialog in addition to the base class's handling.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Hides the same shared dialog that showLoading opened.
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so platforms that return through an activity
        // result can report to CustomShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //旋转屏幕时关闭分享板
        mShareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity before video cleanup.
        UMShareAPI.get(this).release();
        //释放所有
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * Static and weakly referencing, so share callbacks never keep a destroyed screen in memory.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<GoodsDetailsActivity> mActivity;

        private CustomShareListener(GoodsDetailsActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Reports the outcome by platform name. The error and cancel callbacks do the same
            // with their own text.
            Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flies a ball from the given view to the cart button along a quadratic curve, then pops the
     * cart button from 0.6 back to full scale.
     */
    public void animateAddToCart(View view) {
        //小球开始的坐标
        int[] parabola_loca = new int[2];
        //购物车的坐标
        int[] shopCat = new int[2];
        int[] recyclerView_loca = new int[2];
        //获取起点的坐标
        view.getLocationInWindow(parabola_loca);

        mTvCart.getLocationInWindow(shopCat);

        mRecyclerView.getLocationInWindow(recyclerView_loca);

        PointF start = new PointF();//开始点
        PointF end = new PointF();//结束点
        PointF control = new PointF();//控制点
        // Both points are window coordinates taken from getLocationInWindow.
        start.x = parabola_loca[0];
        start.y = parabola_loca[1];
        end.x = shopCat[0];
        end.y = shopCat[1];
        // The control point sits halfway across at a fixed height of 900. A start of (100,1500)
        // and an end of (40,1600) give (70,900).
        control.x = (start.x + end.x) / 2;        //控制点
        control.y = 900;

        final ImageView ballView = new ImageView(this);
        // The ball is added to rl_all before positioning, so setX and setY apply inside that
        // layout.
        rl_all.addView(ballView);
        ballView.setImageResource(R.drawable.icon_21);
        ballView.setVisibility(View.VISIBLE);
        ballView.setX(start.x);
        ballView.setY(start.y);

        //曲线动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(control), start, end);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // Every frame moves the ball to the evaluated point.
                ballView.setX(pointF.x);
                ballView.setY(pointF.y);
                Log.i("轨迹====", "viewF:" + ballView.getX() + "," + ballView.getY());
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ballView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The ball is hidden and removed at the end, so repeated adds leave no extra views
                // behind.
                ballView.setVisibility(View.GONE);
                rl_all.removeView(ballView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The scale animators act on the cart button itself, not on the ball.
        ObjectAnimator objectAnimatorx = new ObjectAnimator();
        objectAnimatorx = ObjectAnimator.ofFloat(mTvCart, "scaleX", 0.6f, 1f);
        ObjectAnimator objectAnimatory = new ObjectAnimator();
        objectAnimatory = ObjectAnimator.ofFloat(mTvCart, "scaleY", 0.6f, 1f);
        //实例化一个加速插值器
        objectAnimatorx.setInterpolator(new AccelerateInterpolator());
        objectAnimatory.setInterpolator(new AccelerateInterpolator());
        //实例化一个动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        //曲线动画结束后，两个缩放动画一同执行
        animatorSet.play(objectAnimatorx).with(objectAnimatory).after(valueAnimator);
        //动画集合设置时间
        animatorSet.setDuration(1 * 1000);
        //开始动画
        animatorSet.start();
    }
}
