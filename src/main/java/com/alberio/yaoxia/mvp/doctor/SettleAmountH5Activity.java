/*
 * Hosts a remote order-confirmation web page and connects it to native payment. initActivity
 * registers a receiver for "order_pay_callback_info" and loads the page with user and token query
 * parameters. When loading finishes, the order JSON from the intent is pushed into the page. The
 * page then calls back through GrabJsInterface: setOid records the order id, and goWeiXin starts
 * the presenter chain getOrderParams, showParameters, findOrderParams, showOrderState, genPayReq,
 * sendPayReq. Intercepted Alipay URLs broadcast their result to the same receiver, which asks the
 * presenter for the order state and ends in GetOrderState or the failure screen.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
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
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.shop.CommitFailureActivity;
import com.alberio.yaoxia.mvp.shop.CommitPayActivity;
import com.alberio.yaoxia.mvp.shop.PaySuccessActivity;
import com.alberio.yaoxia.mvp.shop.presenter.CommitPayPresenter;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.ViewInject;

public class SettleAmountH5Activity extends BaseActivity<ICommitPayActivityView, CommitPayPresenter>
        implements ICommitPayActivityView {
    @ViewInject(R.id.myweb)
    WebView wv;
    Intent it;
    /**
     * Order JSON from the launching intent's "json" extra, handed to the page in onPageFinished;
     * it becomes null if that extra is absent.
     */
    String json = "";
    int version = -1;
    String url = ApiConstant.FORHTML + "web/firmOrder4.1/index.html";
    GrabJsInterface inteface;
    /**
     * Created with a null app id at field initialisation, before initActivity runs; genPayReq
     * later sets the app id on each request instead.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

    /**
     * Created fresh in goWeiXin together with req; genPayReq appends to it, so it is null until
     * the page has called goWeiXin.
     */
    private StringBuffer sb;
    /**
     * Filled by genPayReq from entitys and sent by sendPayReq; a new instance per goWeiXin call,
     * so a retry never reuses an old request.
     */
    private PayReq req;
    ProgressDialog dialogs;
    /**
     * Order id set by the page through setOid; the receiver and GetOrderStateFailure run
     * Integer.parseInt on it, so it must hold a number before any payment result arrives, or
     * NumberFormatException is thrown.
     */
    String oid = "";
    BroadcastReceiver receiver;
    /**
     * Payment channel of the last callback, 1 or 2 as read from the broadcast's "type" extra;
     * GetOrderStateFailure forwards it to the failure screen.
     */
    private int type = 1;
    WxPayParamEntity entitys;

    @Override
    public CommitPayPresenter initPresenter() {
        return new CommitPayPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.settle_amounth5;
    }

    @Override
    public void initActivity() {
        // Outside release builds the Alipay SDK is switched to its sandbox environment before any
        // PayTask is created.
        if (!App.ISRELEAE) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);//开发阶段使用沙箱环境
        }
        // Two outcomes per channel: "success" asks the server for the order state via
        // FindOrderState with the channel number, and anything else opens CommitFailureActivity at
        // once with the raw oid string and closes this page.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any type other than "1" is treated as channel 2; inside this class only the
                // Alipay interception broadcasts, always with "2".
                if (intent.getStringExtra("type").equals("1")) {
                    type = 1;
                    if (intent.getStringExtra("result").equals("success")) {
                        // Success is not final here: FindOrderState answers through GetOrderState
                        // or GetOrderStateFailure.
                        presenter.FindOrderState(App.getInstance().getUserInfo(SettleAmountH5Activity.this).getUid(), Integer.parseInt(oid),1);
                    } else {
                        Intent it = new Intent(SettleAmountH5Activity.this, CommitFailureActivity.class);
                        it.putExtra("type", 1);
                        it.putExtra("oid", oid);
                        startActivity(it);
                        finish();
                    }
                } else {
                    type = 2;
                    if (intent.getStringExtra("result").equals("success")) {
                        presenter.FindOrderState(App.getInstance().getUserInfo(SettleAmountH5Activity.this).getUid(), Integer.parseInt(oid),2);
                    } else {
                        Intent it = new Intent(SettleAmountH5Activity.this, CommitFailureActivity.class);
                        it.putExtra("type", 2);
                        it.putExtra("oid", oid);
                        startActivity(it);
                        finish();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("order_pay_callback_info");
        // Registered for the whole life of the activity; onDestroy unregisters it.
        registerReceiver(receiver, filter);

        it = getIntent();
        json = it.getStringExtra("json");
        inteface = new GrabJsInterface(this);//给页面和java代码进行映射
        version = NetWorkUtils.getVersionName(this);//获取版本号
        // Query parameters are appended without URL encoding: uid, tokenkey, version, a fixed
        // phoneType=1 and lbsb from the stored "token" preference, which is empty when that
        // preference is unset.
        initWv(url + "?uid=" + App.getInstance().getUserInfo(this).getUid() + "&tokenkey=" + ApiConstant.tokenkey + "&version=" + version + "&phoneType=1&lbsb=" + SpUtil.get(this, "token", ""));//传入参数，用于加载页面
    }

    @Override
    public void showParameters(WxPayParamEntity entity) {
        // Second step of the WeChat chain: the parameters are kept in entitys, and a second
        // request by out-trade number answers in showOrderState; a null entity stops the chain
        // silently.
        if (entity != null) {
            entitys = entity;
            presenter.findOrderParams(entity.getOutTradeNo());
        }
    }

    @Override
    public void showParametersFailure(String msg) {

    }

    @Override
    public void showCommitSuccess(String result) {

    }

    @Override
    public void showOrderState(StatusEntity entity) {
        if (entity != null) {
            // Only the non-null check on entity matters; its content is not read before the
            // request is built from entitys.
            dialogs = ProgressDialog.show(this, "提示", "正在提交支付");
            //4秒后dialog里转圈消失，应对部分安卓机没返回支付结果
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogs.dismiss();
                }
            }, 4000);
            // genPayReq must run first because it fills req, which sendPayReq sends.
            genPayReq();
            sendPayReq();
        }
    }

    @Override
    public void GetOrderState() {
        // Confirmed order state leads to RpOrderActivity, and this page closes.
        startActivity(new Intent(this, RpOrderActivity.class));
        finish();
    }

    @Override
    public void GetOrderStateFailure(String msg) {
        Intent it = new Intent(this, CommitFailureActivity.class);
        // Unlike the receiver's direct failure path, oid is passed here as an int, with the
        // channel from type.
        it.putExtra("oid", Integer.parseInt(oid));
        it.putExtra("type", type);
        startActivity(it);
        finish();
    }

    private void genPayReq() {
        // Requires showParameters to have set entitys and goWeiXin to have created req and sb.
        req.appId = entitys.getAppid();
        req.partnerId = entitys.getPartnerid();
        req.nonceStr = entitys.getNoncestr();
        req.timeStamp = entitys.getTimestamp();
        req.prepayId = entitys.getPrepayid();
        req.packageValue = entitys.getPackageArg();
        req.sign = entitys.getSign();
        sb.append("sign\n" + req.sign + "\n\n");
    }

    private void sendPayReq() {
        // sendReq returning false means the request could not be handed to WeChat; the user then
        // gets a short tip.
        boolean flag = msgApi.sendReq(req);
        if (!flag) {
            Tip.tipshort(this, "调起微信支付失败");
        }
        dialogs.dismiss();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initWv(String url) {
        Mlog.e("url,url", url);
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
            }
        });
        //声明WebSettings子类
        WebSettings webSettings = wv.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // No caching, so every load fetches the page from the server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        // The page must use window.GrobJsInterface; this name differs from the class name
        // GrabJsInterface.
        wv.addJavascriptInterface(inteface, "GrobJsInterface"); //给页面和java代码进行映射

        wv.loadUrl(url);//加载远程的页面
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and handed to the page's vm.closePage(); the activity does not
            // finish here itself.
            wv.loadUrl("javascript:vm.closePage()");//结束
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //在js中调用window.GrobJsInterface ，就是调用的这个GrabJsInterface类
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {//关闭当前页面
            finish();
        }

        @JavascriptInterface
        public void setOid(String oids) {
            // Overwrites the order id used by the payment-result path; the page must call this
            // before any payment result arrives.
            oid = oids;
        }

        @JavascriptInterface//跳转到支付界面
        public void gotoPay(String oid, float moneys, float sheep, float coupon, float credit, float wallet, float totle) {

            // Hands the order to CommitPayActivity as type 3 and closes this page; the string oid
            // parameter hides the field, is sent under the key "Oid", and all amounts are passed
            // as floats.
            Intent it = new Intent();
            it.setClass(SettleAmountH5Activity.this, CommitPayActivity.class);
            it.putExtra("type", 3);
            it.putExtra("Oid", oid);
            it.putExtra("moneys", moneys);
            it.putExtra("sheep", sheep);
            it.putExtra("coupon", coupon);
            it.putExtra("credit", credit);
            it.putExtra("wallet", wallet);
            it.putExtra("totle", totle);
            startActivity(it);
            finish();
        }

        @JavascriptInterface
        public void share(final String title, final String targetUrl, final String imageUrl, final String content) {//分享
            // ThirdShareUtils is created on the main thread because this method is called from the
            // WebView's background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ThirdShareUtils utils = new ThirdShareUtils(SettleAmountH5Activity.this, title, targetUrl, imageUrl, content);
                    utils.app_share_wxnoimg();
                }
            });

        }

        @JavascriptInterface
        public void gotoSuccess() {//成功页面
            // isPayed=1 with empty jsonData tells PaySuccessActivity which state to show; this
            // page closes afterwards.
            Intent it = new Intent(SettleAmountH5Activity.this, PaySuccessActivity.class);
            it.putExtra("isPayed", 1);
            it.putExtra("jsonData", "");
            startActivity(it);
            finish();
        }

        @JavascriptInterface
        public void goWeiXin(int oid) {
            // Resets sb and req before the presenter call; getOrderParams answers in
            // showParameters. The int order id is only stringified for the call and does not
            // update the oid field.
            sb = new StringBuffer();
            req = new PayReq();
            presenter.getOrderParams(oid + "", 2, 3);
        }
    }


    private class MyWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
            //重写此方法表明点击网页里面的连接还是在当前的webview里跳转，不跳到浏览器那边
            Mlog.e("==========拦截", "" + url);
            // The "http" prefix already covers "https"; any other scheme skips this block and,
            // because the method still returns true, is never loaded.
            if (url.startsWith("http") || url.startsWith("https")) {
                PayTask alipaytask = new PayTask(SettleAmountH5Activity.this);
                // The Alipay SDK inspects the URL; when it takes over the payment, its callback
                // reports the outcome as a type "2" broadcast to this activity's own receiver.
                boolean hasInterceptorOrder = alipaytask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        if (result.getResultCode().equals("9000")) {
                            // Only result code "9000" is broadcast as success; every other code is
                            // broadcast as failure.
                            Intent intent = new Intent();
                            intent.putExtra("type", "2");
                            intent.putExtra("result", "success");
                            intent.setAction("order_pay_callback_info");
                            sendBroadcast(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("type", "2");
                            intent.putExtra("result", "failure");
                            intent.setAction("order_pay_callback_info");
                            sendBroadcast(intent);
                        }
                    }
                });
                if (!hasInterceptorOrder) {
                    // URLs the SDK does not take over are loaded in this same WebView rather than
                    // in an external browser.
                    webView.loadUrl(url);
                }
            }
            // Always true, so the WebView never navigates by itself; every allowed load goes
            // through the explicit loadUrl above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Mlog.e("===============", "=============走这个onPageFinished");
            // 转义反斜杠和单引号，避免json内容破坏js字符串
            String safeJson = json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'");
            // Runs after every page load, so each page receives the JSON. Example: {"n":"it's"}
            // becomes {"n":"it\'s"} inside the quotes. A null json concatenates as the text null,
            // so the call becomes getShopStr('null').
            view.loadUrl("javascript:getShopStr('" + safeJson + "')");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("确认订单页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("确认订单页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.webView(wv);
        if (receiver != null) {
            // Pairs with registerReceiver in initActivity; the null check covers a destroy before
            // initActivity has assigned the receiver.
            unregisterReceiver(receiver);
        }
    }

}
