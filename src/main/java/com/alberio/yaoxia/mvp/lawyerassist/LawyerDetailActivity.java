/*
 * An activity shows a web form for one lawyer in a WebView. initActivity reads the LawyerEntity
 * from the "lawyer" extra, builds the page URL from the current user's uid and the lawyer's id,
 * and hands it to initWv. initWv enables JavaScript, turns off caching, keeps navigation inside
 * the same WebView and registers a bridge. Through that bridge the page can report completion,
 * which shows a toast and closes the activity. The back key steps back through page history before
 * leaving the activity.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.LawyerEntity;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.LawyerDetailPresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.ILaywerDetailView;
import com.alberio.yaoxia.utils.Tip;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class LawyerDetailActivity extends BaseActivity<ILaywerDetailView, LawyerDetailPresenter>
        implements ILaywerDetailView {
    String url = "";
    JsInteface inteface;


    @ViewInject(R.id.myweb)
    WebView details_wv;
    Intent it;
    LawyerEntity entity;

    @Override
    public LawyerDetailPresenter initPresenter() {
        return new LawyerDetailPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.lawyer_detail_activity;
    }

    @Override
    public void initActivity() {
        it = getIntent();
        inteface = new JsInteface(this);
        // The "lawyer" extra must be present, because entity.getId() below throws on null.
        entity = (LawyerEntity) it.getSerializableExtra("lawyer");
        // The query carries the user's uid, the lawyer's id and a fixed divice=1 parameter. The
        // address is passed through WebViewActivity.localPage before loading.
        url = "https://app.legalaid.example/html/add_legalaid_case.html?uid=" + App.getInstance().getUserInfo(this).getUid() + "&lawyerId=" + entity.getId() + "&divice=1";
        initWv(url);
    }

    private void initWv(final String url) {
        details_wv.loadUrl(WebViewActivity.localPage(url));
        details_wv.setWebViewClient(new MyWebViewClient());
        details_wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
		WebSettings settings = details_wv.getSettings();
        settings.setJavaScriptEnabled(true);//启用支持javascript
        settings.setCacheMode(settings.LOAD_NO_CACHE);

        //设置是否允许webView使用“ window.open ” 打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提
        //增加缩放按钮，部分手机不显示
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        // The object is exposed to page scripts under the name JSInterface. Scripts can call only
        // its @JavascriptInterface methods, here changeActivity.
        details_wv.addJavascriptInterface(inteface, "JSInterface");
        details_wv.loadUrl(WebViewActivity.localPage(url));
    }

    @Event(R.id.back)
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Back with page history goes back one page and consumes the key. With no history, a Timer
     * closes the activity after 1000 ms, and the key still goes on to super.onKeyDown, as all
     * other keys do.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (details_wv.canGoBack()) {
                details_wv.goBack();
                return true;
            } else {
                //没有可以返回的页面，延时关闭activity
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LawyerDetailActivity.this.finish();
                    }
                }, 1000);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    class MyWebViewClient extends WebViewClient {
        /**
         * Every link is loaded into this same WebView, and returning true marks the navigation as
         * handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * Bridge object for page scripts. mContext is stored, but changeActivity uses the outer
     * activity for both the toast and finish.
     */
    public class JsInteface {
        Context mContext;

        public JsInteface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void changeActivity() {
            Tip.tipshort(LawyerDetailActivity.this, "提交成功");
            finish();
        }
    }
}
