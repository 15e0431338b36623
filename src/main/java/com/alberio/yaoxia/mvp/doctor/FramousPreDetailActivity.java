/*
 * Shows a famous-doctor prescription detail page inside a WebView. The URL is built from the HTML
 * base address plus the user id, token key, app version, the "framousid" extra and the user token.
 * A loading dialog is shown at start and always dismissed after a fixed one-second delay, whether
 * or not the page has loaded. Scripts on the page call back through GrabJsInterface to close the
 * screen, share, open settlement or jump to payment success. Links on the same scheme, host and
 * port stay in the WebView; other links go to external apps.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.shop.PaySuccessActivity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

/**
 *      名医处方详情
 */
public class FramousPreDetailActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView{
    /**
     * Created in initActivity before initWv registers it with the WebView, so it is never null
     * when the page loads.
     */
    GrabJsInterface inteface;
    WebView wv;
    private int id = 0;
    private int uid = 0;
    /**
     * Stays -1 until initActivity stores whatever NetWorkUtils.getVersionName returns; it is sent
     * as the version query parameter.
     */
    private int version = -1;
    private String tokenkey = "";
    String url = ApiConstant.FORHTML+"/web/famousPrescription/index.html";
    private TextView nonet;
    private View no_net;
    private LoadingFragmentDialog loadingDialog;
    /**
     * Created during construction, so it posts to the main thread's looper; the delayed dismiss
     * runnables therefore touch the dialog on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    @Override
    public void initActivity() {
        Intent intent = getIntent();
        id = intent.getIntExtra("framousid",0);
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Both branches below schedule the dismissal 1000 ms later, so the dialog never stays up
        // longer than about a second.
        loadingDialog.show(getFragmentManager(),"");
        inteface = new GrabJsInterface(this);
        wv=(WebView) findViewById(R.id.myweb);
        if (NetWorkUtils.isConnected(this)){
            // The query carries uid, tokenkey, version, doctor=1, phoneType=1, id and lbsb (the
            // user token). The retry handler builds the same string again, so the token is read
            // fresh at click time.
            initWv(url+"?uid="+uid+"&tokenkey="+tokenkey+"&version="+version+"&doctor=1&phoneType=1&id="+id+"&lbsb="+App.getInstance().getUserInfo(getApplicationContext()).getToken());
        }else {
            no_net.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            },1000);
        }
        // A retry shows the dialog again and calls initWv, which re-registers the clients and the
        // JS object and schedules a new dismissal.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show(getFragmentManager(),"");
                initWv(url+"?uid="+uid+"&tokenkey="+tokenkey+"&version="+version+"&doctor=1&phoneType=1&id="+id+"&lbsb="+App.getInstance().getUserInfo(getApplicationContext()).getToken());
            }
        });
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_framous_pre_detail;
    }

    /**
     * Its methods are called on the WebView's JavaScript thread, not the UI thread. share moves
     * its work onto the UI thread; the other methods call finish and startActivity directly on the
     * outer activity, and the stored mContext is not used.
     */
    public class GrabJsInterface {

        Context mContext;

        public GrabJsInterface(Context context) {
            mContext = context;
        }

        /**
         * 通知activity 关闭当前WebView
         */
        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(final String title, final String content , final String url, final String ImageUrl) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // An image URL that MyStringUtils.isEmptyString reports as empty is replaced
                    // with "" before it reaches ThirdShareUtils.
                    ThirdShareUtils shareUtils = new ThirdShareUtils(FramousPreDetailActivity.this,title,content,url, MyStringUtils.isEmptyString(ImageUrl)?"":ImageUrl);
                    shareUtils.app_open_share();
                }
            });
        }

        @JavascriptInterface
        public void setShopStr(String shopStr) {
            Intent intent = new Intent();
            // The string from the page is forwarded as the "json" extra without being parsed, and
            // this screen stays open under the settlement screen.
            intent.setClass(FramousPreDetailActivity.this, SettleAmountH5Activity.class);
            intent.putExtra("json", shopStr);
            startActivity(intent);
        }

        @JavascriptInterface
        public void gotoSuccess(){
            // isPayed = 1 and an empty jsonData are passed, and finish follows, so going back from
            // the success screen skips this page.
            Intent intent = new Intent(FramousPreDetailActivity.this,PaySuccessActivity.class);
            intent.putExtra("isPayed", 1);
            intent.putExtra("jsonData","");
            startActivity(intent);
            finish();
        }
    }

    /**
     * The dismissal timer is fixed at one second and is not tied to page-load callbacks.
     */
    private void initWv(String url) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        },1000);
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {

            }
        });
        WebSettings webSettings = wv.getSettings();
        // 启用WebView内部的javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置JavaScript对象可以打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 页面适应屏幕宽度
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // The mixed-content setting exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 把Java对象暴露给页面中的JS调用
        wv.addJavascriptInterface(inteface, "GrobJsInterface");

        // The load comes after the settings, the clients and the JS object are in place, so the
        // page's scripts can reach the object under the name "GrobJsInterface", spelled exactly
        // that way.
        wv.loadUrl(url);

        // The offline view is refreshed after every load attempt, so a successful retry hides it.
        if(NetWorkUtils.isConnected(getApplicationContext())){
            no_net.setVisibility(View.GONE);
        }else{
            no_net.setVisibility(View.VISIBLE);
        }
    }


    /**
     * shouldOverrideUrlLoading always returns true, so the WebView never navigates on its own.
     * Own-site links are loaded explicitly, others go to ACTION_VIEW, and if no app can open a
     * link it is silently dropped.
     */
    private class MyWebviewClient extends WebViewClient {
        // 拦截打开连接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (isOwnPage(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app can open this link
                }
            }
            return true;
        }
    }

    private boolean isOwnPage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(ApiConstant.FORHTML);
        Uri target = Uri.parse(url);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }
}
