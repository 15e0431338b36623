/*
 * Shows a fixed privacy-agreement page in a WebView, with the user id, token key, app version and
 * phoneType=1 appended as query parameters. WebView setup is delegated to RanWebView.initWv. When
 * offline, the no-network view is shown instead and nothing is loaded. The loading dialog is
 * dismissed one second after setup in either case, and the back button closes the screen.
 */
package com.alberio.yaoxia.mvp.H5;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.WebViewActivity;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.RanWebView;
import com.alberio.yaoxia.utils.ThirdShareUtils;

import org.xutils.view.annotation.ViewInject;

public class PrivacyPolicyActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    WebView wv;
    private int version = -1;
    private int uid;
    private String tokenkey = "";
    private LoadingFragmentDialog loadingDialog; // loading框

    /**
     * The address contains a '#' route, so the parameters appended in initActivity land in the URL
     * fragment and are not sent in the HTTP request itself.
     */
    String url = "https://wx.pharmacy-app.example/v2/web/yxz-web/#/biz/appService/privacyAgreement";
    private View no_net;

    @ViewInject(R.id.doctormine_qianbao_fanhui)
    LinearLayout doctormine_qianbao_fanhui;
    private Handler handler = new Handler();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {

        // uid, version and tokenkey must be read before the URL is built below, because they are
        // concatenated into it. For example, uid 42 and version 3 give
        // "...?uid=42&tokenkey=<key>&version=3&phoneType=1".
        uid = App.getInstance().getUserInfo(PrivacyPolicyActivity.this).getUid();
        version = NetWorkUtils.getVersionName(PrivacyPolicyActivity.this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        loadingDialog = new LoadingFragmentDialog();
        loadingDialog.show(getFragmentManager(), "");
        wv = (WebView) findViewById(R.id.myweb);

        // Connectivity is checked once here; when offline, only the no-network view is made
        // visible.
        if (NetWorkUtils.isConnected(PrivacyPolicyActivity.this)) {
            RanWebView.initWv(WebViewActivity.localPage(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1"), wv);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }

        // Runs regardless of the branch above, so the dialog closes after one second even when
        // nothing was loaded.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);

        doctormine_qianbao_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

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

        @JavascriptInterface
        public void returnPage() {
            // 返回页面
            finish();
        }

        // title 标题，content 分享内容，url 分享跳转地址，ImageUrl 分享图标，为空时传空串。
        @JavascriptInterface
        public void share(final String title, final String content, final String url, final String ImageUrl) {
            // Bridge calls arrive off the UI thread, so the share sheet is built inside
            // runOnUiThread.
            PrivacyPolicyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    String img_url = ImageUrl;

                    if (MyStringUtils.isEmptyString(ImageUrl)) {
                        img_url = "";
                    }

                    ThirdShareUtils utils = new ThirdShareUtils(
                            PrivacyPolicyActivity.this, title, content,
                            url, img_url);
                    utils.app_open_share();
                }
            });
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_privacy_policy;
    }
}
