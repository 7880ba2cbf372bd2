/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. initView creates
 * the presenter and an empty adapter, and initData attaches both refresh listeners and starts an
 * automatic refresh. Each refresh or load-more moves the shared pageUtils cursor and sends a
 * request through postData to the presenter. Results come back through showUserCoupon, which reads
 * the same cursor to decide whether to replace or append rows, and failures come back through
 * showError. initListener uses couponAdapter, so it relies on initView having run first.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.MainActivity;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.CouponAdapter;
import com.renvavik.shopcart.bean.CouponBean;
import com.renvavik.shopcart.contract.CouponContract;
import com.renvavik.shopcart.presenter.CouponPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠券
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, OnRefreshListener, OnRefreshLoadMoreListener {


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;

    /**
     * Starts without rows; only showUserCoupon fills it, through setNewData or addData.
     */
    private CouponAdapter couponAdapter;
    /**
     * Page cursor shared by onRefresh, onLoadMore, postData and showUserCoupon; it is the only
     * record of which page a response belongs to.
     */
    private PageUtils pageUtils = new PageUtils();
    /**
     * Sent as the "size" parameter on every request.
     */
    private int pageSize = 10;

    @Override
    public void initView() {
        mTitlebar.setTitle("优惠券");
        StatusBarUtil.setLightMode(this);
        mPresenter = new CouponPresenter();
        couponAdapter = new CouponAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click opens MainActivity, whatever the view or position.
                startActivity(new Intent(CouponActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        handleThrowable(throwable);
        // Passes the refresh layout to pageUtils so the pending refresh or load-more indicator can
        // be closed as failed.
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showUserCoupon(CouponBean data) {
        // On the first page the rows are replaced; on any later page they are appended. For
        // example, after two load-mores the cursor is on page 3, so that response is added below
        // the first 20 rows.
        if (pageUtils.isFirstPage()){
            // The content view is shown first, and the empty view replaces it below only when the
            // page has no records.
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (data.getRecords()!=null && data.getRecords().size()>0){
                couponAdapter.setNewData(data.getRecords());
            }else {
                mStatusView.showEmpty();
            }
        }else {
            if (data.getRecords()!=null && data.getRecords().size()>0){
                couponAdapter.addData(data.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            }else {
                // An empty later page marks the list as exhausted, so the footer stops asking for
                // more.
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so postData asks for the next page.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes showUserCoupon replace the rows rather than append
        // them.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData(){
        // Both values are strings, for example "1" and "10" on a first refresh.
        Map map = new HashMap();
        map.put("current",pageUtils.getCurrentPageForString());
        map.put("size",""+pageSize);
        mPresenter.getUserCoupon(map);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
