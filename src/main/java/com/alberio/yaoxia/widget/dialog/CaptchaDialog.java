/*
 * Shows a captcha web page in a centered dialog and relays its results to an OnCaptchaListener.
 * initData builds the JavaScript bridge, then configures and loads the WebView. The page calls
 * closePage or getCaptcha on the bridge, which posts a message to a main-thread Handler that in
 * turn calls onClosePage or onGetCaptcha. The handler reads the listener when each message
 * arrives, so a listener set after loading still receives results.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.WebUrl;
import com.alberio.yaoxia.databinding.DialogCaptchaBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class CaptchaDialog extends BaseDialog<DialogCaptchaBinding> {

    /**
     * Stays null until setCaptchaListener is called; messages that arrive while it is null are
     * dropped.
     */
    private OnCaptchaListener captchaListener;
    /**
     * Created in initData before initWebView registers it with the page.
     */
    GrabJsInterface inteface;
    /**
     * Message codes that the bridge sends and mHandler dispatches.
     */
    private static final int MSG_CLOSE_PAGE=0x00;
    private static final int MSG_CAPTCHA_SUCCESS=0x01;

    public CaptchaDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
    }

    @Override
    public void initData() {
        inteface = new GrabJsInterface(mContext);
        initWebView();
    }

    private void initWebView() {
        // A transparent background with the drawable alpha also set to 0 lets the dialog show
        // through the page.
        mBind.wvCaptcha.setBackgroundColor(Color.TRANSPARENT);
        mBind.wvCaptcha.getBackground().setAlpha(0);

        WebSettings webSettings1 = mBind.wvCaptcha.getSettings();

        // This static switch sets debugging for every WebView in the process, not just this one,
        // so it is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings1.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings1.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 不使用缓存
        webSettings1.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // JavaScript must be on for page scripts to reach the bridge registered below.
        webSettings1.setJavaScriptEnabled(true);
        webSettings1.setDomStorageEnabled(true);

        // Page scripts reach the bridge under the name GrobJsInterface, so both sides must use
        // that exact name.
        mBind.wvCaptcha.addJavascriptInterface(inteface, "GrobJsInterface");
        mBind.wvCaptcha.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded inside this same WebView instead of being passed to
            // another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Loading starts only after the settings, bridge and client are in place, so the first
        // page already has them.
        mBind.wvCaptcha.loadUrl(WebUrl.CAPTCHA_FOR_APP_URL);

    }

    /**
     * Bound to the main looper because WebView calls bridge methods on a background thread, and
     * listener code that touches views must run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_CLOSE_PAGE){
                if(captchaListener != null){
                    captchaListener.onClosePage();
                }
            }else if (msg.what == MSG_CAPTCHA_SUCCESS){
                // The token is passed on exactly as the page sent it.
                String token = (String) msg.obj;
                if(captchaListener != null){
                    captchaListener.onGetCaptcha(token);
                }
            }
        }
    };

    public void setCaptchaListener(OnCaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            // Posts a message instead of calling the listener directly, which moves the call off
            // the bridge thread.
            mHandler.sendEmptyMessage(MSG_CLOSE_PAGE);
        }

        @JavascriptInterface
        public void getCaptcha(String token) {
            // Wraps the token in a message so the handler can deliver it on the main thread.
            Message message = new Message();
            message.what = MSG_CAPTCHA_SUCCESS;
            message.obj = token;
            mHandler.sendMessage(message);
        }
    }

    /**
     * onGetCaptcha receives the page's token, and onClosePage signals that the page asked to
     * close.
     */
    public interface OnCaptchaListener{
        void onClosePage();
        void onGetCaptcha(String token);
    }

}
