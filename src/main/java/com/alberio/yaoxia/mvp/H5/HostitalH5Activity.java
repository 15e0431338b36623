/*
 * Loads a fixed hosted page in a WebView and adds the user id, token, app version and phoneType=1
 * to the address on every load. Without a connection it shows a placeholder instead, and tapping
 * it retries the same load. initActivity gathers those values once and wires the back button and
 * retry. WebView setup goes to initWv, which enables JavaScript, registers GrabJsInterface as
 * "GrobJsInterface" and shows or hides the placeholder by connectivity. Page scripts may call
 * closePage or returnPage to finish the activity, or share to open the share flow on the UI
 * thread.
 */
package com.alberio.yaoxia.mvp.H5;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

import org.xutils.view.annotation.ViewInject;

public class HostitalH5Activity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(R.id.doctormine_qianbao_fanhui)
    LinearLayout doctormine_qianbao_fanhui;
    private View no_net;
    private TextView nonet;
    private int uid;
    WebView wv;
    private int version = -1;
    private String tokenkey = "";

    /**
     * Base address. Because it ends in a "#/" route, the query text added on each load becomes
     * part of the fragment. For example, uid 7 and version 12 give
     * "...index?uid=7&tokenkey=<token>&version=12&phoneType=1" after the "#".
     */
    String url = "http://wx.host.example/v2/web/yxz-web/#/biz/clinicInstruction/index";
    GrabJsInterface inteface;
    private Handler handler = new Handler();


    @Override
    public void initActivity() {
        // Read once at start; retries reuse these values even if the token or version changes
        // later.
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        inteface = new GrabJsInterface(this);
        wv = ((WebView) findViewById(R.id.myweb));
        // Offline, nothing loads and the WebView stays blank until the user taps the placeholder.
        if (NetWorkUtils.isConnected(HostitalH5Activity.this)) {
            initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
        } else {
            no_net.setVisibility(View.VISIBLE);
        }

        doctormine_qianbao_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Retry rebuilds the same parameterised address as the first load.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
            }
        });
    }

    /**
     * Called for the first load and each retry. Unlike the other pages in this package, DOM
     * storage and text zoom are left at WebView defaults here.
     */
    private void initWv(String url) {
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
        // Scripts on the page must use the name "GrobJsInterface" to reach the bridge.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(WebViewActivity.localPage(url));
        // Hides the placeholder once a retry runs with a connection.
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
        return R.layout.hospital_agreementh5;
    }


    /**
     * Bridge for page scripts; its annotated methods run on a WebView background thread.
     */
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        /**
         * 关闭网页
         */
        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * Behaves the same as closePage, so a page may use either name to close the screen.
         */
        @JavascriptInterface
        public void returnPage() {
            finish();
        }

        @JavascriptInterface
        public void share(String title, String content, String url, String ImageUrl) {

            // Arguments go to ThirdShareUtils in the order title, content, url, image.
            // HomebannerActivity's share uses the order title, url, image, content.
            HostitalH5Activity.this.runOnUiThread(() -> {
                ThirdShareUtils ts = new ThirdShareUtils(HostitalH5Activity.this, title, content, url,
                        MyStringUtils.isEmptyString(ImageUrl)? "" : ImageUrl);
                ts.app_open_share();
            });

        }
    }
}
