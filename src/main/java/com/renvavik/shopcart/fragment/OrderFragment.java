/*
 * Lists a user's orders for one status tab in a pull-to-refresh list, and turns button taps on
 * each row into order actions. The tab index in type picks both the status filter that postData
 * sends and which part of the result showOrder reads. Refresh, resume and each successful delete,
 * cancel or receipt confirmation reset pageUtils to the first page and call postData, while
 * load-more advances it first. The presenter answers through showOrder or showError, which close
 * the matching refresh or load-more state.
 */
package com.renvavik.shopcart.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.activity.CommentOrderActivity;
import com.renvavik.shopcart.activity.ContinuePayActivity;
import com.renvavik.shopcart.activity.RefundActivity;
import com.renvavik.shopcart.activity.WebActivity;
import com.renvavik.shopcart.adapter.OrderAdapter;
import com.renvavik.shopcart.bean.OrderListBean;
import com.renvavik.shopcart.contract.OrderContract;
import com.renvavik.shopcart.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;

    /**
     * Created in initView with no data and the tab's type, and filled or extended only by
     * showOrder.
     */
    private OrderAdapter orderAdapter;
    /**
     * Shared page cursor: postData reads its current page, and showOrder and showError read or
     * roll it back when a response arrives.
     */
    private PageUtils pageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Tab index, 0 to 5, mapped to a status filter in postData; it stays 0 (all statuses) unless
     * setPosition is called.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        mPresenter = new OrderPresenter();
        // The adapter receives type only here, so setPosition must run before initView for the
        // rows to match the tab.
        orderAdapter = new OrderAdapter(null, type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Starts a refresh, which calls onRefresh and so requests the first page.
        mSwiperefreshlayout.autoRefresh();
    }

    public void setPosition(int position) {
        this.type = position;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListener() {
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean.OrderRecordsBean orderRecordsBean = (OrderListBean.OrderRecordsBean) adapter.getItem(position);
        });
        // The same two buttons mean different actions depending on the row's numeric status. A
        // status that is not a number makes Integer.valueOf throw.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.OrderRecordsBean orderRecordsBean = (OrderListBean.OrderRecordsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_delete:
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderRecordsBean.getOrderId());
                    mPresenter.delOrder(map);
                    break;
                // Status 0 cancels the order, status 3 opens the tracking page, and any other
                // status does nothing.
                case R.id.tv_cancel:
                    if (Integer.valueOf(orderRecordsBean.getStatus()) == 0) {
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("orderId", orderRecordsBean.getOrderId());
                        mPresenter.cancelOrder(map2);
                    } else if (Integer.valueOf(orderRecordsBean.getStatus()) == 3) {
                        // The tracking address is built from the row's courier number and
                        // logistics code.
                        String url = "https://m.kuaidi100.com/app/query/?coname=1234&nu=" + orderRecordsBean.getCourierNumber() + "&com=" + orderRecordsBean.getLogisticsCode() + "&callbackurl=http://test.shop.example/back.html";
                        WebActivity.startActivity(getContext(), "物流信息", url);
                    }
                    break;
                // Status 0 continues payment, 2 requests a refund, 3 confirms receipt of the item,
                // and 4 opens the review screen. Other statuses do nothing.
                case R.id.tv_pay:
                    if (Integer.valueOf(orderRecordsBean.getStatus()) == 0) {
                        Intent intent = new Intent(getContext(), ContinuePayActivity.class);
                        intent.putExtra("orderId", orderRecordsBean.getOrderId());
                        startActivity(intent);
                    } else if (Integer.valueOf(orderRecordsBean.getStatus()) == 2) {//申请退款
                        // The concessional rate, formatted by JUtils.formatDouble, becomes the
                        // price shown on the refund screen.
                        applyRefunds(orderRecordsBean.getItemId(), orderRecordsBean.getGoodsCover(), orderRecordsBean.getGoodsName(),JUtils.formatDouble(orderRecordsBean.getConcessionalRate()));
                    } else if(Integer.valueOf(orderRecordsBean.getStatus()) == 3) {//确认收货
                        Map<String, String> receiptMap = new HashMap<>();
                        receiptMap.put("itemId", orderRecordsBean.getItemId());
                        mPresenter.confirmReceipt(receiptMap);
                    }else if (Integer.valueOf(orderRecordsBean.getStatus()) == 4){//评价
                        // Only an unreviewed item, marked "0", opens the review screen.
                        if (orderRecordsBean.getIsReviews().equals("0")){
                            Intent intent = new Intent(getContext(), CommentOrderActivity.class);
                            intent.putExtra("itemId", orderRecordsBean.getItemId());
                            intent.putExtra("goodsId", orderRecordsBean.getGoodsId());
                            intent.putExtra("image", orderRecordsBean.getGoodsCover());
                            intent.putExtra("specsId", orderRecordsBean.getSpecsId());
                            startActivity(intent);
                        }
                    }
                    break;
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(getContext());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // A failed load-more gives its page back, so the next load-more asks for it again. The
        // order actions fail here too and leave the page as it is.
        if (mSwiperefreshlayout.isLoading()) {
            pageUtils.previousPage();
            mSwiperefreshlayout.finishLoadMore();
        } else {
            mSwiperefreshlayout.finishRefresh();
        }
    }

    /**
     * Whether the response is a first page is read from pageUtils when it arrives. Tabs 0 and 1
     * read getOrder() and the others read getOrderItem(): for example, type 2 reads the order
     * items.
     */
    @Override
    public void showOrder(OrderListBean result) {
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (type == 0 || type == 1) {
                if (result.getOrder().getRecords() != null && result.getOrder().getRecords().size() > 0) {
                    orderAdapter.setNewData(result.getOrder().getRecords());
                } else {
                    // The adapter is not cleared here, so older rows stay in it behind the empty
                    // view.
                    mStatusView.showEmpty();
                }
            } else {
                if (result.getOrderItem().getRecords() != null && result.getOrderItem().getRecords().size() > 0) {
                    orderAdapter.setNewData(result.getOrderItem().getRecords());
                } else {
                    mStatusView.showEmpty();
                }
            }
        } else {
            if (type == 0 || type == 1) {
                if (result.getOrder().getRecords() != null && result.getOrder().getRecords().size() > 0) {
                    orderAdapter.addData(result.getOrder().getRecords());
                    mSwiperefreshlayout.finishLoadMore();
                } else {
                    // An empty later page ends paging, and the page counter stays on the empty
                    // page.
                    mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (result.getOrderItem().getRecords() != null && result.getOrderItem().getRecords().size() > 0) {
                    orderAdapter.addData(result.getOrderItem().getRecords());
                    mSwiperefreshlayout.finishLoadMore();
                } else {
                    mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * A successful delete reloads from the first page, so the removed order drops out of the list.
     */
    @Override
    public void showDelOrder(Object result) {
        ToastUtils.showShort("删除成功");
        pageUtils.setFirstPage();
        postData();
    }

    @Override
    public void showCancelOrder(Object result) {
        ToastUtils.showShort("取消成功");
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * Like delete and cancel, but with no toast.
     */
    @Override
    public void showConfirmReceipt(Object result) {
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * The page is advanced before the request. If the request fails, showError steps it back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageUtils.setFirstPage();
        postData();
    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    /**
     * Reloads the first page on every resume, for example after returning from the payment, refund
     * or review screens, so status changes made there appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * The four arguments become the extras of the refund screen.
     */
    private void applyRefunds(String itemId,String image,String name,String price) {
        Map<String, String> map = new HashMap<>();
        // The refund is applied with empty content and urls. RefundActivity opens only after that
        // request succeeds, and failures go to handleThrowable. The request is dropped once the
        // fragment is destroyed.
        map.put("content", "");
        map.put("urls", "");
        map.put("itemId", itemId);
        RetrofitUtils.getApiService().applyRefunds(map)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(o -> {
                    Intent intent = new Intent(getContext(), RefundActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("image", image);
                    intent.putExtra("name", name);
                    intent.putExtra("price", price);
                    startActivity(intent);
                }, throwable -> handleThrowable(throwable));
    }

    /**
     * Builds the list request. For example, type 3 on the first page sends the current page from
     * pageUtils, size "10" and status "2". Type 0 sends an empty status, and a type outside 0 to 5
     * sends no status key.
     */
    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("current", pageUtils.getCurrentPageForString());
        map.put("size", pageSize + "");
        if (type == 0) {
            map.put("status", "");
        } else if (type == 1) {
            map.put("status", "0");
        } else if (type == 2) {
            map.put("status", "1");
        } else if (type == 3) {
            map.put("status", "2");
        } else if (type == 4) {
            map.put("status", "3");
        } else if (type == 5) {
            map.put("status", "5");
        }
        mPresenter.getOrder(map);
    }
}
