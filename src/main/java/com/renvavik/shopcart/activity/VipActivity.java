/*
 * Shows the VIP membership page: the yearly price, the membership expiry date and a grid of member
 * goods, loaded once through VipPresenter. initData requests page 1 with 20 goods. The presenter
 * answers with showRequiredGoods, which fills in the price, the adapter and the expiry line.
 * Tapping a good opens its details, and the details, choice and more entries open
 * VipExclusiveActivity.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.VipAdapter;
import com.renvavik.shopcart.bean.RequiredGoodsBean;
import com.renvavik.shopcart.contract.VipContract;
import com.renvavik.shopcart.presenter.VipPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_choice)
    TextView tv_choice;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_price)
    TextView tv_price;

    private VipAdapter vipAdapter;

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        mPresenter = new VipPresenter();
        vipAdapter = new VipAdapter(null);

        // A horizontal GridLayoutManager with a span count of 2 lays the goods out in two rows
        // that scroll sideways.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10, 10));
        mRecyclerView.setAdapter(vipAdapter);
    }

    @Override
    public void initData() {
        // Only this one fixed request is made; the screen has no paging or refresh listener.
        Map<String, String> map = new HashMap<>();
        map.put("current", "1");
        map.put("size", "20");
        mPresenter.getRequiredGoods(map);
    }

    @Override
    public void initListener() {
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because showRequiredGoods fills the adapter with the goods page's
                // records.
                RequiredGoodsBean.RecordsBean recordsBean = (RequiredGoodsBean.RecordsBean) adapter.getItem(position);
                GoodsDetailsActivity.startActivity(VipActivity.this, recordsBean.getId(), "2");
            }
        });
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @OnClick({R.id.ll_back, R.id.tv_details, R.id.tv_more, R.id.tv_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_more has no break and falls through, so it opens VipExclusiveActivity just as
            // tv_details and tv_choice do.
            case R.id.tv_more:

            case R.id.tv_details:
            case R.id.tv_choice:
                startActivity(new Intent(VipActivity.this, VipExclusiveActivity.class));
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showRequiredGoods(RequiredGoodsBean bean) {
        // Builds the price as three spans in the same colour: a small ¥ at 11, the price at 22 and
        // " /年" at 14, with true marking the sizes as dp.
        SpanUtils.with(tv_price).append("¥").setFontSize(11, true).setForegroundColor(0xffc3a36d)
                .append(bean.getPrice()).setFontSize(22, true).setForegroundColor(0xffc3a36d)
                .append(" /年").setFontSize(14, true).setForegroundColor(0xffc3a36d)
                .create();
        // Replaces the grid's items with the records of the returned goods page.
        vipAdapter.setNewData(bean.getGoodsPage().getRecords());
        if (StringUtils.isEmpty(bean.getMemberDeadlineTime())) {
            // INVISIBLE, not GONE, keeps the line's space in the layout when the expiry date is
            // null or empty.
            tv_time.setVisibility(View.INVISIBLE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(bean.getMemberDeadlineTime() + " 到期");
        }
    }
}
