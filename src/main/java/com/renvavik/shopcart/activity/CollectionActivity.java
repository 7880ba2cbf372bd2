/*
 * Shows the user's favourites as a two-column grid with pull-to-refresh and paging. autoRefresh in
 * initData triggers onRefresh, which resets pageUtils to the first page and posts a request;
 * load-more advances the page and posts again. The presenter replies through showCollection or
 * showError, and pageUtils.isFirstPage decides whether the results replace the adapter's data or
 * are appended to it. Tapping an item opens GoodsDetailsActivity for that item's goods id.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.CollectionAdapter;
import com.renvavik.shopcart.bean.CollectionBean;
import com.renvavik.shopcart.contract.CollectionContract;
import com.renvavik.shopcart.presenter.CollectionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;

    private PageUtils pageUtils = new PageUtils();
    /**
     * Sent as "size" with every request, so each page asks for up to 10 records.
     */
    private int pageSize = 10;
    private CollectionAdapter collectionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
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

    @Override
    public void initView() {
        mTitlebar.setTitle("我的收藏");
        StatusBarUtil.setLightMode(this);
        mPresenter = new CollectionPresenter();
        // The adapter starts with no data; showCollection fills it.
        collectionAdapter = new CollectionAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //设置间距
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 16, false));
        mRecyclerView.setAdapter(collectionAdapter);
    }

    @Override
    public void initData() {
        // Both listeners are set before autoRefresh so that the automatic refresh reaches
        // onRefresh.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        mSwiperefreshlayout.autoRefresh();//自动刷新
    }

    @Override
    public void initListener() {
        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               CollectionBean.RecordsBean recordsBean = (CollectionBean.RecordsBean)adapter.getItem(position);
                // The numeric goods id is turned into a string by concatenation.
                GoodsDetailsActivity.startActivity(CollectionActivity.this, recordsBean.getGoodsId() + "","0");
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // Handling of a failed refresh or load-more on the layout is left to pageUtils.
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showCollection(CollectionBean bean) {
        // For example, a refresh that returns 10 records replaces the list; a later page with 3
        // records is appended; a later page with 0 records ends paging with no more data. An empty
        // first page shows the empty view but does not clear the adapter's previous items.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                collectionAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                collectionAdapter.addData(bean.getRecords());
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
     * The request fields are "current", the page from pageUtils as a string, and "size"; the
     * result comes back to showCollection.
     */
    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", pageUtils.getCurrentPageForString());
        map.put("size", pageSize + "");
        mPresenter.getUserCollection(map);
    }
}
