/*
 * Shows a web page in a WebView for the signed-in user, within BaseActivity and a NoDataPresenter
 * that does no data work here. initActivity reads the uid and opens a loading dialog. It then
 * either loads the page with query parameters or shows the no-network view. The dialog closes one
 * second later on both paths, not when the page finishes loading.
 */
package com.alberio.yaoxia.mvp.H5;

import android.os.Handler;
import android.view.View;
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
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.RanWebView;

import org.xutils.view.annotation.ViewInject;

/**
 * 提现规则（H5 页面），与邀请规则、提现说明同样带 uid、tokenkey、version 打开
 */
public class TxRuleActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @ViewInject(R.id.doctormine_qianbao_fanhui)
    LinearLayout doctormine_qianbao_fanhui;
    private WebView wv;
    private View no_net;

    /**
     * Base address only. initActivity appends the query string starting with '?', so this value
     * must not already contain one.
     */
    String url = "http://wx.host.example/web4/doctorSide/#/txRule";
    /**
     * Created as a field while the activity is built on the main thread, so the delayed dismiss
     * below runs on the UI thread.
     */
    private Handler handler = new Handler();
    private LoadingFragmentDialog loadingDialog;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // If getUserInfo returns null, this line throws before any view is set up.
        int uid = App.getInstance().getUserInfo(this).getUid();
        no_net = findViewById(R.id.no_net);
        wv = findViewById(R.id.myweb);
        loadingDialog = new LoadingFragmentDialog();
        // Shown before the network check so it appears on both the online and the offline path.
        loadingDialog.show(getFragmentManager(), "");
        if (NetWorkUtils.isConnected(this)) {
            // For uid 42 the query becomes ?uid=42&tokenkey=…&version=…&phoneType=1, with values
            // joined as they are and not encoded. The result passes through
            // WebViewActivity.localPage and then goes to RanWebView.initWv with wv.
            RanWebView.initWv(WebViewActivity.localPage(url + "?uid=" + uid + "&tokenkey=" + ApiConstant.tokenkey + "&version="
                    + NetWorkUtils.getVersionName(this) + "&phoneType=1"), wv);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
        // A fixed one-second delay, whether the page loaded or the offline view is showing.
        handler.postDelayed(() -> loadingDialog.dismiss(), 1000);
        // The click calls finish() directly, without stepping back through the WebView's history.
        doctormine_qianbao_fanhui.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_txrule;
    }
}
