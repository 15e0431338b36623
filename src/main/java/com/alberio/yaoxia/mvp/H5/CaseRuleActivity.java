/*
 * Shows a remote H5 page in a WebView, passing the signed-in user's uid, the tokenkey, the app
 * version and phoneType=1 as query parameters. initActivity gathers those values and shows a
 * loading dialog. It loads the page only when a network is available, otherwise it reveals the
 * no-network view, and it dismisses the dialog after a fixed one-second delay whatever the page
 * state. The back bar finishes the activity, and GrabJsInterface lets page script close the screen
 * or open the native share sheet.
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

public class CaseRuleActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    WebView wv;
    private LoadingFragmentDialog loadingDialog;
    private int uid;
    private int version = -1;
    private String tokenkey = "";
    private View no_net;
    String url = "http://h5.example/web/yxz-newStep/#/newStep";
    private Handler handler = new Handler();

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
        loadingDialog = new LoadingFragmentDialog();
        loadingDialog.show(getFragmentManager(), "");
        wv = (WebView) findViewById(R.id.myweb);
        if (NetWorkUtils.isConnected(this)) {
            // The parameters are appended to the base url first, then the result goes through
            // WebViewActivity.localPage and is handed, with the WebView, to RanWebView.initWv.
            RanWebView.initWv(WebViewActivity.localPage(url + "?uid=" + uid + "&tokenkey=" + tokenkey + "&version=" + version + "&phoneType=1"), wv);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
        // Timed dismissal: the dialog closes one second after it is shown, even if the page is
        // still loading or no load was started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);

        // This relies on the annotated field below being injected before initActivity runs; if it
        // is still null this call throws.
        doctormine_qianbao_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_caserule;
    }

    @ViewInject(R.id.doctormine_qianbao_fanhui)
    LinearLayout doctormine_qianbao_fanhui;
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
        public void returnPage() {
            finish();
        }

        @JavascriptInterface
        public void share(final String title, final String content, final String url, final String ImageUrl) {
            // Script-bridge calls arrive off the main thread, so the share utility is built and
            // opened on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // An empty image URL is normalised to an empty string before it is passed on.
                    ThirdShareUtils util = new ThirdShareUtils(CaseRuleActivity.this, title, content, url, MyStringUtils.isEmptyString(ImageUrl) ? "" : ImageUrl);
                    util.app_open_share();
                }
            });
        }

    }
}
