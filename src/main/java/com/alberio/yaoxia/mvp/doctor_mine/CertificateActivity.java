/*
 * Displays a web page built from ApiConstant.FORHTML plus a fixed path inside a WebView, with
 * JavaScript on and caching off. MyWebviewClient keeps every followed link inside the same view,
 * and the back button only finishes the activity. NoDataPresenter is used because the screen loads
 * no app data of its own.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CertificateActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.wv)
    WebView wv;
    /**
     * Built once when the activity is constructed, so it depends on ApiConstant.FORHTML being set
     * before then.
     */
    String url = ApiConstant.FORHTML + "web/uploadinstruction/index.html";

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.certificate_activity;
    }

    @Override
    public void initActivity() {
        initWv(url);
    }

    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());
        // Titles reported by the page are ignored.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {// 标题
            }

        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置与JS交互的权限
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//无缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出窗口
        webSettings.setUseWideViewPort(true);//支持viewport宽度设置
        webSettings.setLoadWithOverviewMode(true);//webView是否使用预览模式加载界面。
        wv.loadUrl(url);
    }


    @Event({R.id.back})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //链接在当前WebView内打开
    private class MyWebviewClient extends WebViewClient {
        /**
         * Loading the URL here and returning true keeps navigation inside this WebView instead of
         * handing the link to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
