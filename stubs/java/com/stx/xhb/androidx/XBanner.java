// Stand-in for XBanner (androidx): only the members this app calls. One swipeable page per model, each inflated from the
// layout given to setBannerData and filled by the XBannerAdapter's loadBanner; a tap reports the page to the
// OnItemClickListener. No auto-play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's XBanner, which is a RelativeLayout holding its own pager and dot indicator
 * and loops its pages, this one is itself the ViewPager, shows no indicator and stops at the last
 * page.
 */
public class XBanner extends ViewPager {
    private int mLayoutResId;
    private List<? extends SimpleBannerInfo> mModels = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        mLayoutResId = layoutResId;
        mModels = new ArrayList<>(models);
        show();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        show();
    }

    private void show() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mModels.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
                if (mAdapter != null) {
                    mAdapter.loadBanner(XBanner.this, mModels.get(position), view, position);
                }
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(XBanner.this, mModels.get(position), view, position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
