/*
 * Lists system notices in pages and, when a notice is tapped, opens one of several screens chosen
 * by the notice's type string. Two header texts open the notification list with a title and a type
 * of 0 or 1. Refresh resets the page cursor and load-more advances it; both send the page number
 * and a fixed size of 10 to the presenter. showSysNotice reads the same cursor to decide whether
 * to replace the rows or append to them.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.NoticeAdapter;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.contract.NoticeContract;
import com.renvavik.shopcart.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notification)
    TextView tv_notification;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the size parameter with every request.
     */
    private int pageSize = 10;
    private NoticeAdapter noticeAdapter;

    @OnClick({R.id.tv_notice, R.id.tv_notification})
    public void onViewClicked(View view) {
        // Both headers open the same activity; only the title and the integer type extra differ.
        switch (view.getId()) {
            case R.id.tv_notice:
                startActivity(new Intent(this,NotificationActivity.class).putExtra("title","公告").putExtra("type",0));
                break;
            case R.id.tv_notification:
                startActivity(new Intent(this,NotificationActivity.class).putExtra("title","服务通知").putExtra("type",1));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
    /**
     * The title bar's right action does nothing on this screen.
     */
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("通知");
        // The presenter is created here because postData calls it as soon as the autoRefresh in
        // initData fires.
        mPresenter = new NoticePresenter();
        noticeAdapter = new NoticeAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        mRecyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeBean.NoticeRecordsBean record= (NoticeBean.NoticeRecordsBean) adapter.getItem(position);
                // The type code picks the destination. Type 1 opens a web page with the notice
                // title and content, and types 2, 5 and 6 open goods details with the content as
                // the first argument and mode 0, 1 or 2. Type 3 opens the order list with index 0,
                // type 4 opens team money, and any other value does nothing.
                if(record.getType().equals("1")){
                    WebActivity.startActivity(NoticeActivity.this,record.getTitle(),record.getContent());
                }else if(record.getType().equals("2")){
                    GoodsDetailsActivity.startActivity(NoticeActivity.this,record.getContent(),"0");
                }else if(record.getType().equals("3")){
                    startActivity(new Intent(NoticeActivity.this, OrderListActivity.class)
                            .putExtra("index",0));
                }else if(record.getType().equals("4")){
                    startActivity(new Intent(NoticeActivity.this, TeamMoneyActivity.class));
                }else if(record.getType().equals("5")){
                    GoodsDetailsActivity.startActivity(NoticeActivity.this, record.getContent(),"1");
                }else if(record.getType().equals("6")){
                    GoodsDetailsActivity.startActivity(NoticeActivity.this, record.getContent(),"2");
                }
            }
        });
    }


    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // The layout is handed to PageUtils.finishFailed to end the failed request.
        mPageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showSysNotice(NoticeBean beanData) {
        // Unlike the newcomer screen, content is shown before the record check, so showEmpty then
        // overrides it when there are no records.
        if (mPageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (beanData.getRecords() != null && beanData.getRecords().size() > 0) {
                noticeAdapter.setNewData(beanData.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            // After the first page, a null or empty page ends paging with no more data.
            if (beanData.getRecords() != null && beanData.getRecords().size() > 0) {
                noticeAdapter.addData(beanData.getRecords());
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is advanced before postData because postData reads it.
        mPageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cursor is reset so the reply goes down the first-page branch and replaces the list.
        mPageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", mPageUtils.getCurrentPageForString());
        // pageSize is turned into text because the request map holds only strings.
        map.put("size", pageSize + "");
        mPresenter.getSysNotice(map);
    }
}
