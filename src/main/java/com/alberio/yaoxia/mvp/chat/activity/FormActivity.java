/*
 * Shows a patient form page in a WebView, choosing one of three page addresses from the "Form"
 * extra. It appends uid, tokenkey, version, record and form ids as query parameters. initActivity
 * builds the address, shows a loading dialog, and either loads through initWv or shows the
 * no-network view, whose retry button calls initWv again with the same address. initWv configures
 * the WebView and registers GrabJsInterface so the page can close the screen or start a share. It
 * also shows or hides the no-network view by current connectivity. The share button builds its own
 * link and hands it to ThirdShareUtils.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import org.xutils.view.annotation.ViewInject;

public class FormActivity extends BaseActivity<INoDateView, NoDataPresenter>
        implements INoDateView {
    @ViewInject(R.id.back)
    LinearLayout back;
    WebView wv;
    /**
     * App version from NetWorkUtils. It stays -1 until initActivity sets it and is sent as the
     * version parameter.
     */
    private int version = -1;
    private View no_net;
    private TextView nonet;
    private String tokenkey = "";
    GrabJsInterface inteface;
    @ViewInject(R.id.go_chat)
    TextView mgo_chat;
    @ViewInject(R.id.shareform)
    TextView shareform;
    private int formid = 0;
    private int crid = 0;
    String url = "";
    private int uid;
    /**
     * Form 3 selects a third page with different parameter names, and any value other than 2 or 3
     * falls back to the old page.
     */
    private int Form; //1:表示旧版 2表示新版
    private Handler handler = new Handler();
    private LoadingFragmentDialog loadingDialog;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }
    String share_url = "http://h5.share.example/web-share/patientinformation/inforshare.html";

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        formid = intent.getIntExtra("formid", 0);
        crid = intent.getIntExtra("crid", 0);
        uid = intent.getIntExtra("parient_id", 0);
        Form = intent.getIntExtra("Form", 0);
        Mlog.e("form====>"+Form);
        // For example, Form 2 loads the new information page under ApiConstant.FORHTML, Form 3
        // loads the inquiry page whose host depends on App.ISRELEAE, and 0 or 1 loads the old
        // page.
        if (Form == 2) {
            url = ApiConstant.FORHTML + "/web/patientInformation/newinformation.html";
        } else if(Form ==3){
            if(App.ISRELEAE){
                url = "http://h5.share.example/web4/yxzIM/inquiryInfo.html";
            }else{
                url="http://h5.share.example/web/yxzIM/inquiryInfo.html";
            }
        }else{
            url = ApiConstant.FORHTML + "/web/patientInformation/information.html";
        }
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        loadingDialog.show(getFragmentManager(), "");
        inteface = new GrabJsInterface(this);
        wv = (WebView) findViewById(R.id.myweb);
        if (NetWorkUtils.isConnected(this)) {
            // Form 3 pages read crId and id, the others crid and formid. With uid 5, crid 7 and
            // formid 9, a non-3 form gets
            // "?uid=5&tokenkey=…&version=…&crid=7&formid=9&phoneType=1".
            if(Form==3){
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&crId=" + crid + "&id=" + formid + "&phoneType=1");
            }else{
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&crid=" + crid + "&formid=" + formid + "&phoneType=1");
            }
        } else {
            // Offline, nothing loads. The loading dialog is still dismissed after one second, and
            // the no-network view stays until a retry.
            no_net.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
        }
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading dialog again, and initWv dismisses it a second later.
                // The query here must be built exactly as on the first load.
                loadingDialog.show(getFragmentManager(), "");
                if(Form==3){
                    initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&crId=" + crid + "&id=" + formid + "&phoneType=1");
                }else{
                    initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&crid=" + crid + "&formid=" + formid + "&phoneType=1");
                }
            }
        });
        mgo_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link's crid parameter is filled from formid, and the link goes out
                // through ThirdShareUtils.app_share_wxnoimg.
                String share = share_url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&crid=" + formid + "&phoneType=1";
                ThirdShareUtils utils = new ThirdShareUtils(FormActivity.this, "药匣子患者的病案", share, "https://assets.share.example/yxz.png", "点击查看详情");
                utils.app_share_wxnoimg();
            }
        });
    }

    private void initWv(String url) {
        // The loading dialog closes on a fixed one-second timer, not when the page finishes
        // loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        // Clients and the JS bridge are set on every call, so a retry reapplies the same setup
        // before loading.
        wv.setWebViewClient(new MyWebviewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        WebSettings mws = wv.getSettings();
        // JavaScript must be on for the page to reach the bridge, and LOAD_NO_CACHE makes every
        // open fetch the page again.
        mws.setJavaScriptEnabled(true);
        mws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 下面的设置用于在手机上缩放网页
        mws.setUseWideViewPort(true);// 设置webview推荐使用的窗口
        mws.setLoadWithOverviewMode(true);// 设置webview加载的页面的模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop, hence the version check. It lets an
            // https page load http resources.
            mws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page must call the bridge under the name GrobJsInterface. It is added before loadUrl
        // so the page being loaded sees it.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.loadUrl(url);
        // Connectivity is checked again after loading starts, so a successful retry hides the
        // no-network view.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_form;
    }

    @Override
    protected void onDestroy() {
        AppUtils.webView(wv);
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public class GrabJsInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context 实例化接口，并设置上下文
         */
        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            FormActivity.this.finish();
        }

        /**
         * 网页调用的分享：分享标题，分享内容，分享链接，分享图标
         *
         * @param title
         * @param content
         * @param url
         * @param image_url
         */
        @JavascriptInterface
        public void share(final String title, final String content, final String url, final String image_url) {

            // JS 接口回调不在 UI 线程，切回 UI 线程执行
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An image URL that MyStringUtils reports empty is passed on as "", so
                    // ThirdShareUtils never receives that raw value.
                    ThirdShareUtils utils =null;
                    if (MyStringUtils.isEmptyString(image_url)) {
                        utils = new ThirdShareUtils(FormActivity.this, title, content, url, "");
                    } else {
                        utils = new ThirdShareUtils(FormActivity.this, title, content, url, image_url);
                    }
                    utils.app_open_share();
                }
            });
        }
    }
}
