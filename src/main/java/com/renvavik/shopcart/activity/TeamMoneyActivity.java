/*
 * Shows the user's team profit totals and a paged list of the team's latest orders, with
 * pull-to-refresh and load-more. Refresh and load-more set the page in PageUtils and then call
 * postData, which sends the current page and a size of 10 to TeamPresenter. The presenter answers
 * through showUserTeamProfit or showError. The totals are rewritten on every response, while the
 * order list is replaced for the first page and appended to for later pages.
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.TeamMoneyAdapter;
import com.renvavik.shopcart.bean.TeamBean;
import com.renvavik.shopcart.contract.TeamContract;
import com.renvavik.shopcart.presenter.TeamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 团队收益
 */
public class TeamMoneyActivity extends BaseActivity<TeamPresenter> implements TeamContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bangzhu)
    LinearLayout mLlBangzhu;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.team_money)
    TextView team_money;
    @BindView(R.id.team_num)
    TextView team_num;
    @BindView(R.id.team_order)
    TextView team_order;

    private TeamMoneyAdapter teamMoneyAdapter;

    /**
     * Holds the current page number, which onRefresh, onLoadMore, postData and showUserTeamProfit
     * all share.
     */
    private PageUtils pageUtils = new PageUtils();
    private int pageSize = 10;

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        mPresenter = new TeamPresenter();
        // The adapter starts with no data; its rows arrive through showUserTeamProfit.
        teamMoneyAdapter = new TeamMoneyAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(teamMoneyAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which loads the first page.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        teamMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        return R.layout.activity_team_money;
    }


    @OnClick({R.id.ll_back, R.id.ll_bangzhu})
    public void onViewClicked(View view) {
        // Back closes the screen, and the help entry opens WebActivity with a help page titled
        // 团队收益.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_bangzhu:
                WebActivity.startActivity(TeamMoneyActivity.this, "团队收益", "http://app.example/terms/words?title=teamprofit");
                break;
            default:
        }
    }

    @Override
    public void showUserTeamProfit(TeamBean bean) {
        // The four totals are written on every response, for load-more pages as well as for the
        // first page.
        tv_money.setText(bean.getTeamProfit());
        team_num.setText(bean.getTeamSize());
        team_money.setText(bean.getTeamAchievement());
        team_order.setText(bean.getTeamOrderQuantity());
        // isFirstPage tells whether this response answers a refresh or a load-more.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            // An empty or null first page leaves the adapter's current rows in place.
            if (bean.getTeamLatestOrder() != null && bean.getTeamLatestOrder().size() > 0) {
                teamMoneyAdapter.setNewData(bean.getTeamLatestOrder());
            }
        } else {
            // A later page with no orders marks the end of the list, so load-more is no longer
            // offered.
            if (bean.getTeamLatestOrder() != null && bean.getTeamLatestOrder().size() > 0) {
                teamMoneyAdapter.addData(bean.getTeamLatestOrder());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before postData, so the request carries the new page number.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes showUserTeamProfit replace the list instead of
        // appending to it.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        // current comes from pageUtils, and size is fixed at pageSize, 10 rows per page.
        map.put("current", pageUtils.getCurrentPageForString());
        map.put("size", pageSize + "");
        mPresenter.getUserTeamProfit(map);
    }
}
