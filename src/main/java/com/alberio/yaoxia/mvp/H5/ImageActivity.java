/*
 * Opens the address from the "shareUrl" intent extra in a WebView and adds the user id, token, app
 * version and phoneType=1. A loading dialog and a tap-to-retry no-network placeholder surround the
 * load. initActivity collects these values, shows the dialog and either calls initWv or shows the
 * placeholder. initWv schedules the dialog's dismissal, configures the WebView and registers
 * GrabJsInterface as "GrobJsInterface". The screen has no back or share button of its own. Pages
 * close it or share through the bridge, and share hands its four strings to ThirdShareUtils on the
 * UI thread.
 */
package com.alberio.yaoxia.mvp.H5;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

public class ImageActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {


    private int uid;
    WebView wv;
    private View no_net;
    private TextView nonet;
    private int version = -1;
    private String tokenkey = "";
    /**
     * Set from the "shareUrl" extra. If the extra is missing, concatenation turns null into the
     * text "null" at the start of the loaded address.
     */
    String url;
    GrabJsInterface inteface;
    private Handler handler = new Handler();
    private LoadingFragmentDialog loadingDialog;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    /**
     * The intent is kept in a field, but url is read through a fresh getIntent call.
     */
    Intent it;

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Shown at once; on both the online and offline paths it is dismissed 1000 ms later by a
        // posted Runnable.
        loadingDialog.show(getFragmentManager(), "");
        uid = App.getInstance().getUserInfo(this).getUid();
        it = getIntent();
        url = getIntent().getStringExtra("shareUrl");
        inteface = new GrabJsInterface(this);
        wv = ((WebView) findViewById(R.id.myweb));
        // With a connection the first load already carries the parameters, e.g. uid 5 and version
        // 9 add "?uid=5&tokenkey=<token>&version=9&phoneType=1".
        if (NetWorkUtils.isConnected(this)) {
            initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
            no_net.setVisibility(View.VISIBLE);
        }
        // Retry shows the dialog again before reloading, and initWv schedules its dismissal.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show(getFragmentManager(), "");
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
            }
        });
    }


    /**
     * The one-second dismissal is scheduled before the WebView is configured and fires whatever
     * state the page is in.
     */
    private void initWv(String url) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            //获取title
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置为true,就是允许使用js脚本自动打开窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        webSettings.setTextZoom(100);//设置WebView中内容的文本缩放百分比
        // Scripts reach the bridge under the name "GrobJsInterface".
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(WebViewActivity.localPage(url));
        // Connectivity is checked again after loading so a successful retry hides the placeholder.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true after loading the URL in the same view keeps link navigation inside this
     * WebView.
     */
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_image;
    }


    /**
     * Bridge for page scripts; its annotated methods are invoked on a WebView background thread.
     */
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * Page scripts must pass the image address third and the content last; the strings go to
         * ThirdShareUtils in that same order.
         */
        @JavascriptInterface
        public void share(String title, String targetUrl, String imageUrl, String content) {

            // Switches to the UI thread because the share flow builds UI from the activity.
            ImageActivity.this.runOnUiThread(() -> {
                ThirdShareUtils ts = new ThirdShareUtils(ImageActivity.this, title, targetUrl,
                        MyStringUtils.isEmptyString(imageUrl)? "" : imageUrl, content);
                ts.app_open_share();
            });

        }
    }
}
