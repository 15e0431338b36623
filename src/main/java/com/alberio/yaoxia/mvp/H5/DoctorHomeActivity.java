/*
 * Shows a doctor's home page in a WebView, loading an HTML page with the user's uid, token key,
 * app version and phoneType=1 as query parameters. initActivity reads these values, shows a
 * loading dialog, and then either loads the page or shows a no-network view whose text retries the
 * load when tapped. initWv configures the WebView and records the loaded page's host in pageHost,
 * which MyWebviewClient uses to send links to other hosts to an external viewer. Script on the
 * page calls back through GrabJsInterface to close the activity, share content with a downloaded
 * image, or store a drug service fee in the user info.
 */
package com.alberio.yaoxia.mvp.H5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

public class DoctorHomeActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {
    WebView wv;
    private LoadingFragmentDialog loadingDialog;
    private int uid;
    /**
     * Stays -1 until initActivity replaces it with the result of NetWorkUtils.getVersionName.
     */
    private int version = -1;
    private String tokenkey = "";
    GrabJsInterface inteface;
    String url = ApiConstant.FORHTML + "/web/doctorHomepage4.4/doctor.html";
    private Handler handler = new Handler();
    private String pageHost;
        private View no_net;
    private TextView nonet;


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {

        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        nonet = (TextView) no_net.findViewById(R.id.crestatr);
        loadingDialog = new LoadingFragmentDialog();
        // Each path below dismisses this dialog after a fixed one-second delay, not when the page
        // finishes loading.
        loadingDialog.show(getFragmentManager(), "");
        inteface = new GrabJsInterface(this);
        wv = (WebView) findViewById(R.id.myweb);
        if (NetWorkUtils.isConnected(this)) {
            // Example: uid 12, an empty tokenkey and version 40 give the query
            // ?uid=12&tokenkey=&version=40&phoneType=1.
            initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
        } else {
            // When offline, the dialog is still dismissed after a second so the no-network view
            // behind it can be tapped.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
            no_net.setVisibility(View.VISIBLE);
        }
        // Retry rebuilds the same URL from the values read above, and initWv checks connectivity
        // again to hide or show no_net.
        nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show(getFragmentManager(), "");
                initWv(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1");
            }
        });

    }

    /**
     * Runs on the first load and on every retry, so the client, settings and JavaScript interface
     * are set again each time.
     */
    private void initWv(String url) {
        wv.setWebViewClient(new MyWebviewClient());
        //通过getSettings()方法得到一个WebSettings对象
        //WenSettings对象相当于用设置一系列属性的容器
        WebSettings webSettings = wv.getSettings();

        //Android默认情况是不支持JavaScript的
        //JavaScript in Android WebView(在安卓的WebView中，默认是不支持JavaScript的)
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        // Script on the page must call these methods through the name GrobJsInterface, not the
        // Java class name.
        wv.addJavascriptInterface(inteface, "GrobJsInterface");
        wv.setWebChromeClient(new WebChromeClient() {
                                  @Override
                                  public void onReceivedTitle(WebView view, String title) {

                                  }
                              }
        );
        // pageHost is set before loadUrl so that link checks in MyWebviewClient compare against
        // the page actually being loaded.
        pageHost = Uri.parse(WebViewActivity.localPage(url)).getHost();
        wv.loadUrl(WebViewActivity.localPage(url));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        // no_net follows connectivity at the moment of this call, not whether the page load
        // succeeded.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            no_net.setVisibility(View.GONE);
        }else{
            no_net.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        AppUtils.webView(wv);
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_doctor_home;
    }

    /**
     * Only methods marked JavascriptInterface can be called from the page, and the WebView runs
     * them off the UI thread, which is why share switches threads with runOnUiThread.
     */
    public class GrabJsInterface {

        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public GrabJsInterface(Context c) {
            mContext = c;
        }


        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void closePage() {
            finish();
        }

        @JavascriptInterface
        public void share(final String title, final String targetUrl, final String imageUrl, final String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty image URL falls back to a fixed default image, so sharing always
                    // has an image address.
                    final String imgurl = MyStringUtils.isEmptyString(imageUrl) ? "https://cdn.example/yxz.png" : imageUrl;

                    // The image is fetched on a separate thread; this handler, created on the UI
                    // thread, receives the Bitmap in msg.obj and then opens the share UI.
                    new ImageUtils.LoadPicThread(imgurl, new Handler() {
                        @Override
                        public void handleMessage(final Message msg) {
                            Bitmap bmp = (Bitmap) msg.obj;
                            ThirdShareUtils util = new ThirdShareUtils(DoctorHomeActivity.this, title, targetUrl, imgurl, content, bmp);
                            util.app_open_share1();
                        }
                    }).start();
                }
            });
        }

        @JavascriptInterface
        public void setDrugServiceFee(int num) {
            // Reads the stored user info, changes only the drug service fee, and saves the whole
            // entity back.
            UserInfoEntity userInfoEntity = App.getInstance().getUserInfo(DoctorHomeActivity.this);
            userInfoEntity.setDrug_service_fee(num);
            App.getInstance().setUserInfo(DoctorHomeActivity.this, userInfoEntity);
        }

    }

    private class MyWebviewClient extends WebViewClient {
        //点击a标签时直接跳转；别的站点的网页交给浏览器打开
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)//重写该方法
        {
            String host = Uri.parse(url).getHost();
            // A null host or the page's own host (compared case-insensitively) stays in the
            // WebView; any other host opens through ACTION_VIEW. Example: with page host a.com, a
            // link to B.com opens externally.
            if (host != null && !host.equalsIgnoreCase(pageHost)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            view.loadUrl(url);//载入网页
            // Returns true in both branches because the URL is already handled, either loaded here
            // or passed to another activity.
            return true;
        }
    }

}
