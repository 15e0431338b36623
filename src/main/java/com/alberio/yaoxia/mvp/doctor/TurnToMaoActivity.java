/*
 * Hosts a payment web page in a WebView and lets that page drive the app through a JavaScript
 * bridge. initActivity reads the order id from the launching intent, builds the page address with
 * the user id, token, app version and order id as query parameters, and initWv attaches the bridge
 * and loads it. MyWebviewClient keeps every later navigation inside the same WebView and checks
 * the host each time, so the GrobJsInterface bridge stays attached only while the page is on the
 * starting host. From the page, GrabJsInterface can share, close this screen, or hand off to the
 * payment or success screens, and each hand-off finishes this activity.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.alberio.yaoxia.entity.OrderDeleteEntity;
import com.alberio.yaoxia.mvp.shop.CommitPayActivity;
import com.alberio.yaoxia.mvp.shop.PaySuccessActivity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TurnToMaoActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    Intent intent;
    int version = -1;
    /**
     * Stays -1 when the launching intent has no int "Oid" extra, and that -1 is then sent to the
     * page as Oid=-1.
     */
    int oid = -1;
    @ViewInject(R.id.myweb)
    WebView wv;
    GrabJsInterface inteface;
    /**
     * Base page address: it is loaded with query parameters added, and its host is what isAppPage
     * compares each navigation against.
     */
    String url = ApiConstant.FORHTML + "web/APPpayment/index.html";
    List<OrderDeleteEntity> deleteList = new ArrayList<>();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        intent = getIntent();
        oid = intent.getIntExtra("Oid", -1);

        inteface = new GrabJsInterface(this);
        deleteList = (List<OrderDeleteEntity>) intent.getSerializableExtra("dlist");
        version = NetWorkUtils.getVersionName(TurnToMaoActivity.this);
        Mlog.e("version", version + "");

        // With no order extra this yields
        // index.html?uid=<uid>&tokenkey=<key>&version=<code>&Oid=-1&phoneType=1, appended to the
        // base address.
        initWv(url + "?uid=" + App.getInstance().getUserInfo(this).getUid() + "&tokenkey=" + ApiConstant.tokenkey + "&version=" + version + "&Oid=" + oid + "&phoneType=1");
    }

    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());
        // The title callback has an empty body, so titles reported by the page are ignored here.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The bridge is added before loadUrl so the first page can already call it under the
        // global name GrobJsInterface.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.webView(wv);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.settle_amounth5;
    }


    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Runs for each link the page follows: the bridge is attached for targets on the
            // starting host and removed for any other host, then the URL is loaded here and true
            // is returned so every navigation stays in this WebView.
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
     * True only when the target has a host equal to the starting page's host, ignoring case; a
     * target whose parsed host is null gives false.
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

        /**
         * Bridge methods are called off the UI thread, so the share is posted with runOnUiThread;
         * the image address is passed in the third slot behind a fixed label prefix and sent
         * through app_share_wxnoimg.
         */
        @JavascriptInterface
        public void share(String title, String targetUrl, String imageUrl, String content) {
            final String title0 = title;
            final String TargetUrl = targetUrl;
            final String ImageUrl = imageUrl;
            final String Content = content;
            TurnToMaoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ThirdShareUtils utils = new ThirdShareUtils(TurnToMaoActivity.this, title0, TargetUrl, "我的付款码：" + ImageUrl, Content);
                    utils.app_share_wxnoimg();
                }
            });
        }

        @JavascriptInterface
        public void closePage() {
            Mlog.e("关闭该页面", "========");
            TurnToMaoActivity.this.finish();
        }

        /**
         * Forwards the order id as a string plus the six amounts to CommitPayActivity with type 3,
         * then finishes so this page is removed from the back stack.
         */
        @JavascriptInterface
        public void gotoPay(String oid, float money, float sheep, float coupon, float credit, float wallet, float totle) {
            Intent intent = new Intent();
            Mlog.e("oid===gotoPay", oid + "==" + money + "==" + sheep + "==" + coupon + "==" + credit + "==" + wallet + "==" + totle);
            intent.setClass(TurnToMaoActivity.this, CommitPayActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("Oid", oid);
            intent.putExtra("moneys", money);
            intent.putExtra("sheep", sheep);
            intent.putExtra("coupon", coupon);
            intent.putExtra("credit", credit);
            intent.putExtra("wallet", wallet);
            intent.putExtra("totle", totle);
            startActivity(intent);
            finish();
        }

        /**
         * Opens PaySuccessActivity with isPayed set to 1 and an empty jsonData, then finishes this
         * screen.
         */
        @JavascriptInterface
        public void gotoSuccess() {
            Mlog.e("oid===gotoPay", "支付成功=====");
            Intent intent = new Intent(TurnToMaoActivity.this, PaySuccessActivity.class);
            intent.putExtra("isPayed", 1);
            intent.putExtra("jsonData", "");
            startActivity(intent);
            finish();
        }
    }
}
