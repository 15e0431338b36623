/*
 * Shows a web page inside the app. The URL comes from the "url" extra, with the service-agreement
 * page used when it is empty, and a positive "from" extra switches the title to the privacy-policy
 * text. Links tapped in the page load in the same WebView through MyWebViewClient, and the back
 * key walks back through the WebView history before closing the screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.StrokeTextView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Shezhi_guanyu_wangyeActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.doctormine_shezhi_guanyu_wangye_fanhui)
    ImageView doctormine_shezhi_guanyu_wangye_fanhui;
    @ViewInject(R.id.doctormine_shezhi_guanyu_wangye_wangye)
    WebView doctormine_shezhi_guanyu_wangye_wangye;

    @ViewInject(R.id.title)
    StrokeTextView mtitle;

    @ViewInject(R.id.rl110)
    RelativeLayout rl110;

    private String url = "";
    /**
     * Read from the "from" extra; it defaults to 0, which keeps the title from the layout.
     */
    private int from = 0;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // 获取 intent
        Intent intent = getIntent();
        if (intent != null) {
            // 获取 url
            url = intent.getStringExtra("url");
            // A missing "from" extra yields 0, so callers that only pass a URL keep the default
            // title.
            from = intent.getIntExtra("from", 0);

            // When the extra is empty, the service-agreement page is loaded instead.
            if (MyStringUtils.isEmptyString(url)) {
                url = "https://app.example/v2/web/app-web/#/biz/appService/doctorServiceAgreement";
            }
        }

        //from 大于 0 时标题显示为隐私政策
        if (from > 0) {
            mtitle.setText("隐私政策");
        }

        doctormine_shezhi_guanyu_wangye_wangye.loadUrl(url);
        doctormine_shezhi_guanyu_wangye_wangye.setWebViewClient(new MyWebViewClient());//不跳转外部浏览器

        doctormine_shezhi_guanyu_wangye_wangye.setWebChromeClient(new WebChromeClient() {
            // Page titles are ignored, so the header keeps its fixed or privacy-policy text.
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        WebSettings settings = doctormine_shezhi_guanyu_wangye_wangye.getSettings();
        // LOAD_NO_CACHE skips the cache, so each visit fetches the current page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，可获取最新页面
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        settings.setSupportZoom(true);
        //调整图片至适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //启用内置缩放控件
        settings.setBuiltInZoomControls(true);

        // This load runs after the settings above are in place, so it uses JavaScript, no-cache
        // and the zoom settings.
        doctormine_shezhi_guanyu_wangye_wangye.loadUrl(url);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shezhi_guanyu_wangye;
    }

    @Event({R.id.back_ll, R.id.doctormine_shezhi_guanyu_wangye_fanhui})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
            case R.id.doctormine_shezhi_guanyu_wangye_fanhui:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and consumes the key. Only when there is no
        // page to go back to does it finish the screen, and then the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (doctormine_shezhi_guanyu_wangye_wangye.canGoBack()) {
                doctormine_shezhi_guanyu_wangye_wangye.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
            finish();// 结束当前页面
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
