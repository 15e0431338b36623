/*
 * Shows one of two hosted web pages in a WebView, picked by the integer "homeItem" extra, with a
 * heading, a share button and a no-network placeholder. initActivity picks the page address,
 * heading and share text. It reads the user id, app version and token, then shows a loading
 * dialog. It then either loads the page through initWv or reveals the placeholder. Tapping the
 * placeholder retries the load with uid, tokenkey, version and phoneType=1 added to the address.
 * initWv configures the WebView, registers GrabJsInterface for page scripts and closes the dialog
 * a second later; onDestroy hands the WebView to AppUtils before the base teardown.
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
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.widget.StrokeTextView;

import org.xutils.view.annotation.ViewInject;

public class HomebannerActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {


    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.share)
    TextView mshare;
    @ViewInject(R.id.yztitle)
    StrokeTextView mtitle;
    /**
     * Read from the "homeItem" extra; it stays 0 when the extra is absent, and then neither page
     * branch in initActivity runs.
     */
    private int item;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    private int uid;
    WebView wv;
    private LoadingFragmentDialog loadingDialog;
    private View no_net;
    private TextView nonet;
    private int version = -1;
    private String tokenkey = "";

    /**
     * Stays empty unless homeItem is 1 or 2; the share button always passes it without any query
     * parameters.
     */
    String url = "";
    GrabJsInterface inteface;
    /**
     * Created with the activity on the main thread; it is used only for the delayed dismissals of
     * the loading dialog.
     */
    private Handler handler = new Handler();


    @Override
    public void initActivity() {
        Intent intent = getIntent();
        mshare.setVisibility(View.VISIBLE);
        if (intent != null) {
            item = intent.getIntExtra("homeItem", 0);
        }
        // Any item other than 1 or 2 leaves url empty, title null and content empty, so the
        // WebView is asked to load an empty address.
        if (item == 1) {
            url = "http://wx.host.example/web4/yxzinformation/#/pharmacy";
            mtitle.setText("专属药房");
            title = "药匣子-专属药房";
            content = "药匣子平台药房介绍，道地药材+智慧煎煮中心";
        } else if (item == 2) {
            url = "http://wx.host.example/web4/yxzinformation/#/preguide";
            mtitle.setText("开方指南");
            title = "药匣子-开方指南";
            content = "药匣子医生操作说明，便捷操作+极致开方工具";
        }
        // uid, version and tokenkey are captured once here; in this class they are used only to
        // build the retry address.
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Shown before any loading starts; both the offline branch and initWv dismiss it on a
        // fixed 1000 ms timer, not when the page finishes.
        loadingDialog.show(getFragmentManager(), "");
        inteface = new GrabJsInterface(this);
        wv = ((WebView) findViewById(R.id.myweb));
        // The first load uses url with no query parameters; only the retry handler below adds
        // them.
        if (NetWorkUtils.isConnected(this)) {
            initWv(url);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
            no_net.setVisibility(View.VISIBLE);
        }
        // Retry: for uid 42 and version 3 the address becomes url +
        // "?uid=42&tokenkey=<token>&version=3&phoneType=1". Because both page addresses end in a
        // "#/" route, this text lands in the fragment, where the page's script reads it.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show(getFragmentManager(), "");
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the page chosen in initActivity with its title and content; a missing or
                // empty image address is passed as an empty string.
                ThirdShareUtils ts = new ThirdShareUtils(HomebannerActivity.this, title, url,
                        MyStringUtils.isEmptyString(ImageUrl)? "" : ImageUrl, content);
                ts.app_open_share();
            }
        });
    }

    /**
     * Runs on the first load and again on every retry; each call reinstalls the clients and the
     * bridge and then reloads.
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
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        webSettings.setTextZoom(100);//设置WebView中内容的文本缩放百分比
        // Page scripts reach GrabJsInterface under the name "GrobJsInterface", so the page must
        // use exactly that spelling.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(WebViewActivity.localPage(url));
        // The dialog closes one second after this call, whether or not the page has finished
        // loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        // Connectivity is checked again so that a successful retry hides the placeholder.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.VISIBLE);
        } else {
            no_net.setVisibility(View.GONE);
        }
    }

    /**
     * Returning true after loading the URL in the same view keeps every link click inside this
     * WebView instead of handing it to another app.
     */
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView goes to AppUtils.webView before super.onDestroy, while the activity is still
        // alive.
        AppUtils.webView(wv);
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_invitmate;
    }

    /**
     * Share heading and text, set by initActivity only for items 1 and 2.
     */
    private String title;
    private String content = "";
    private String ImageUrl = "";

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

        @JavascriptInterface
        public void share(String title, String content, final String url, String ImageUrl) {

            // Switches to the UI thread to build the share. The page-supplied title, url, image
            // and content replace the activity's own fields for this share only.
            HomebannerActivity.this.runOnUiThread(() -> {
                ThirdShareUtils ts = new ThirdShareUtils(HomebannerActivity.this, title, url,
                        MyStringUtils.isEmptyString(ImageUrl) ? "" : ImageUrl, content);
                ts.app_open_share();
            });

        }
    }
}
