/*
 * Runs a repayment flow for one order. A web page, loaded with the order id, remaining amount and
 * user credentials, lets the user choose how to pay, and the activity completes Alipay or WeChat
 * payment natively. Alipay pages are caught by the WebViewClient and handed to PayTask, whose
 * result is broadcast as "order_pay_callback_info" with type "2". The receiver registered in
 * initActivity turns a success into an order-state query and a failure into CommitFailureActivity.
 * WeChat payment starts when the page calls goWeiXin; presenter callbacks then store the
 * parameters (showParameters) and, in showOrderState, fill and send a PayReq.
 */
package com.alberio.yaoxia.mvp.H5;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.shop.CommitFailureActivity;
import com.alberio.yaoxia.mvp.shop.PaySuccessActivity;
import com.alberio.yaoxia.mvp.shop.presenter.CommitPayPresenter;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RetrePayActivity extends BaseActivity<ICommitPayActivityView, CommitPayPresenter> implements ICommitPayActivityView {
    @ViewInject(R.id.wv)
    WebView wv;
    GrabJsInterface inteface;
    String oid;
    Intent it;
    int version = -1;
    String url = ApiConstant.FORHTML + "" + "/web/chooseitem/index.html";
    /**
     * req and sb stay null until the page calls goWeiXin, which allocates them; genPayReq and
     * sendPayReq depend on that call having happened first.
     */
    private PayReq req;
    private StringBuffer sb;
    /**
     * WeChat API handle created at field initialisation with this activity as context; sendPayReq
     * uses it to dispatch the filled PayReq.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    ProgressDialog dialogs;
    /**
     * Set by showParameters and read by genPayReq, so showOrderState only works after a non-null
     * showParameters.
     */
    WxPayParamEntity entitys;
    BroadcastReceiver receiver;
    /**
     * Remaining amount taken from the "suplus" extra and sent to the page as the money parameter.
     */
    String sup = "";

    @Override
    public CommitPayPresenter initPresenter() {
        return new CommitPayPresenter();
    }

    @Override
    public void initActivity() {

        // Non-release builds switch the Alipay SDK to its sandbox environment before any PayTask
        // is created.
        if (!App.ISRELEAE) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }

        // Handles payment outcomes: type "1" or "2" selects the method code passed on, and result
        // "success" queries the order state. For example, type "2", result "success" and oid "105"
        // call FindOrderState(uid, 105, 2). Any other result opens CommitFailureActivity with the
        // same code and oid and closes this screen. oid must parse as an int.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String type = intent.getStringExtra("type");
                String result = intent.getStringExtra("result");
                if (type.equals("1")) {
                    if (result.equals("success")) {
                        presenter.FindOrderState(App.getInstance().getUserInfo(RetrePayActivity.this).getUid(), Integer.parseInt(oid), 1);
                    } else {
                        Intent it = new Intent(RetrePayActivity.this, CommitFailureActivity.class);
                        it.putExtra("type", 1);
                        it.putExtra("oid", oid);
                        startActivity(it);
                        finish();
                    }
                } else {
                    if (result.equals("success")) {
                        presenter.FindOrderState(App.getInstance().getUserInfo(RetrePayActivity.this).getUid(), Integer.parseInt(oid), 2);
                    } else {
                        Intent it = new Intent(RetrePayActivity.this, CommitFailureActivity.class);
                        it.putExtra("type", 2);
                        it.putExtra("oid", oid);
                        startActivity(it);
                        finish();
                    }
                }
            }
        };

        // Registered in initActivity and unregistered in onDestroy, so outcomes are received only
        // while this activity exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");
        registerReceiver(receiver, filter);

        it = getIntent();
        oid = it.getStringExtra("id");

        inteface = new GrabJsInterface(RetrePayActivity.this);
        sup = it.getStringExtra("suplus");
        version = NetWorkUtils.getVersionName(RetrePayActivity.this);
        // For example, uid 7, version 12, oid "105" and suplus "30.00" give
        // "...index.html?uid=7&tokenkey=<key>&version=12&oid=105&money=30.00&phoneType=1&lbsb=<stored
        // token>". The stored token falls back to "" when none is saved.
        initWv(url + "?uid=" + App.getInstance().getUserInfo(RetrePayActivity.this).getUid() + "&tokenkey=" + ApiConstant.tokenkey + "&version=" + version + "&oid=" + oid + "&money=" + sup + "&phoneType=1&lbsb=" + SpUtil.get(RetrePayActivity.this, "token", ""));
    }

    @Event({R.id.back})
    private void click(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Uses the same WebView settings as the other H5 screens but ignores page titles. The bridge
     * is added before loadUrl so that the first page can already call it.
     */
    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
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
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(WebViewActivity.localPage(url));
    }

    private class MyWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Mlog.e("==========拦截", "" + url);
            // Non-http URLs are swallowed: returning true stops the WebView from loading them, and
            // nothing else is done with them.
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                return true;
            }

            // payInterceptorWithUrl decides whether the SDK takes over this URL; if it does,
            // onPayResult later turns the outcome into a type "2" broadcast for the receiver in
            // initActivity.
            PayTask task = new PayTask(RetrePayActivity.this);
            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    final String resultCode = result.getResultCode();
                    // resultCode 为“9000”代表支付成功
                    if (resultCode.equals("9000")) {
                        Intent it = new Intent();
                        it.putExtra("type", "2");
                        it.putExtra("result", "success");
                        it.setAction("order_pay_callback_info");
                        sendBroadcast(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("type", "2");
                        it.putExtra("result", "failure");
                        it.setAction("order_pay_callback_info");
                        sendBroadcast(it);
                    }
                }
            });

            /**
             * 判断是否成功拦截
             * 若成功拦截，则无需继续加载该URL；否则继续加载
             */
            if (!isIntercepted) {
                view.loadUrl(url);
            }
            return true;
        }

        // 页面加载完成回调
        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }

    public class GrabJsInterface {

        Context mContext;

        public GrabJsInterface(Context cxt) {
            this.mContext = cxt;
        }

        /**
         * Page reports that payment is complete: opens PaySuccessActivity with isPayed=1 and an
         * empty jsonData, then closes this screen.
         */
        @JavascriptInterface
        public void gotoSuccess() {
            // 支付成功
            Intent it = new Intent(RetrePayActivity.this, PaySuccessActivity.class);
            it.putExtra("isPayed", 1);
            it.putExtra("jsonData", "");
            startActivity(it);
            finish();
        }

        /**
         * Starts WeChat payment for the page-supplied order id by allocating fresh req and sb and
         * asking the presenter for the order's parameters.
         */
        @JavascriptInterface
        public void goWeiXin(int oid) {
            Mlog.e("======oid======", "" + oid);
            sb = new StringBuffer();
            req = new PayReq();
            presenter.getOrderParams("" + oid, 2, 3);
        }

        public void closePage() {
            Mlog.e("======oid======", "关闭页面");
            finish();
        }
    }

    /**
     * Passes req to WeChat; a false return only shows a toast. dialogs is dismissed here, so this
     * must run after showOrderState has created it.
     */
    private void sendPayReq() {
        boolean isSuccess = msgApi.sendReq(req);
        if (!isSuccess) {
            Tip.tipshort(RetrePayActivity.this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showParametersFailure(String msg) {

    }

    @Override
    public void showParameters(WxPayParamEntity data) {
        if (data != null) {
            entitys = data;
            presenter.findOrderParams(data.getOutTradeNo());
        }

    }

    @Override
    public void showCommitSuccess(String msg) {

    }

    @Override
    public void showOrderState(StatusEntity data) {
        if (data != null) {
            // The dialog is normally closed by sendPayReq right away; the four-second timer
            // dismisses it again as a fallback.
            dialogs = ProgressDialog.show(RetrePayActivity.this, "提示", "正在提交支付");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialogs.dismiss();
                }
            }, 4000);
            // genPayReq must come first, because sendPayReq sends whatever req holds at that
            // moment.
            genPayReq();
            sendPayReq();
        }

    }

    /**
     * Copies each payment field from entitys into req unchanged; the sign is appended to sb only
     * as text.
     */
    private void genPayReq() {

        req.appId = entitys.getAppid();
        req.partnerId = entitys.getPartnerid();
        req.nonceStr = entitys.getNoncestr();
        req.timeStamp = entitys.getTimestamp();
        req.prepayId = entitys.getPrepayid();
        req.packageValue = entitys.getPackageArg();
        req.sign = entitys.getSign();
        sb.append("sign\n" + req.sign + "\n\n");

    }

    /**
     * Opens RpOrderActivity and closes this screen, ending the flow.
     */
    @Override
    public void GetOrderState() {
        startActivity(new Intent(RetrePayActivity.this, RpOrderActivity.class));
        finish();
    }

    @Override
    public void GetOrderStateFailure(String msg) {
        Tip.tipshort(RetrePayActivity.this, "未找到支付信息！");
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered on destruction so that later broadcasts no longer reach
        // this activity.
        super.onDestroy();
        AppUtils.webView(wv);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.new_pay_h5_layout;
    }
}
