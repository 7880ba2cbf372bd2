package com.renvavik.commonlibrary.utils;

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

    public String getCurrentPageForString() {
        return String.valueOf(page);
    }
}
