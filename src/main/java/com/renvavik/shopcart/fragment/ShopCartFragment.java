/*
 * Shows the shopping cart list loaded through the presenter and keeps its totals in step with
 * which rows are selected. Each row's selection flag lives on its bean in the adapter's data, and
 * that flag is the shared state behind the checkboxes, the totals, deletion and checkout. Two
 * mirrored select-all checkboxes, the pay bar and the edit bar are switched by isEdit. Quantity
 * changes and deletions go to the presenter first, and the list is updated only when it calls back
 * into showAddCart or showDelShoppingGoods. Deletion depends on stringBuilder keeping the
 * comma-joined ids from the confirm dialog until that callback parses them.
 */
package com.renvavik.shopcart.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.ConfirmOrderActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.VipActivity;
import com.renvavik.shopcart.adapter.ShopCartAdapter;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.bean.ShopCartBean;
import com.renvavik.shopcart.contract.ShopCartContract;
import com.renvavik.shopcart.presenter.ShopCartPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragment<ShopCartPresenter> implements ShopCartContract.View {

    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.cb_shop)
    CheckBox mCbShop;
    @BindView(R.id.tv_edit_cart)
    TextView mTvEditCart;
    @BindView(R.id.layout_pay_bar)
    LinearLayout mLayoutPayBar;
    @BindView(R.id.btn_check_all_deit)
    CheckBox mBtnCheckAllDeit;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.layout_edit_bar)
    LinearLayout mLayoutEditBar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    private ShopCartAdapter shopCartAdapter;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * True while the edit bar (select-all plus delete) is shown instead of the pay bar. Only
     * editInCart flips it.
     */
    private boolean isEdit;

    /**
     * Sum of quantity times concessionalRate over selected rows. It is rewritten by each
     * notifMoneyChanged call.
     */
    private double price;

    /**
     * Total quantity of selected rows, not the number of rows. Checkout from tv_count requires it
     * to be at least 1.
     */
    private int num;

    /**
     * One parameter map per selected row, rebuilt on every checkout click and handed to
     * ConfirmOrderActivity.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();

    /**
     * Comma-joined ids of the rows chosen for deletion. It is filled in the delete confirm dialog
     * and read back in showDelShoppingGoods, so it must not be changed between the request and
     * that callback.
     */
    private StringBuilder stringBuilder = new StringBuilder();


    /**
     * 重新显示时恢复浅色状态栏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightMode(getActivity());
        }
    }
    @Override
    public void initView() {
        StatusBarUtil.setLightMode(getActivity());
        // The presenter is created here, so initView must run before initData or any listener
        // calls mPresenter.
        mPresenter = new ShopCartPresenter();
        // These DialogSettings fields are static, so the iOS style, light theme and red menu text
        // apply to every kongzue dialog in the process, including the delete BottomMenu below.
        DialogSettings.init();
        DialogSettings.DEBUGMODE = true; //是否以调试模式运行
        DialogSettings.autoShowInputKeyboard = true; //各种对话框带输入框时是否在显示时自动显示输入法

        DialogSettings.menuTextInfo = new TextInfo().setFontColor(Color.RED); //通用设置菜单文字信息

        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        shopCartAdapter = new ShopCartAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(shopCartAdapter);
        // One listener serves the pay-bar and edit-bar checkboxes, so toggling either one selects
        // or clears every row and keeps both boxes in the same state.
        mCbShop.setOnCheckedChangeListener(checkAllListener);
        mBtnCheckAllDeit.setOnCheckedChangeListener(checkAllListener);
        // Builds the membership hint from three coloured spans, with the amount in the middle
        // drawn in a different colour.
        SpanUtils.with(tv_save)
                .append("开通会员节省")
                .setFontSize(11, true)
                .setForegroundColor(0xFF7B5533)
                .append("18637.00")
                .setFontSize(11, true)
                .setForegroundColor(0xFFFF4C6B)
                .append("元")
                .setFontSize(11, true)
                .setForegroundColor(0xFF7B5533)
                .create();
    }

    @Override
    public void initData() {
        mPresenter.getAllShoppingCars();
    }

    private CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Setting the other box to the same value re-enters this listener once. CompoundButton
            // only reports real changes, so the nested call stops without a further round.
            mCbShop.setChecked(isChecked);
            mBtnCheckAllDeit.setChecked(isChecked);
            if (isChecked) {
                checkAll();
            } else {
                clearAll();
            }
            shopCartAdapter.notifyDataSetChanged();
            notifMoneyChanged();
        }
    };

    private void clearAll() {
        for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
            shopCartAdapter.getData().get(i).setSelect(false);
        }
    }

    private void checkAll() {
        for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
            shopCartAdapter.getData().get(i).setSelect(true);
        }
    }

    /**
     * For example, two selected rows with quantity 2 at 9.5 and quantity 1 at 20 give num 3 and
     * price 39.0. The label then shows 合计：¥ plus formatDouble(39.0), and the button reads 去结算(3).
     * Unselected rows add nothing.
     */
    private void notifMoneyChanged() {
        price = 0;
        num = 0;
        for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
            ShopCartBean.DetailsListBean goods = shopCartAdapter.getData().get(i);
            if (goods.isSelect()) {
                num += goods.getNum();
                price += (goods.getNum() * goods.getConcessionalRate());
            }
        }
        SpanUtils.with(mTvMoney)
                .append("合计：")
                .setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.color_shop_left))
                .append("¥")
                .setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.color_shop_right))
                .append(JUtils.formatDouble(price))
                .setFontSize(20, true)
                .setForegroundColor(getResources().getColor(R.color.color_shop_right))
                .create();
        mTvCount.setText("去结算" + "(" + num + ")");
    }

    /**
     * 编辑购物车
     */
    private void editInCart() {
        isEdit = !isEdit;
        if (isEdit) {
            mTvEditCart.setText("完成");
            mLayoutPayBar.setVisibility(View.GONE);
            mLayoutEditBar.setVisibility(View.VISIBLE);
        } else {
            mTvEditCart.setText("编辑");
            mLayoutPayBar.setVisibility(View.VISIBLE);
            mLayoutEditBar.setVisibility(View.GONE);
        }
        // Recomputes the totals after each mode switch so the pay bar shows current figures when
        // it reappears.
        notifMoneyChanged();
    }


    /**
     * Re-derives both select-all boxes from the row flags after a single row changes. An empty
     * list leaves isCheckALl true.
     */
    private void notifyCheckedChanged() {
        boolean isCheckALl = true;
        for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
            if (!shopCartAdapter.getData().get(i).isSelect()) {
                isCheckALl = false;
            }
        }
        if (!isCheckALl) {
            // The listener is detached while unchecking. Otherwise checkAllListener would run
            // clearAll and wipe the rows that are still selected.
            mCbShop.setOnCheckedChangeListener(null);
            mCbShop.setChecked(false);
            mCbShop.setOnCheckedChangeListener(checkAllListener);
            mBtnCheckAllDeit.setOnCheckedChangeListener(null);
            mBtnCheckAllDeit.setChecked(false);
            mBtnCheckAllDeit.setOnCheckedChangeListener(checkAllListener);
        } else {
            // These calls keep the listener attached, so checkAllListener runs checkAll, which
            // changes nothing because every row is already selected, and then refreshes the list.
            mCbShop.setChecked(true);
            mBtnCheckAllDeit.setChecked(true);
        }
        notifMoneyChanged();
    }

    @Override
    public void initListener() {
        // The subscription is tied to this fragment and removed in onDestroyView. Only events with
        // code 333 or 335 trigger a full reload of the cart.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean eventBean) {
                if (eventBean.code == 333 ||
                        eventBean.code == 335) {
                    mPresenter.getAllShoppingCars();
                }

            }
        });
        shopCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCartBean.DetailsListBean detailsListBean = (ShopCartBean.DetailsListBean) adapter.getItem(position);
                // Opens the goods detail screen with the row's goodsId as a string and a fixed "0"
                // as the second argument.
                GoodsDetailsActivity.startActivity(mContext, "" + detailsListBean.getGoodsId(), "0");
            }
        });
        shopCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCartBean.DetailsListBean detailsListBean = (ShopCartBean.DetailsListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_add:
                        // The quantity is changed on the bean before the request is sent. The list
                        // and totals are redrawn in showAddCart when the presenter reports back.
                        detailsListBean.setNum(detailsListBean.getNum() + 1);
                        addOrMinusCart(detailsListBean);
                        break;
                    case R.id.ll_minus:
                        // A minus tap at quantity 1 is ignored, so this path never takes a row
                        // below 1. Rows are removed only through the edit bar.
                        if (detailsListBean.getNum() > 1) {
                            detailsListBean.setNum(detailsListBean.getNum() - 1);
                            addOrMinusCart(detailsListBean);
                        }

                        break;
                    case R.id.ll_state:
                        // Toggles just this row, then lets notifyCheckedChanged update both
                        // select-all boxes and the totals.
                        detailsListBean.setSelect(!detailsListBean.isSelect());
                        shopCartAdapter.notifyDataSetChanged();
                        notifyCheckedChanged();
                        break;
                }
            }
        });

    }

    /**
     * Sends the row's goodsId, its already updated quantity and its specsId, all as strings.
     */
    private void addOrMinusCart(ShopCartBean.DetailsListBean detailsListBean) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", "" + detailsListBean.getGoodsId());
        map.put("num", "" + detailsListBean.getNum());
        map.put("specsId", "" + detailsListBean.getSpecsId());
        mPresenter.upShoppingGoodsNum(map);
    }

    @Override
    public void showError(Throwable t) {
        handleThrowable(t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @OnClick({R.id.btn_delete, R.id.tv_count, R.id.tv_edit_cart, R.id.ll_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Delete acts only in edit mode. It counts selected rows, not quantities, so three
                // selected rows give the title 确认要删除这3种商品吗？.
                if (isEdit) {
                    int selectNum = 0;
                    for (int i = 0, size = shopCartAdapter.getData().size(); i < size; i++) {
                        if (shopCartAdapter.getData().get(i).isSelect()) {
                            selectNum++;
                        }
                    }
                    if (selectNum > 0) {
                        // The builder is emptied before the dialog opens, and the ids are appended
                        // only when the user taps 确定.
                        stringBuilder.setLength(0);

                        // Casting mContext requires the hosting context to be an
                        // AppCompatActivity.
                        BottomMenu.build((AppCompatActivity) mContext);
                        BottomMenu.show((AppCompatActivity) mContext,
                                new String[]{"确定"},
                                new OnMenuItemClickListener() {
                                    @Override
                                    public void onClick(String text, int index) {
                                        LogUtils.d("index===", index);

                                        //  删除操作

                                        for (int i = 0, size = shopCartAdapter.getData().size(); i < size; i++) {
                                            ShopCartBean.DetailsListBean detailsListBean = shopCartAdapter.getData().get(i);
                                            if (detailsListBean.isSelect()) {
                                                LogUtils.d("i====", i);
                                                stringBuilder.append(detailsListBean.getId()).append(",");
                                            }
                                        }
                                        // Drops the trailing comma, so rows with ids 12 and 15
                                        // give "12,15," and then "12,15".
                                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                        LogUtils.d("stringBuilder==", stringBuilder.toString());
                                        Map<String, String> map = new HashMap<>();
                                        map.put("id", stringBuilder.toString());
                                        // The status sent is "1" when the edit-bar select-all box
                                        // is checked and "0" otherwise.
                                        map.put("status", mBtnCheckAllDeit.isChecked() ? "1" : "0");
                                        mPresenter.delShoppingGoods(map);
                                    }
                                }).setTitle("确认要删除这" + selectNum + "种商品吗？");

                    } else {
                        ToastUtils.showShort("您还没有选择商品哦");
                    }
                }
                break;
            case R.id.tv_count:
                // Cleared first so entries from an earlier checkout are not sent again. num
                // reflects the last notifMoneyChanged call.
                mapList.clear();
                if (num >= 1) {

                    for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
                        ShopCartBean.DetailsListBean detailsListBean = shopCartAdapter.getData().get(i);
                        if (detailsListBean.isSelect()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("goodsId", "" + detailsListBean.getGoodsId());
                            // A non-zero specsId is sent with isSpecs "0". A zero specsId is left
                            // out and isSpecs is "1". For example, goodsId 7 with specsId 0 and
                            // quantity 2 gives goodsId=7, isSpecs=1, num=2, mode=1.
                            if (detailsListBean.getSpecsId() != 0) {
                                map.put("specsId", "" + detailsListBean.getSpecsId());
                                map.put("isSpecs", "0");
                            } else {
                                map.put("isSpecs", "1");
                            }
                            map.put("num", "" + detailsListBean.getNum());
                            map.put("mode", "1");
                            mapList.add(map);
                        }

                    }
                    LogUtils.d("json==", new Gson().toJson(mapList));
                    ConfirmOrderActivity.startActivity(mContext, mapList, "0");
                } else {
                    ToastUtils.showShort("您还没有选择商品!");
                }
                break;
            case R.id.tv_edit_cart:
                // Edit mode can only be entered while the cart has rows.
                if (shopCartAdapter.getData().size() > 0) {
                    editInCart();
                }
                break;
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
        }
    }

    @Override
    public void showAllShoppingCars(ShopCartBean shopCartBean) {
        if (shopCartBean.getDetailsList() != null && shopCartBean.getDetailsList().size() > 0) {
            // If a box was checked, unchecking it with the listener attached runs clearAll and
            // notifMoneyChanged over the old list before the new data is set.
            mCbShop.setChecked(false);
            mBtnCheckAllDeit.setChecked(false);
            mStatusView.showContent();
            // A reload leaves edit mode, so only the pay bar shows.
            if (isEdit) {
                editInCart();
            }
            mLayoutPayBar.setVisibility(View.VISIBLE);
            // Replaces the adapter's list, so any selection flags on the old beans are discarded.
            shopCartAdapter.setNewData(shopCartBean.getDetailsList());

            // Writes a zero total straight to the label instead of recomputing through
            // notifMoneyChanged.
            SpanUtils.with(mTvMoney)
                    .append("合计：")
                    .setFontSize(12, true)
                    .setForegroundColor(getResources().getColor(R.color.color_shop_left))
                    .append("¥")
                    .setFontSize(12, true)
                    .setForegroundColor(getResources().getColor(R.color.color_shop_right))
                    .append(JUtils.formatDouble(0))
                    .setFontSize(20, true)
                    .setForegroundColor(getResources().getColor(R.color.color_shop_right))
                    .create();
            // 新数据均未选中，已选数量归零
            num = 0;
            mTvCount.setText("去结算" + "(" + num + ")");
            mTvEditCart.setVisibility(View.VISIBLE);
        } else {
            // A null or empty detail list hides both bars and the edit toggle and shows the empty
            // state.
            mLayoutPayBar.setVisibility(View.GONE);
            mLayoutEditBar.setVisibility(View.GONE);
            mStatusView.showEmpty();
            mTvEditCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the subscribe call in initListener so the bus no longer calls into a destroyed
        // view.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void showAddCart() {
        // Called after a quantity update succeeds. Redraws the rows and recomputes totals, because
        // a changed quantity on a selected row changes the price.
        shopCartAdapter.notifyDataSetChanged();
        notifyCheckedChanged();
    }

    //删除
    @Override
    public void showDelShoppingGoods() {
        // Each id removes every matching row. The j-- and size1-- keep the scan aligned after a
        // removal. For example, rows with ids [12,15,20] and split ["12","15"] leave [15,20] after
        // the first pass and [20] after the second.
        String[] split = stringBuilder.toString().split(",");
        for (int i = 0, size1 = shopCartAdapter.getData().size(); i < split.length; i++) {
            for (int j = 0; j < size1; j++) {
                if (shopCartAdapter.getData().get(j).getId() == Integer.valueOf(split[i])) {
                    shopCartAdapter.getData().remove(j);
                    size1--;
                    j--;
                }
            }
        }
        shopCartAdapter.notifyDataSetChanged();

        if (shopCartAdapter.getData().size() > 0) {
            mTvEditCart.setVisibility(View.VISIBLE);
        } else {
            // Delete is only reachable in edit mode, so this call sets isEdit back to false. The
            // bar visibility it sets is then overridden by the GONE calls that follow.
            editInCart();
            mLayoutPayBar.setVisibility(View.GONE);
            mLayoutEditBar.setVisibility(View.GONE);
            mStatusView.showEmpty();
            mTvEditCart.setVisibility(View.GONE);
            // These setChecked calls keep the listener attached. If a box was checked,
            // checkAllListener runs over the now empty list.
            mCbShop.setChecked(false);
            mBtnCheckAllDeit.setChecked(false);
        }


    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds a DialogUtils loading dialog on top of the base class behaviour. dismissLoading
        // hides it the same way.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
