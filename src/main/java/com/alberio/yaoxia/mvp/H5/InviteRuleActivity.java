/*
 * Shows a fixed hosted rules page in a WebView, adding the user id, token, app version and
 * phoneType=1 to the address. The address then passes through WebViewActivity.localPage, and
 * RanWebView.initWv configures and loads the view. A loading dialog appears on entry and is always
 * dismissed one second later. Without network the placeholder appears and nothing loads, and this
 * screen sets no retry handler. GrabJsInterface holds closePage, returnPage and share methods
 * marked for JavaScript.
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

public class InviteRuleActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {


    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }


    @ViewInject(R.id.doctormine_qianbao_fanhui)
    LinearLayout doctormine_qianbao_fanhui;
    private int uid;
    WebView wv;
    private View no_net;

    private int version = -1;
    private String tokenkey = "";

    /**
     * Base address; the query text is added once in initActivity and lands after the "#/" route,
     * in the fragment.
     */
    String url = "http://wx.host.example/web4/doctorSide/#/inviteRule";
    private Handler handler = new Handler();
    private LoadingFragmentDialog loadingDialog;

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
        no_net = findViewById(R.id.no_net);
        loadingDialog = new LoadingFragmentDialog();
        // Shown before the connectivity check; the single timer below closes it on both paths.
        loadingDialog.show(getFragmentManager(), "");
        wv = ((WebView) findViewById(R.id.myweb));
        // Unlike the sibling screens, WebView settings and loading are left entirely to
        // RanWebView.initWv.
        if (NetWorkUtils.isConnected(this)) {
            RanWebView.initWv(WebViewActivity.localPage(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1"), wv);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
        // Posted on both the online and offline paths, so the dialog closes 1000 ms after entry
        // whatever the page state.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
        doctormine_qianbao_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_inviterule;
    }


    /**
     * Its annotated methods run on a WebView background thread when a page calls them.
     */
    public class GrabJsInterface {
        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * Behaves the same as closePage.
         */
        @JavascriptInterface
        public void returnPage() {
            finish();
        }

        @JavascriptInterface
        public void share(String title, String content, String url, String ImageUrl) {

            // Switches to the UI thread; arguments go to ThirdShareUtils as title, content, url,
            // image.
            InviteRuleActivity.this.runOnUiThread(() -> {
                ThirdShareUtils ts = new ThirdShareUtils(InviteRuleActivity.this, title, content, url,
                        MyStringUtils.isEmptyString(ImageUrl) ? "" : ImageUrl);
                ts.app_open_share();
            });

        }

    }
}
