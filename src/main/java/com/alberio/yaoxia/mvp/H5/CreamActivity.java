/*
 * Hosts a data-bound layout whose WebView is reached as mBind.wv. initActivity runs initComponent,
 * initEvent and initData in that order. initComponent inflates the layout through DataBindingUtil,
 * shows a loading dialog and caches uid, app version and tokenkey. The nested GrabJsInterface lets
 * page script step back through the WebView history or close the screen.
 */
package com.alberio.yaoxia.mvp.H5;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityCreamBinding;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.NetWorkUtils;

public class CreamActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    private LoadingFragmentDialog loadingDialog;
    private int uid;
    private int version = -1;
    private String tokenkey = "";
    private RxPermissions rxPermissions;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private ActivityCreamBinding mBind;
    private void initComponent() {
        // The binding replaces the content view, so mBind must be set before anything touches
        // mBind.wv, including closePage.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        loadingDialog = new LoadingFragmentDialog();
        loadingDialog.show(getFragmentManager(), "");
        uid = App.getInstance().getUserInfo(this).getUid();
        version = NetWorkUtils.getVersionName(this);
        tokenkey = ApiConstant.tokenkey;
    }

    private void initData() {

    }

    private void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cream;
    }


    public class GrabJsInterface {

        Context mContext;

        public GrabJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closePage() {

            // Bridge calls arrive on a background thread, while WebView history must be read and
            // changed on the UI thread, so the work is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Back comes first: if there is history, one page back is shown; only on the
                    // first page does closing finish the activity.
                    if (mBind.wv.canGoBack()) {
                        mBind.wv.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void commonFunction() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                }
            });
        }

    }
}
