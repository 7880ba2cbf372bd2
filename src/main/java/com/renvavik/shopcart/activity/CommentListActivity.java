/*
 * Lists a product's reviews with pull-to-refresh and paging. initView reads goodsId, goodstype and
 * the review count from the intent and shows the count in the title. autoRefresh triggers
 * onRefresh, which resets pageUtils and posts a request; load-more advances the page first.
 * showReviews replaces the list on the first page and appends on later pages, passing goodstype to
 * the adapter each time.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.CommentAdapter;
import com.renvavik.shopcart.bean.CommentListBean;
import com.renvavik.shopcart.contract.CommentContract;
import com.renvavik.shopcart.presenter.CommentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentListActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, OnRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;

    private PageUtils pageUtils = new PageUtils();
    private int pageSize = 10;//每页显示多少条

    /**
     * Used only for the title; getInt returns 0 when "num" is absent, giving a title of "评价(0)".
     */
    private int reviewsNum;
    private String goodsId;
    private String goodstype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    private CommentAdapter commentAdapter;
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void initView() {
        // getExtras() is dereferenced directly, so the intent must carry extras; goodstype, read
        // with getStringExtra, is null when it is absent.
        goodsId = getIntent().getExtras().getString("goodsId");
        goodstype = getIntent().getStringExtra("goodstype");
        reviewsNum = getIntent().getExtras().getInt("num");
        mTitlebar.setTitle("评价(" + reviewsNum + ")");
        StatusBarUtil.setLightMode(this);
        mPresenter = new CommentPresenter();
        commentAdapter = new CommentAdapter(null,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        mSwiperefreshlayout.autoRefresh();//自动刷新
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showReviews(CommentListBean bean) {
        // For example, a refresh that returns 10 records replaces the list, and a later page with
        // 0 records ends paging with no more data. An empty first page shows the empty view
        // without clearing the old items.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                // goodstype is set on the adapter before every data change, so the adapter has it
                // before the new rows are drawn.
                commentAdapter.setGoodstype(goodstype);
                commentAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                commentAdapter.setGoodstype(goodstype);
                commentAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                //没更多数据了
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is built, so the request asks for the next page.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * Every request carries the goods id, so all pages come from the same product; replies arrive
     * in showReviews or showError.
     */
    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", pageUtils.getCurrentPageForString());
        map.put("size", pageSize + "");
        map.put("goodsId", goodsId);
        mPresenter.getReviews(map);
    }
}
