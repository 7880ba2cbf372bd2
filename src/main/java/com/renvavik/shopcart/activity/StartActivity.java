/*
 * Shows four guide images in a ViewPager and opens SplashActivity when the last image is tapped.
 * onCreate logs the parts of any deep-link URI. It then goes straight to the splash when
 * LoginStateUtils reports a login, and otherwise binds the views for the pager. initView builds
 * one ImageView per drawable into the shared images list, and ViewPagerAdapter serves that list
 * one page at a time.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.utils.LoginStateUtils;

import java.util.ArrayList;

public class StartActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Holds one ImageView per entry of imageIds, filled in initView; the adapter reuses these same
     * instances every time a page is shown.
     */
    private ArrayList<ImageView> images = new ArrayList<>();
    private int[] imageIds = {R.drawable.default_1, R.drawable.default_2,
            R.drawable.default_3, R.drawable.default_4
    };
    private ViewPagerAdapter adapter;


    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 120, mViewpager);
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            images.add(imageView);
        }
        adapter = new ViewPagerAdapter();
        mViewpager.setAdapter(adapter);
        // Only the last page, index 3 here, gets a click listener.
        images.get(imageIds.length - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSplash();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    private void startSplash() {
        startActivity(new Intent(StartActivity.this, SplashActivity.class));
        // finish keeps the guide screen out of the back stack.
        finish();
    }

    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added to the container and returned as the page key. A view can have
            // only one parent, so destroyItem must remove it before the page can be shown again.
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The key is the view itself, so an identity comparison matches a page to its view.
            return view == o;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            String name = uri.getQueryParameter("name");
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // getPort returns -1 when the URI has no port, so the log then shows "-1".
            String port = uri.getPort() + "";
            String path = uri.getPath();
            String query = uri.getQuery();
            LogUtils.d("获得的数据name=" + name + "/rscheme" + scheme + "/rhosthost" + host + "/rport"
                    + port + "/rpath" + path + "/rquery" + query);
        }
        // A logged-in user skips the guide entirely, and in that case ButterKnife.bind is not
        // called.
        if (LoginStateUtils.isLogin()) {
            startSplash();
        } else {
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }


}
