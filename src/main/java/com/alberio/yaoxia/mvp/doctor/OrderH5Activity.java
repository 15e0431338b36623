/*
 * Shows an order-evaluation web page inside the app and lets that page talk back to the activity.
 * initActivity reads the order id from the launching intent and appends uid, order id, token key
 * and app version to the base address. It then loads the result in a WebView with JavaScript
 * enabled. The page reaches the activity through a bridge object registered as "GrobJsInterface".
 * Its closePage returns a result code to the caller and finishes, and its share opens an external
 * share on the UI thread. Links stay inside the WebView, and onDestroy hands the view to
 * AppUtils.webView.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.ViewInject;

public class OrderH5Activity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(value = R.id.wv)
    WebView wv;
    GrabJsInterface inteface;

    @Override
    public void initActivity() {
        Intent it = getIntent();
        // A missing "oid" extra leaves -1, and that value is still sent in the query string.
        oid = it.getIntExtra("oid",-1);
        // The bridge must exist before initWv registers it with the WebView.
        inteface = new GrabJsInterface(this);
        version = NetWorkUtils.getVersionName(OrderH5Activity.this);
        uid = App.getInstance().getUserInfo(this).getUid();
        // The query is appended with += onto the base held in url, for example uid 12 and oid 34
        // give
        // "...web/shopEvaluate/index.html?uid=12&phoneType=1&oid=34&tokenkey=...&version=...".
        url += ("web/shopEvaluate/index.html?uid=" + uid + "&phoneType=1&oid=" + oid + "&tokenkey=" + ApiConstant.tokenkey + "&version=" + version);
        Mlog.e("url==========",url);
        initWv(url);  //加载网页
    }

    int uid = -1;
    /**
     * Field initializers run when the activity is constructed, before initActivity, so url already
     * holds the base address when the query is appended.
     */
    String url = ApiConstant.FORHTML;
    
    int oid = -1,version = -1;

    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Page scripts must call the bridge by this exact name, not by the Java class name.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(url);
    }

    //设置webview在本应用中打开
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every requested address in the same view and returning true keeps navigation
            // out of an external browser.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.webView(wv);
    }

    // 自定义类，通过本类与webview中的js进行交互
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context mContext) {
            this.mContext = mContext;
        }

        // 关闭当前界面
        @JavascriptInterface
        public void closePage(int resultCode) {
            // Any non-zero code shows the success toast, while zero closes silently. Either way
            // the caller receives RESULT_OK with the code under "resultcode".
            if (0 != resultCode) {
                Tip.tipshort(OrderH5Activity.this,"评论成功！");
            }
            Intent it = new Intent();
            Mlog.e("resultCode", resultCode + "");
            it.putExtra("resultcode", resultCode);
            setResult(RESULT_OK, it);
            finish();
        }

        @JavascriptInterface
        public void share(final String title,final String targetUrl,final String image,final String info) {
            // JavascriptInterface methods run on a WebView background thread, so the share UI is
            // posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An image judged empty by isEmptyString is passed on as an empty string.
                    ThirdShareUtils ts = new ThirdShareUtils(OrderH5Activity.this,title, targetUrl, MyStringUtils.isEmptyString(image)?"":image, info);
                    ts.app_open_share();// 外部分享调用这句话
                }
            });
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.orderh5_activity;
    }
}
