/*
 * Shows a fixed web information page in a WebView with a loading dialog, an offline panel and a
 * header that mirrors the page title. initActivity looks up the views and user values, shows the
 * loading dialog, and then either loads the page through initWv or, when offline, shows the
 * no-network panel; tapping that panel's text retries the load. Each load schedules the dialog's
 * dismissal one second later on the shared handler, which onDestroy clears. Navigation stays
 * inside the WebView, the GrobJsInterface bridge is kept only on the starting page's host, and the
 * page can close the screen or open a share.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Context;
import android.net.Uri;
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
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.widget.StrokeTextView;

import org.xutils.view.annotation.ViewInject;

public class WaterPillDetailActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.share)
    TextView mshare;
    @ViewInject(R.id.yztitle)
    StrokeTextView mtitle;
    //断网
    private View no_net;
    /**
     * Text inside the no_net panel; its click listener is the only retry path after a failed
     * connectivity check.
     */
    private TextView nonet;
    private int uid;
    private int version = -1;
    private String tokenkey = "";

    WebView wv;
    String pharmacyName = "";
    String url = "";
    GrabJsInterface inteface;
    private LoadingFragmentDialog loadingDialog;
    /**
     * One handler carries every delayed dismissal, so onDestroy can cancel all pending ones in a
     * single call.
     */
    private Handler handler = new Handler();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        getIntent();

        // Must be assigned before initWv runs, because both the load and isAppPage's host
        // comparison read this field.
        url = "http://wx.pharmacy.example/web4/yxzInformation/#/wjInfo";

        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        // The panel and its child are looked up before the connectivity branch below, which
        // toggles the panel's visibility.
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Shown before the connectivity check so that both branches can dismiss it after one
        // second.
        loadingDialog.show(getFragmentManager(), "");
        inteface = new GrabJsInterface(this);
        wv = (WebView) findViewById(R.id.myweb);
        Mlog.e("url==============>" + url);
        if (NetWorkUtils.isConnected(this)) {
            initWv(url);
        } else {
            // Offline path: the page is not loaded, the dialog is dismissed after 1000 ms, and the
            // panel stays visible until a retry.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
            no_net.setVisibility(View.VISIBLE);
        }
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry shows the dialog again and repeats the full setup; initWv then hides or
                // shows the panel from a fresh connectivity check.
                loadingDialog.show(getFragmentManager(), "");
                initWv(url);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mtitle.setText(title);
            }
        });
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network, DOM storage lets the page use web
        // storage, and a text zoom of 100 keeps page text from following the system font scale.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setTextZoom(100);
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(url);
        // Dismissal is timed at one second after loadUrl and does not wait for the page to finish
        // loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        // Connectivity is checked again after loading, so a retry made once the network is back
        // hides the offline panel.
        if (NetWorkUtils.isConnected(getApplicationContext())) {

            no_net.setVisibility(View.GONE);

        } else {

            no_net.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed first so a pending dismissal cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        AppUtils.webView(wv);
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_water_pill_detail;
    }

    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isAppPage(url)) {
                view.addJavascriptInterface(inteface, "GrobJsInterface");
            } else {
                view.removeJavascriptInterface("GrobJsInterface");
            }
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * True only when the target's host equals the host of the url field, ignoring case; a null
     * host gives false.
     */
    private boolean isAppPage(String target) {
        String host = Uri.parse(target).getHost();
        String appHost = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(appHost);
    }


    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            WaterPillDetailActivity.this.finish();
        }

        /**
         * Called on a bridge thread, so the share is switched to the UI thread; an image address
         * that isEmptyString reports as empty is passed on as an empty string.
         */
        @JavascriptInterface
        public void share(final String title, final String content, final String url, final String ImageUrl) {
            WaterPillDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ThirdShareUtils utils = new ThirdShareUtils(WaterPillDetailActivity.this, title, content,
                            url, MyStringUtils.isEmptyString(ImageUrl) ? "" : ImageUrl);
                    utils.app_open_share();
                }
            });
        }
    }
}
