/*
 * Shows a web page in a WebView, using the "pharmacyName" intent extra as its address, and lets
 * the page's script close the screen or open a share sheet. initActivity reads the extra and shows
 * a loading dialog. It then either loads the page through initWv or, when offline, reveals the
 * no-network view; tapping that view's text retries initWv with the same url. The loading dialog
 * is dismissed by a one-second timer rather than when the page finishes. GrabJsInterface is
 * exposed to the page as "GrobJsInterface", and each page title received is copied into the
 * header.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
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
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.StrokeTextView;

import org.xutils.view.annotation.ViewInject;

public class PharmacyRuleActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.yztitle)
    StrokeTextView mtitle;
    @ViewInject(R.id.share)
    TextView mshare;
    @ViewInject(R.id.back)
    LinearLayout back;
    WebView wv;
    private int version = -1;
    private int uid;
    private String tokenkey = "";
    String pharmacyName = "";
    /**
     * Stays empty when the extra is missing or empty; the rest of initActivity runs either way.
     */
    String url = "";
    GrabJsInterface inteface;
    private View no_net;
    private TextView nonet;
    private LoadingFragmentDialog loadingDialog; // loading框
    private Handler handler = new Handler();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            pharmacyName = intent.getStringExtra("pharmacyName");

            // The extra's value is used directly as the page address; a missing or empty value
            // only triggers a network-error toast.
            if (!MyStringUtils.isEmptyString(pharmacyName)) {
                url = pharmacyName;
            } else {
                Tip.tipshort(getApplicationContext(), "网络异常");
            }
        }

        uid = App.getInstance().getUserInfo(PharmacyRuleActivity.this).getUid();
        version = NetWorkUtils.getVersionName(PharmacyRuleActivity.this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Shown before the connectivity check so that both branches below end with the same
        // one-second dismissal.
        loadingDialog.show(getFragmentManager(), "");
        inteface = new GrabJsInterface(PharmacyRuleActivity.this);
        wv = (WebView) findViewById(R.id.myweb);
        Mlog.e("url==============>" + url);
        // Connectivity is checked only once here. When offline the WebView is left unloaded until
        // the user taps the retry text.
        if (NetWorkUtils.isConnected(PharmacyRuleActivity.this)) {
            initWv(url);
        } else {
            handler.postDelayed(new Runnable() {
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
            no_net.setVisibility(View.VISIBLE);
        }

        // Retry shows the dialog again and reruns initWv, which reinstalls the clients, settings
        // and JS bridge before reloading. initWv hides no_net only if the device is connected at
        // that moment.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show(getFragmentManager(), "");
                initWv(url);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Configures the WebView and starts loading url through WebViewActivity.localPage. JavaScript,
     * DOM storage and script-opened windows are enabled for the page script. The cache is bypassed
     * so every load fetches fresh content, and text zoom is fixed at 100 so system font scaling
     * does not reflow the page.
     */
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
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Page script must call the object by the name "GrobJsInterface"; only methods annotated
        // with @JavascriptInterface are reachable from it.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(WebViewActivity.localPage(url));
        // Dismissal is time-based: it happens one second after loadUrl, whether or not the page
        // has finished loading.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);

        // Re-checks connectivity so that a successful retry hides the no-network view again.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps every navigation inside this WebView: it loads the target itself and returns true so
     * no external browser is opened.
     */
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Methods are invoked by page script on a WebView background thread, so share switches to the
     * UI thread before building the share sheet.
     */
    public class GrabJsInterface {

        Context mContext;

        public GrabJsInterface(Context cxt) {
            this.mContext = cxt;
        }

        @JavascriptInterface
        public void closePage() {
            // 关闭页面
            finish();
        }

        // title 标题，content 分享内容，url 分享跳转地址，ImageUrl 分享图标，为空时传空串。
        @JavascriptInterface
        public void share(final String title, final String content, final String url, final String ImageUrl) {
            PharmacyRuleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    String img_url = ImageUrl;

                    // Values that MyStringUtils.isEmptyString reports as empty are replaced by ""
                    // before they reach ThirdShareUtils.
                    if (MyStringUtils.isEmptyString(ImageUrl)) {
                        img_url = "";
                    }

                    ThirdShareUtils utils = new ThirdShareUtils(
                            PharmacyRuleActivity.this, title, content,
                            url, img_url);
                    utils.app_open_share();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed to AppUtils.webView before super.onDestroy, while the activity is
        // still alive.
        AppUtils.webView(wv);
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_invitmate;
    }
}
