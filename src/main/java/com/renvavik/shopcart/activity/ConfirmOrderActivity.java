/*
 * Drives an order confirmation screen: a list of per-item parameter maps arrives through the
 * intent, is serialized to JSON and sent to the presenter, and the ConfirmBean reply fills the
 * address, item list, coupon row and price totals. Each user edit (quantity, address, coupon)
 * writes keys back into those same maps and resends the whole list, so mapList is the state that
 * every request shares. Submitting first asks the presenter to generate an order; once orderCode
 * is set, later submits only reopen the payment popup. The pay button sends the order id with the
 * selected type, and the server reply is then handed to the Alipay, WeChat or commission path
 * according to that same type.
 */
package com.renvavik.shopcart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.PayResult;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.ConfirmAdapter;
import com.renvavik.shopcart.adapter.ConfirmYouhuiAdapter;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.bean.ConfirmBean;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.bean.GenerateOrderBean;
import com.renvavik.shopcart.bean.ShopCartBean;
import com.renvavik.shopcart.bean.WechatBean;
import com.renvavik.shopcart.contract.ConfirmContract;
import com.renvavik.shopcart.presenter.ConfirmPresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 填写订单
 */

public class ConfirmOrderActivity extends BaseActivity<ConfirmPresenter> implements ConfirmContract.View {
    private int type = 0;//0:支付宝支付 1:微信支付 2:佣金支付
    private CustomPopWindow popWindowYouhui;
    private View contentViewYouhui;
    private CustomPopWindow popWindowPay;
    private View contentViewPay;
    /**
     * Read from the intent in onStart and compared as a string; only "0", "1" and "2" change the
     * coupon row's visibility, and any other value leaves it as the layout set it.
     */
    private String goodstype;// [0] 正常购买商品（普通商品） [1] 积分抵扣商品（此状态时不能抵扣积分）
    //1.积分兑换商品 2.佣金兑换商品
    private TextView tv_pay;
    private ConfirmYouhuiAdapter confirmYouhuiAdapter;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * JSON of mapList as it stood when onStart ran; later refreshes serialize mapList afresh
     * rather than reuse this string.
     */
    private String body;//提交订单的json
    /**
     * Kept only to choose the coupon label in showRequiredOrderInfo; the id actually sent to the
     * server travels in each map under "couponId".
     */
    private int couponId;//0未选择优惠券
    /**
     * Already formatted by JUtils.formatDouble when a coupon is picked, so showRequiredOrderInfo
     * can prefix it directly, e.g. 5.0 becomes the label "-¥" plus the formatted amount.
     */
    private String couponamount;//优惠券面值
    /**
     * Empty until showGenerateOrder runs; tv_submit checks it so the order is generated once and
     * later taps go straight to payment.
     */
    private String orderCode;//生成订单的标识,生成订单之后才有
    /**
     * Latest server reply; tv_submit and the coupon row both read it, and both treat null as "no
     * data loaded yet".
     */
    private ConfirmBean confirmBean;//第一个订单请求的
    /**
     * Holds the order id that the pay button sends; while it is null the pay button does nothing.
     */
    private GenerateOrderBean generateOrderBean;
    @BindView(R.id.tv_youhui)
    TextView mTvYouhui;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_goodsTotalSum)
    TextView mTvGoodsTotalSum;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.ll_select_address)
    LinearLayout mLlSelectAddress;
    @BindView(R.id.tv_receivingAddress)
    TextView mTvReceivingAddress;
    @BindView(R.id.tv_detailedAddress)
    TextView mTvDetailedAddress;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.layout_pay_bar)
    RelativeLayout mLayoutPayBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_youhui)
    LinearLayout mLlYouhui;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * One map per goods line. This class writes goodsId, num, specsId, isSpecs, addressId,
     * couponId, goodstype and remarks into these maps, and every presenter request is the Gson
     * JSON of the whole list.
     */
    private List<Map<String, String>> mapList;//传递的数据，下一步将获得的信息保存在这里
    @BindView(R.id.tv_note)
    EditText
            tv_note;//备注1-150个字符
    @BindView(R.id.tv_num)
    TextView
            tv_num;

    private IWXAPI api;
    private ConfirmAdapter confirmAdapter;
    private Bundle bundle;
    private ArrayList<ShopCartBean> list = new ArrayList<>();

    /**
     * The list is stored with putSerializable, so the runtime list must implement Serializable or
     * the cast throws ClassCastException. Both extras are nested in a Bundle under the key "json",
     * which is the key onStart reads back with getBundleExtra.
     */
    public static void startActivity(Context context, List<Map<String, String>> mapList, String goodstype) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mapList", (Serializable) mapList);
        bundle.putString("goodstype", goodstype);
        intent.putExtra("json", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // The WeChat API handle created here is the one payWechat later sends its PayReq through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTitlebar.setTitle("填写订单");
        StatusBarUtil.setLightMode(this);
        mPresenter = new ConfirmPresenter();
        confirmAdapter = new ConfirmAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(confirmAdapter);
        // goodstype is assigned in onStart, so the adapter receives it again in
        // showRequiredOrderInfo after each server reply.
        confirmAdapter.setGoodstype(goodstype);
        // Both popups are inflated once here, and their content views and adapters are reused each
        // time a popup is shown.
        initYouhuiPop();
        initPayPop();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means the next onStart, which reads getIntent(), loads the
        // newer mapList and goodstype.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The order data is reread and re-requested on every onStart rather than once in initView,
        // so returning to this screen reloads the order from the intent extras.
        bundle = getIntent().getBundleExtra("json");
        mapList = (List<Map<String, String>>) bundle.getSerializable("mapList");
        body = new Gson().toJson(mapList);
        LogUtils.d("body===", body);
        goodstype = bundle.getString("goodstype");
        // Only ordinary goods ("0") can take a coupon, so the coupon row is hidden for the two
        // exchange types.
        if (goodstype.equals("0")) {
            mLlYouhui.setVisibility(View.VISIBLE);
        } else if (goodstype.equals("1")) {
            mLlYouhui.setVisibility(View.GONE);
        } else if (goodstype.equals("2")) {
            mLlYouhui.setVisibility(View.GONE);
        }
        mPresenter.getRequiredOrderInfo(body);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tv_note.addTextChangedListener(watcher);
        // Quantity buttons do not change the adapter locally; they rewrite "num" in the matching
        // map and refetch, so the displayed count only changes when the server reply arrives.
        confirmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConfirmBean.OrderItemListBean bean = (ConfirmBean.OrderItemListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_add:
                        for (Map<String, String> map : mapList) {
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                // A map matches when its "goodsId" string equals the tapped item's
                                // id, e.g. item 12 with num 2 sets "num" to "3" in each map whose
                                // goodsId is "12".
                                if (entry.getKey().equals("goodsId") && entry.getValue().equals("" + bean.getGoodsId())) {
                                    map.put("goodsId", "" + bean.getGoodsId());
                                    map.put("num", "" + (bean.getNum() + 1));
                                    // isSpecs is "0" when the item has a spec id above zero (which
                                    // is also copied in) and "1" when it has none.
                                    if (bean.getSpecsId() > 0) {
                                        map.put("specsId", "" + bean.getSpecsId());
                                        map.put("isSpecs", "0");
                                    } else {
                                        map.put("isSpecs", "1");
                                    }
                                }

                            }
                        }
                        LogUtils.d("增加数量json==", new Gson().toJson(mapList));
                        mPresenter.getRequiredOrderInfo(new Gson().toJson(mapList));
                        break;
                    case R.id.ll_minus:
                        // The minus button is ignored at a quantity of 1, so this path never
                        // requests a count below one.
                        if (bean.getNum() > 1) {
                            for (Map<String, String> map : mapList) {
                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                    if (entry.getKey().equals("goodsId") && entry.getValue().equals("" + bean.getGoodsId())) {
                                        map.put("goodsId", "" + bean.getGoodsId());
                                        map.put("num", "" + (bean.getNum() - 1));
                                        if (bean.getSpecsId() > 0) {
                                            map.put("specsId", "" + bean.getSpecsId());
                                            map.put("isSpecs", "0");
                                        } else {
                                            map.put("isSpecs", "1");
                                        }
                                    }

                                }
                            }
                            LogUtils.d("减少数量json==", new Gson().toJson(mapList));
                            mPresenter.getRequiredOrderInfo(new Gson().toJson(mapList));
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        // Submit is disabled while an order is being generated, so any request error turns it back
        // on to allow a retry.
        mTvSubmit.setEnabled(true);
        handleThrowable(e);
    }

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
    public void showRequiredOrderInfo(ConfirmBean confirmBean) {
        this.confirmBean = confirmBean;
        // With no address, the "select address" row replaces the address card and no addressId is
        // written into the maps.
        if (ObjectUtils.isEmpty(confirmBean.getAddress())) {
            mLlSelectAddress.setVisibility(View.VISIBLE);
            mLlAddress.setVisibility(View.GONE);
        } else {
            mLlSelectAddress.setVisibility(View.GONE);
            mLlAddress.setVisibility(View.VISIBLE);
            mTvDetailedAddress.setText(confirmBean.getAddress().getDetailedAddress());
            mTvMobile.setText(JUtils.phoneNoHide(confirmBean.getAddress().getMobile()));
            mTvReceivingAddress.setText(confirmBean.getAddress().getReceivingAddress());
            mTvUserName.setText(confirmBean.getAddress().getUserName());
            // The server-chosen address id is stamped into every map so that the generate-order
            // request carries it.
            for (Map<String, String> map : mapList) {
                map.put("addressId", confirmBean.getAddress().getId() + "");
            }

            // Here status is compared as the string "0" to hide the marker; onActivityResult
            // compares the picked address's status as the int 0.
            if (confirmBean.getAddress().getStatus().equals("0")) {
                mTvStatus.setVisibility(View.GONE);
            } else {

                mTvStatus.setVisibility(View.VISIBLE);
            }
        }
        // Three labels: a chosen coupon (couponId above 0) shows its amount, an unused but
        // non-empty list shows a prompt, and an empty or null list shows "无可用".
        if (confirmBean.getAvailableCouponList() != null && confirmBean.getAvailableCouponList().size() > 0) {
            if (couponId > 0) {
                mTvYouhui.setText("-¥" + couponamount);
            } else {
                mTvYouhui.setText("您有优惠券可以使用");
            }

        } else {
            mTvYouhui.setText("无可用");
        }
        confirmYouhuiAdapter.setNewData(confirmBean.getAvailableCouponList());
        confirmAdapter.setNewData(confirmBean.getOrderItemList());
        confirmAdapter.setGoodstype(goodstype);
        // Each amount from the bean is parsed with Double.valueOf before formatting, so these
        // fields must hold numeric strings.
        mTvFreight.setText("+¥" + JUtils.formatDouble(Double.valueOf(confirmBean.getFreight())));//运费
        mTvGoodsTotalSum.setText("¥" + JUtils.formatDouble(Double.valueOf(confirmBean.getGoodsTotalSum())));//多商品总价
        mTvMoney.setText("合计:¥" + JUtils.formatDouble(Double.valueOf(confirmBean.getTotalSum())));//实付
    }

    @Override
    public void showGenerateOrder(GenerateOrderBean body) {
        mTvSubmit.setEnabled(true);
        // Storing orderCode switches tv_submit to the reopen-payment branch for the rest of this
        // screen's life.
        orderCode = body.getOrderCode();
        // Broadcasts EventBean 335 on the default RxBus as soon as an order exists, before any
        // payment is attempted.
        RxBus.getDefault().post(new EventBean(335));
        this.generateOrderBean = body;
        showPopPay();
    }

    @Override
    public void showPaymentOrder(String body) {
        // Dispatches on the current value of type, which the pay button also sent to the server as
        // "status".
        if (type == 0) {
            payAlipay(body);
        } else if (type == 1) {
            payWechat(body);
        } else if (type == 2) {
            payYongjin();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @OnClick({R.id.ll_select_address, R.id.ll_youhui, R.id.ll_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here: tapping the existing address card falls through and opens the same
            // picker as the empty-address row.
            case R.id.ll_address://地址

            case R.id.ll_select_address://选择地址
                // Request code 100 is handled in onActivityResult as an address result.
                startActivityForResult(new Intent(this, AddressAuthorityActivity.class), 100);
                break;
            case R.id.ll_youhui://优惠券
                // The popup is only offered when the last reply listed at least one coupon;
                // otherwise the tap does nothing.
                if (confirmBean != null && confirmBean.getAvailableCouponList() != null && confirmBean.getAvailableCouponList().size() > 0) {
                    // The popup is rebuilt on every tap but reuses the single content view
                    // inflated in initYouhuiPop.
                    popWindowYouhui = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(contentViewYouhui)
                            .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                            .setBgDarkAlpha(0.7f) // 控制亮度
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    Log.e("TAG", "onDismiss");

                                }
                            })
                            .create();
                    popWindowYouhui.showAtLocation(contentViewYouhui, Gravity.BOTTOM, 0, 0);//显示位置
                }
                break;
            case R.id.tv_submit://下一步
                // The address check comes first, so payment and order generation both require an
                // address in the last reply.
                if (confirmBean == null || ObjectUtils.isEmpty(confirmBean.getAddress())) {
                    ToastUtils.showShort("请先选择地址");
                } else if (!TextUtils.isEmpty(orderCode)) {
                    showPopPay();
                } else {
                    // goodstype and the trimmed note are added to every map only at submit time,
                    // not during the quantity, address or coupon refreshes.
                    for (Map<String, String> map : mapList) {
                        map.put("goodstype", goodstype + "");
                        map.put("remarks", tv_note.getText().toString().trim());
                    }
                    // Disabling submit blocks duplicate generate requests; showGenerateOrder or
                    // showError turns it back on.
                    mTvSubmit.setEnabled(false);
                    LogUtils.d("生成订单的json==", new Gson().toJson(mapList));
                    mPresenter.generateOrder(new Gson().toJson(mapList));

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the current address and maps
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Expects the result intent to carry an AddressBean under "addressBean".
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressBean");
                    mLlSelectAddress.setVisibility(View.GONE);
                    mLlAddress.setVisibility(View.VISIBLE);
                    mTvDetailedAddress.setText(addressBean.getDetailedAddress());
                    mTvMobile.setText(JUtils.phoneNoHide(addressBean.getMobile()));
                    mTvReceivingAddress.setText(addressBean.getReceivingAddress());
                    mTvUserName.setText(addressBean.getUserName());
                    if (addressBean.getStatus() == 0) {
                        mTvStatus.setVisibility(View.GONE);
                    } else {
                        mTvStatus.setVisibility(View.VISIBLE);
                    }
                    // Overwrites any server-supplied addressId in every map, then refetches so
                    // that freight and totals reflect the new address.
                    for (Map<String, String> map : mapList) {
                        map.put("addressId", addressBean.getId());
                    }
                    LogUtils.d("选择地址之后的json==", new Gson().toJson(mapList));
                    mPresenter.getRequiredOrderInfo(new Gson().toJson(mapList));

                    break;
                default:
                    break;
            }
        }
    }


    private void initYouhuiPop() {
        // The coupon list view and its adapter live here once; showRequiredOrderInfo refills the
        // adapter after each reply.
        contentViewYouhui = LayoutInflater.from(this).inflate(R.layout.layout_good_detail_youhui, null);
        RecyclerView recyclerView = contentViewYouhui.findViewById(R.id.recyclerView);
        TextView tv_type = contentViewYouhui.findViewById(R.id.tv_type);
        confirmYouhuiAdapter = new ConfirmYouhuiAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(confirmYouhuiAdapter);
        tv_type.setText("可用优惠券");
        confirmYouhuiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConfirmBean.AvailableCouponListBean availableCouponListBean = (ConfirmBean.AvailableCouponListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_submit:
                        // A coupon is applied only with a login token; without one, LoginActivity
                        // is started with request code 100, the same code as the address picker.
                        if (TextUtils.isEmpty(LoginStateUtils.getToken())) {
                            startActivityForResult(new Intent(ConfirmOrderActivity.this, LoginActivity.class), 100);
                        } else {
                            if (popWindowYouhui != null) {
                                popWindowYouhui.dissmiss();
                            }
                            // The same coupon id is written into every goods map, so one coupon
                            // applies to the whole order request.
                            for (Map<String, String> map : mapList) {
                                map.put("couponId", "" + availableCouponListBean.getId());
                            }
                            couponId = availableCouponListBean.getId();
                            couponamount = JUtils.formatDouble(availableCouponListBean.getCouponamount());
                            LogUtils.d("选择优惠券之后的json==", new Gson().toJson(mapList));
                            mPresenter.getRequiredOrderInfo(new Gson().toJson(mapList));
                        }
                        break;
                }
            }
        });
    }

    private void showPopPay() {
        // A new popup wrapper is built on every call around the shared contentViewPay, so the
        // payment selection kept in type survives across showings.
        popWindowPay = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentViewPay)
                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                        // Closing the popup turns the pay button back on, which it turns off when
                        // tapped.
                        tv_pay.setEnabled(true);
                    }
                })
                .create();
        popWindowPay.showAtLocation(contentViewPay, Gravity.BOTTOM, 0, 0);
    }

    private void initPayPop() {

        contentViewPay = LayoutInflater.from(this).inflate(R.layout.layout_confirm_pay, null);
        LinearLayout ll_weixin = contentViewPay.findViewById(R.id.ll_weixin);
        LinearLayout ll_alipay = contentViewPay.findViewById(R.id.ll_alipay);
        LinearLayout ll_yongjin = contentViewPay.findViewById(R.id.ll_yongjin);
        ImageView iv_state_weixin = contentViewPay.findViewById(R.id.iv_state_weixin);
        ImageView iv_state_alipay = contentViewPay.findViewById(R.id.iv_state_alipay);
        ImageView iv_state_yongjin = contentViewPay.findViewById(R.id.iv_state_yongjin);
        tv_pay = contentViewPay.findViewById(R.id.tv_pay);
        // Alipay starts out selected, matching the initial type of 0.
        iv_state_alipay.setSelected(true);
        // The three rows act as one radio group: each sets type and marks only its own state icon
        // as selected.
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                iv_state_weixin.setSelected(true);
                iv_state_alipay.setSelected(false);
                iv_state_yongjin.setSelected(false);
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                iv_state_weixin.setSelected(false);
                iv_state_alipay.setSelected(true);
                iv_state_yongjin.setSelected(false);
            }
        });
        ll_yongjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                iv_state_weixin.setSelected(false);
                iv_state_alipay.setSelected(false);
                iv_state_yongjin.setSelected(true);
            }
        });

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until showGenerateOrder has stored the generated order.
                if (generateOrderBean != null) {
                    // The pay button is disabled before the popup is dismissed, and the dismiss
                    // listener then enables it again.
                    tv_pay.setEnabled(false);
                    if (popWindowPay != null) {
                        popWindowPay.dissmiss();
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", "" + generateOrderBean.getOrderId());//生成订单后产生的唯一id
                    // The status sent equals type: 0 Alipay, 1 WeChat, 2 commission. The reply is
                    // routed by the same value in showPaymentOrder.
                    map.put("status", "" + type);//0支付宝 1微信 2余额佣金
                    mPresenter.paymentOrder(map);
                }

            }
        });

    }

    private void payWechat(String body) {
        // The server reply is a JSON object whose fields are copied one by one into the WeChat
        // PayReq.
        WechatBean wechatBean = new Gson().fromJson(body, WechatBean.class);
        PayReq request = new PayReq();
        request.appId = wechatBean.getAppid();
        request.partnerId = wechatBean.getPartnerid();
        request.prepayId = wechatBean.getPrepayid();
        request.nonceStr = wechatBean.getNoncestr();
        request.timeStamp = wechatBean.getTimestamp() + "";//微信的时间戳
        // packageValue is the fixed string "Sign=WXPay" rather than a field from the server reply.
        request.packageValue = "Sign=WXPay";
        request.sign = wechatBean.getSign();//给微信的签名
        request.extData = "app data"; // optional
        // Only the request is sent here; this activity does not handle WeChat's payment result.
        api.sendReq(request);
    }

    private void payYongjin() {
        // Commission payment has no client SDK step: a successful paymentOrder reply is treated as
        // paid, and the screen closes.
        ToastUtils.showShort("支付成功");
        finish();
    }

    private void payAlipay(final String body) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker thread and posts
        // its result map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> map = alipay.payV2(body, true);
                LogUtils.d("msp", map.toString());
                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                message.obj = map;
                // The message carries the raw result map as obj, tagged SDK_PAY_FLAG so
                // handleMessage can pick it out.
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, and pay results are handled there rather than on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*
                    对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the toast; both outcomes close the screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Shows the current length against 150, e.g. 12 typed characters display "12/150".
            tv_num.setText(charSequence.length() + "/150");
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
