/*
 * Opens a guidance web page in a WebView, adding the user's type and the `pretype` extra to the
 * query string. Links followed inside the page load in the same WebView. Tapping
 * `whole_patient_rl` closes the screen.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.net.ApiConstant;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 功能：用户指导
 */

public
class UserInstructionH5Activity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView{
    //用户指导相关说明页面
    @ViewInject(R.id.wv)
    WebView wv;
    /**
     * Base address. The query is appended once in `initActivity`.
     */
    String url=ApiConstant.FORHTML+"web/instruction/instruction.html";
    Intent intent;
    int  uType=-1;
    int preType=0;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }
    @Override
    public void initActivity() {
        intent=getIntent();
        uType = App.getInstance().getUserInfo(this).getUType();
        preType=intent.getIntExtra("pretype",0);
        // For example, uType 2 and pretype 1 give "…instruction.html?uType=2&preType=1". The
        // initial -1 is always replaced by the value from user info first.
        url=url+"?uType="+uType+"&preType="+preType;
        initWv(url);
    }
    private void initWv(String url) {
        wv.setWebViewClient(new MyWebViewClient());
        // Page titles are received but ignored.
        wv.setWebChromeClient(new WebChromeClient(){
            //接受网页的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

        });
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启DOM存储功能(加快网页渲染速度)

        // Caching is disabled, so each opening fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置此属性，可任意比例缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        wv.loadUrl(url);
    }
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public int getLayoutResID() {
        return R.layout.userinstruction_h5;
    }

    @Event(value={R.id.whole_patient_rl})
    private void click(View v){
        switch(v.getId()){
            case R.id.whole_patient_rl:
                finish();
                break;
        }
    }
}
