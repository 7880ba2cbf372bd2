/*
 * Shows one label's goods as a paged two-column grid. Paging state lives in mPageUtils and is
 * shared by every request and reply: lazyLoad and onRefreshData send the current page,
 * onLoadMoreRequested advances it first, and showGoodsList and showError read it to choose between
 * replacing rows, appending them or ending the list. The label id comes from setLabelId or a
 * "labelId" argument, and the refresh layout is supplied by whoever calls onRefreshData.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.adapter.TablayoutAdapter;
import com.renvavik.shopcart.bean.GoodsBean;
import com.renvavik.shopcart.contract.TabLayoutContract;
import com.renvavik.shopcart.presenter.TabLayoutPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabLayoutFragment extends BaseFragment<TabLayoutPresenter> implements TabLayoutContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private PageUtils mPageUtils = new PageUtils();
    private TablayoutAdapter tablayoutAdapter;
    /**
     * Rows per page, sent as the "size" parameter.
     */
    private int pageSize = 10;
    private String labelId;
    /**
     * Null until onRefreshData is called, so each use checks it first.
     */
    private RefreshLayout mRefreshLayout;

    /**
     * No arguments are set here, so the label id is the one given to setLabelId.
     */
    public static TabLayoutFragment getInstance() {
        return new TabLayoutFragment();
    }

    @Override
    public void initView() {
        // A "labelId" argument overwrites any value given to setLabelId before view creation.
        if (getArguments() != null) {
            labelId = getArguments().getString("labelId");
        }
        mPresenter = new TabLayoutPresenter();
        tablayoutAdapter = new TablayoutAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 0, true));
        mRecyclerView.setAdapter(tablayoutAdapter);
        tablayoutAdapter.setOnLoadMoreListener(this, mRecyclerView);
        tablayoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.RecordsBean recordsBean = (GoodsBean.RecordsBean) adapter.getItem(position);
                // Opens the details screen for the tapped goods item with its id and the string
                // "0".
                GoodsDetailsActivity.startActivity(mContext, recordsBean.getId(), "0");
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {
        // Sends the current page without resetting it, unlike onRefreshData.
        postData();
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // A failed first page still ends the parent's refresh, and a failed later page gives its
        // page back, so the next load-more asks for it again.
        if (mPageUtils.isFirstPage()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        } else {
            mPageUtils.previousPage();
            tablayoutAdapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showGoodsList(List<GoodsBean.RecordsBean> list) {
        // On the first page, a null or empty result clears the rows shown before.
        if (mPageUtils.isFirstPage()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (list != null && list.size() > 0) {
                tablayoutAdapter.setNewData(list);
            } else {
                tablayoutAdapter.setNewData(null);
            }
        } else {
            if (list != null && list.size() > 0) {
                // A non-empty later page is appended, and the adapter is told the load finished so
                // reaching the end again can request another page.
                tablayoutAdapter.addData(list);
                tablayoutAdapter.loadMoreComplete();
            } else {
                // An empty later page tells the adapter there are no further pages, so load-more
                // stops.
                tablayoutAdapter.loadMoreEnd(false);
            }
        }
    }

    public void onRefreshData(RefreshLayout refreshLayout) {
        // Stored so showGoodsList or showError can finish this refresh when the first-page reply
        // arrives.
        mRefreshLayout = refreshLayout;
        // Going back to the first page makes the reply replace the rows instead of appending them.
        mPageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        // Each request carries the label id, the current page as a string and the page size, which
        // is "10" unless pageSize changes.
        Map map = new HashMap();
        map.put("labelId", labelId);
        map.put("current", mPageUtils.getCurrentPageForString());
        map.put("size", pageSize + "");
        mPresenter.getHomeGoodsList(map);
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page moves forward before the request is sent, and showError steps it back if that
        // request fails.
        mPageUtils.nextPage();
        postData();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows a shared dialog on top of the base loading state; dismissLoading hides it again.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
