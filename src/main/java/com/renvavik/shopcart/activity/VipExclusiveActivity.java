/*
 * Shows a paged two-column grid of goods fetched through VipExclusivePresenter, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. initView builds the presenter and
 * adapter. initData registers this activity as the refresh listeners and triggers an automatic
 * refresh. Each refresh or load-more sets the page in pageUtils before postData asks the presenter
 * for that page. The presenter answers through showRequiredGoods or showError; showRequiredGoods
 * chooses between replacing and appending rows by whether pageUtils is on the first page, and
 * tapping a grid item opens the details screen for that item's id.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.VipExclusiveAdapter;
import com.renvavik.shopcart.bean.RequiredGoodsBean;
import com.renvavik.shopcart.contract.VipExclusiveContract;
import com.renvavik.shopcart.presenter.VipExclusivePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class VipExclusiveActivity extends BaseActivity<VipExclusivePresenter> implements VipExclusiveContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    /**
     * Created in initView and used by initListener, so initView must run first.
     */
    private VipExclusiveAdapter vipAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shared page cursor: onRefresh resets it, onLoadMore advances it, and showRequiredGoods reads
     * it to choose between replacing and appending rows.
     */
    private PageUtils pageUtils = new PageUtils();
    /**
     * Sent as the "size" request parameter on every page request.
     */
    private int pageSize = 10;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;

    @Override
    public void initView()  {
        mTitlebar.setTitle("购商品送年卡");
        StatusBarUtil.setLightMode(this);
        mPresenter = new VipExclusivePresenter();

        // Starts with no data; rows arrive through setNewData or addData once a page is loaded.
        vipAdapter = new VipExclusiveAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10, 10));
        mRecyclerView.setAdapter(vipAdapter);


    }

    @Override
    public void initData()  {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page request goes out from here and not from
        // initView.
        mSwiperefreshlayout.autoRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_exclusive;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RequiredGoodsBean.RecordsBean recordsBean = (RequiredGoodsBean.RecordsBean) adapter.getItem(position);
                // The tapped item's id and the fixed value "2" are handed to GoodsDetailsActivity.
                GoodsDetailsActivity.startActivity(VipExclusiveActivity.this,recordsBean.getId(),"2");
            }
        });
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showRequiredGoods(RequiredGoodsBean bean) {
        // On the first page the list is replaced, or the empty view is shown when nothing came
        // back; on later pages rows are appended, and an empty page marks the end. Example: a
        // refresh with 10 records replaces the grid, and a later page with 0 records calls
        // finishLoadMoreWithNoMoreData.
        if (pageUtils.isFirstPage()) {
            // showContent runs before the record check, so an empty result switches from content
            // to the empty view right after.
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if(bean.getGoodsPage().getRecords()!=null&&bean.getGoodsPage().getRecords().size()>0){
                vipAdapter.setNewData(bean.getGoodsPage().getRecords());
            }else {
                // On an empty first page the adapter keeps whatever rows it held before, since
                // setNewData is not called.
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getGoodsPage().getRecords()!=null&&bean.getGoodsPage().getRecords().size() > 0) {
                vipAdapter.addData(bean.getGoodsPage().getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the page number sent is the one being
        // loaded.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page one so showRequiredGoods treats the reply as a fresh list.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData(){
        // The query takes its page from the shared cursor, so it sends whatever onRefresh or
        // onLoadMore last set.
        Map<String, String> params = new HashMap<>();
        params.put("current",pageUtils.getCurrentPageForString());
        params.put("size", pageSize + "");
        mPresenter.getRequiredGoods(params);
    }
}
