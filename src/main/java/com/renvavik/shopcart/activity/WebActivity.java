/*
 * Shows a web page in a WebView under a title bar. startActivity puts the title and URL into the
 * intent, and initView reads them back and sets the title. initData then configures the WebView
 * settings, installs a client that keeps navigation inside this view, and loads the URL. A
 * navigation whose URL starts with the back-page prefix closes the activity instead of loading.
 */
package com.renvavik.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.web)
    WebView mWeb;
    private String title;
    private String url;

    /**
     * Both values travel as string extras under the keys "title" and "url", which initView reads
     * back.
     */
    public static void startActivity(Context context,String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    public void initView()  {
        // Either field is null if the intent lacks that extra.
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        mTitlebar.setTitle(title);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData()  {
        WebSettings webSettings = mWeb.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //布局方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许访问内容提供者
        webSettings.setAllowContentAccess(true);
        // Disabling the app cache and using LOAD_NO_CACHE together make each load come from the
        // network and not from stored copies.
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport plus overview mode let a page that declares a wide layout be scaled to fit
        // the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // File access stays on, but scripts in file URLs cannot read other files or content from
        // other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //开启Dom storage
        webSettings.setDomStorageEnabled(true);
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String  url) {
                LogUtils.d("url==",url);
                // 返回页地址表示关闭当前页面
                if(url.startsWith("http://test.shop.example/back.html")){
                    finish();
                }else{
                    view.loadUrl(url);
                }

                return true;
            }
        });
        // The intent's URL is loaded after the client is set, so links on the first page already
        // pass through the override.
        mWeb.loadUrl(url);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener()  {

    }
}
