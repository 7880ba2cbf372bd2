/*
 * Serves a fixed array of prebuilt GridViews as ViewPager pages: each page is the grid at its
 * index, added to the container on instantiation and removed on destroy, and the grid itself is
 * the page key.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 描述：viewpager适配器
 */
public class FacePagerAdapter extends PagerAdapter {
    private final GridView[] gridViewList;

    public FacePagerAdapter(GridView[] gridViewList) {

        this.gridViewList = gridViewList;
    }

    @Override
    public int getCount() {
        return gridViewList.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // The PagerAdapter default reports every page as unchanged, so notifyDataSetChanged does
        // not rebuild existing pages.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridViewList[position]);
        return gridViewList[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(gridViewList[position]);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
