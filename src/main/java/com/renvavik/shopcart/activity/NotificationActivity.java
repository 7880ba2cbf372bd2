/*
 * Shows one paged list of notices and picks between two feeds from the "type" extra: type 1 uses
 * NoticeAdapter and the presenter's getsServeNotice, and any other value uses NotificationAdapter
 * and getNotice. Pull-to-refresh and load-more both call back into this activity. It moves the
 * page cursor in mPageUtils and posts a request with the current page and a fixed size. The View
 * callbacks showNotice and showServeNotice read the same cursor to decide whether to replace the
 * list or append to it, and showError ends the pending refresh or load.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.NoticeAdapter;
import com.renvavik.shopcart.adapter.NotificationAdapter;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.contract.NotificationContract;
import com.renvavik.shopcart.presenter.NotificationPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class NotificationActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    /**
     * Only one of the two adapters is created, depending on type; the other stays null, and each
     * display callback touches only its own adapter.
     */
    private NotificationAdapter notificationAdapter;

    private NoticeAdapter noticeAdapter;
    private String title;
    /**
     * Page cursor shared by the refresh and load-more callbacks, both request builders and both
     * display callbacks.
     */
    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the "size" parameter, where "" + 10 gives the string "10".
     */
    private int pageSize = 10;
    /**
     * Copied from the "type" extra; 1 selects the serve-notice feed and every other value selects
     * the notification feed.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView() {
        // The launching Intent must carry an extras bundle; a missing "type" reads as 0 through
        // Bundle.getInt and so selects the notification feed.
        title = getIntent().getExtras().getString("title");
        type = getIntent().getExtras().getInt("type");
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle(title);
        // The presenter is created here so that it exists before a refresh callback calls postData
        // or postServeData.
        mPresenter = new NotificationPresenter();

        if (type == 1) {
            noticeAdapter = new NoticeAdapter(null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
            mRecyclerView.setAdapter(noticeAdapter);
        } else {
            notificationAdapter = new NotificationAdapter(null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
            mRecyclerView.setAdapter(notificationAdapter);
        }

    }

    @Override
    public void initData() {
        // Both registrations pass this activity, so refresh and load-more gestures both land in
        // onRefresh and onLoadMore below.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts the first load through onRefresh, which resets the cursor to the
        // first page before posting.
        mSwiperefreshlayout.autoRefresh();
    }


    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // Hands the layout to mPageUtils so that the pending refresh or load-more is ended after a
        // failed request.
        mPageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showNotice(NoticeBean bean) {
        // On the first page, a non-empty result replaces the list, and an empty or null record
        // list shows the empty state. On later pages, records are appended, and an empty page ends
        // paging with finishLoadMoreWithNoMoreData.
        if (mPageUtils.isFirstPage()) {
            // showContent runs before the empty check, so a first page with records clears any
            // earlier empty view.
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                notificationAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                notificationAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showServeNotice(NoticeBean bean) {
        // Same flow as showNotice, applied to the type 1 feed and its NoticeAdapter.
        if (mPageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                noticeAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                noticeAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor advances before the request is built, so the posted "current" is the next
        // page.
        mPageUtils.nextPage();
        if (type == 1) {
            postServeData();
        } else {
            postData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes the display callback replace the list instead of
        // appending to it.
        mPageUtils.setFirstPage();
        if (type == 1) {
            postServeData();
        } else {
            postData();
        }
    }

    /**
     * Builds the "current" and "size" string parameters for the notification feed.
     */
    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", mPageUtils.getCurrentPageForString());
        map.put("size", "" + pageSize);
        mPresenter.getNotice(map);
    }

    /**
     * Sends the same parameters as postData, but through getsServeNotice for the type 1 feed.
     */
    private void postServeData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", mPageUtils.getCurrentPageForString());
        map.put("size", "" + pageSize);
        mPresenter.getsServeNotice(map);
    }
}
