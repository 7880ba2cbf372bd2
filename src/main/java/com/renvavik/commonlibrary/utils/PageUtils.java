package com.renvavik.commonlibrary.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The page a paged list asks for next, starting at 1.
 */
public class PageUtils {
    private int page = 1;

    public boolean isFirstPage() {
        return page == 1;
    }

    public void setFirstPage() {
        page = 1;
    }

    public void nextPage() {
        page++;
    }

    public void previousPage() {
        page--;
    }

    /**
     * Ends a failed request's refresh or load-more; a failed load-more gives its page back, so the
     * next load-more asks for that page again.
     */
    public void finishFailed(SmartRefreshLayout refreshLayout) {
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
        } else {
            previousPage();
            refreshLayout.finishLoadMore();
        }
    }

    public String getCurrentPageForString() {
        return String.valueOf(page);
    }
}
