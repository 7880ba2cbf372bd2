/*
 * Shows a paged list of commission records with pull-to-refresh and load-more. A refresh resets
 * pageUtils to the first page and a load-more moves it to the next page. Both then call postData,
 * which reads the page from pageUtils and asks the presenter for it. The presenter replies through
 * showUserCommission, which replaces the list on the first page and appends to it on later pages,
 * or through showError. pageUtils is the page cursor these callbacks share, so each listener
 * updates it before postData reads it.
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.CommissionDetailsAdapter;
import com.renvavik.shopcart.bean.CommissionBean;
import com.renvavik.shopcart.contract.CommissionContract;
import com.renvavik.shopcart.presenter.CommissionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CommissionDetailsActivity extends BaseActivity<CommissionPresenter>
        implements CommissionContract.View , OnRefreshListener, OnRefreshLoadMoreListener  {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private CommissionDetailsAdapter detailsAdapter;

    /**
     * Holds the current page for both listeners and for showUserCommission, which checks it to
     * choose between replacing and appending.
     */
    private PageUtils pageUtils = new PageUtils();
    /**
     * Sent as the "size" parameter on every request.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the window's views, so the layout must
        // already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTitlebar.setTitle("收益明细");
        StatusBarUtil.setLightMode(this);
        mPresenter = new CommissionPresenter();
        // Starts with no data, and the first response fills it through setNewData.
        detailsAdapter = new CommissionDetailsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(detailsAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Calls onRefresh through the listener set above, so the first page is requested as soon
        // as data setup runs.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
        });
    }

    @Override
    protected void onRightClickListener(View v) { }

    @Override
    protected void retryStart() {
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void showCashWithdrawal(String bean) {

    }

    @Override
    public void showUserCommission(CommissionBean bean) {
        // The first-page branch always ends the refresh animation, whether or not records came
        // back.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (bean.getRecords()!=null && bean.getRecords().size() > 0) {
                detailsAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getRecords()!=null && bean.getRecords().size() > 0) {
                detailsAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                // An empty later page marks the end of the list, so load-more stops offering
                // further pages.
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // pageUtils ends whichever refresh or load-more is still running on the layout.
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_details;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page advances before the request is sent, so postData sends the new page number.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * 获取服务器数据
     */
    private void postData() {
        Map<String,String> map = new HashMap<>();
        // For example, on the first page this sends "current" as the pageUtils page string and
        // "size" as "10".
        map.put("current",pageUtils.getCurrentPageForString());
        map.put("size",""+pageSize);
        mPresenter.getUserCommission(map);
    }
}
