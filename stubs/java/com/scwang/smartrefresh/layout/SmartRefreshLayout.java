// Stand-in for SmartRefreshLayout 1.x: only the members this app calls. A frame around its content; autoRefresh() calls
// onRefresh at once; onLoadMore is called when a RecyclerView inside is scrolled down to its end, unless load-more is
// disabled, a refresh or load is running, or finishLoadMoreWithNoMoreData() was called (finishRefresh() clears that).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private RecyclerView mRecyclerView;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /**
     * Calls onRefresh at once, within this call; the library's autoRefresh first animates the
     * header open, calls onRefresh after that, and returns a boolean.
     */
    public void autoRefresh() {
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mNoMoreData = false;
    }

    public void finishLoadMore() {
        mLoading = false;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRecyclerView == null) {
            mRecyclerView = findRecyclerView(this);
            if (mRecyclerView != null) {
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Load-more starts only when a scroll reaches the list's end; the library
                        // also starts it when the user drags the content up past its bottom.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && mLoadMoreListener != null && mEnableLoadMore
                                && !mRefreshing && !mLoading && !mNoMoreData) {
                            mLoading = true;
                            mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
