/*
 * Shows one linked patient-education article in a WebView and lets the user add it to their own
 * list or open the share screen for it. initActivity reads the article id from the launching
 * intent, asks the presenter for the article detail and sets up the WebView. The detail callback
 * then loads the article's content string as a URL. After each page finishes, injected JavaScript
 * reports every img src to the JavascriptInterface and hooks clicks, so a tap opens a full-screen
 * preview of all collected images. Any load failure switches the screen into a no-data state whose
 * bottom button closes the activity instead.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityLinkArticleDetailBinding;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.home.presenter.LinkArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.ILinkArticleView;
import com.alberio.yaoxia.ui.academic.activity.ShareArticleActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleSuccessDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LinkArticleDetailActivity extends BaseActivity<ILinkArticleView, LinkArticlePresenter> implements ILinkArticleView, View.OnClickListener {

    private ActivityLinkArticleDetailBinding mBind;
    /**
     * Request code used for every launch of ShareArticleActivity from this screen.
     */
    private static final int REQUEST_SEND = 1001;
    /**
     * Stays null until the detail request returns a non-null result; every button handler branches
     * on it to tell "loaded" apart from "still loading or failed".
     */
    private ArticleDetail articleDetail;
    private AddArticleSuccessDialog addArticleSuccessDialog;
    /**
     * Article id from the "aid" extra; it is 0 when the intent lacks that extra.
     */
    private int aid = 0;
    private int uid = 0;
    /**
     * Read from the "isMine" extra and passed through to the add and delete presenter calls.
     */
    private int isMine = 0;
    private String urlImage;

    @Override
    public LinkArticlePresenter initPresenter() {
        return new LinkArticlePresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // uid comes from the app's stored user info and is sent with the add and delete requests.
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        if (intent != null) {
            aid = intent.getIntExtra("aid", 0);
            isMine = intent.getIntExtra("isMine", 0);
            urlImage = intent.getStringExtra("url");
        }
        // Without a connection no request is made, and the screen goes straight to the no-data
        // state.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.getPatientEduArticleDetail(aid);
        } else {
            Tip.tipshort(getApplicationContext(), "网络异常");
            setNoData();
        }
        WebSettings settings = mBind.webView.getSettings();
        settings.setJavaScriptEnabled(true);// 支持与js交互
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, and this check requires a level
            // above it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // "imagelistner" is the window property that the script injected by addImageClickListner
        // calls, so the two names must change together.
        mBind.webView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        mBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including pages reached by following links, so image
                // URLs pile up in images across pages.
                addImageClickListner();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself switches to the no-data view; failed
                // sub-resources such as a single image are ignored.
                if (request.isForMainFrame()) {
                    setNoData();
                }

            }

            //网页加载失败的时候回调，这个函数我们可以做一些操作让当加载网页失败的时候自定义显示的内容。
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older callback reports only page-level failures, so it switches to the
                // no-data view unconditionally.
                super.onReceivedError(view, errorCode, description, failingUrl);
                setNoData();
                //加载失败,我们同样可以让其显示我们的无网络视图
            }
        });
        mBind.tvSave.setOnClickListener(this);
        mBind.tvShare.setOnClickListener(this);
    }

    /**
     * Besides hiding the content, relabeling tvSave to "返回" is what the click handlers test to
     * decide on finish() rather than the loading tip. The label stays that way for the rest of the
     * activity.
     */
    private void setNoData() {
        mBind.noData.setVisibility(View.VISIBLE);
        mBind.llData.setVisibility(View.GONE);
        mBind.tvSave.setText("返回");
    }

    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mBind.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "window.imagelistner.readImageUrl(objs[i].src); " +
                "  objs[i].onclick=function() " +
                "  { " +
                "  window.imagelistner.openImage(this.src);  " +
                "  }  " +
                "}" +
                "})()");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Not loaded yet: the "返回" label means loading failed, so the button closes the screen;
        // any other label means the request may still be pending.
        if (id == R.id.tv_editor) {
            if (articleDetail != null) {
                // getIsAdd() of 1 means the article is already in the user's list, so the button
                // removes it; otherwise it adds it, and the success callbacks flip the flag.
                if (articleDetail.getIsAdd() == 1) {
                    presenter.delPatientRelation(aid, uid, isMine);
                } else {
                    presenter.addEditPatientEduRelation(0, uid, articleDetail.getTitle(), "" + aid, 1, isMine == 0 ? 1 : 0);
                }
            } else {
                if (mBind.tvSave.getText().toString().equals("返回")) {
                    finish();
                } else {
                    Tip.tiplong(getApplicationContext(), "数据加载中...");
                }
            }
        } else if (id == R.id.tv_save) {
            // tv_save and tv_share behave the same once the article is loaded: both open the share
            // screen for the article id.
            if (articleDetail != null) {
                Intent intent = new Intent(this, ShareArticleActivity.class);
                intent.putExtra("articleId", articleDetail.getId());
                startActivityForResult(intent, REQUEST_SEND);
            } else {
                if ("返回".equals(mBind.tvSave.getText().toString())) {
                    finish();
                } else {
                    Tip.tiplong(getApplicationContext(), "数据加载中...");
                }
            }
        } else if (id == R.id.tv_share) {
            if (articleDetail != null) {
                Intent intent = new Intent(this, ShareArticleActivity.class);
                intent.putExtra("articleId", articleDetail.getId());
                startActivityForResult(intent, REQUEST_SEND);
            } else {
                if (mBind.tvSave.getText().toString().equals("返回")) {
                    finish();
                } else {
                    Tip.tiplong(getApplicationContext(), "数据加载中...");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void addEditPatientEduRelationSuccess(Integer id) {
        // Keeps the local flag in step with the server, so the next press removes the article
        // instead of adding it again.
        articleDetail.setIsAdd(1);
        // RESULT_OK tells a caller such as MyArticleActivity, which launches this screen with
        // REQUEST_LINK, to reload its list.
        setResult(RESULT_OK);
        showAddSuccessDialog();
    }

    @Override
    public void addEditPatientEduRelationFaiure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void sharePatientEdu(String s) {
    }

    @Override
    public void getPatientEduArticleDetailSuccess(ArticleDetail articleDetail) {
        if (articleDetail != null) {
            this.articleDetail = articleDetail;
            // The article's content field holds a URL, not HTML, so it is loaded as a page.
            mBind.webView.loadUrl(articleDetail.getContent());
            mBind.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPatientEduArticleDetailFaiure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        setNoData();
    }

    @Override
    public void delPaitentEduRelationSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Resets the flag so the next press adds the article again; RESULT_OK again makes the
        // caller reload.
        articleDetail.setIsAdd(0);
        setResult(RESULT_OK);

    }

    @Override
    public void delPaitentEduRelationFaiure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getPatientEduFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_link_article_detail;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Bridge object exposed to page JavaScript; WebView calls its annotated methods on a
     * background thread, not the UI thread.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            // Called once per img element on every page finish, so the same URL can be appended
            // many times.
            images.add(img);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            // Falls back to 0, the first image, when the clicked src is not in the collected list.
            int index = 0;
            ArrayList<String> integertList = addImages();
            // The index is taken from the de-duplicated list so it matches what the preview
            // receives. For example, images [a, b, a, c] gives [a, b, c], and clicking c opens at
            // index 2.
            for (String img : integertList) {
                if (img.equals(clickimg)) {
                    index = integertList.indexOf(clickimg);
                }
            }
            ImagePreviewWithDeleteActivity.startPreview(LinkArticleDetailActivity.this, integertList, index);

        }
    }

    /**
     * Filled only from readImageUrl and never cleared, so it grows with every page load.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Returns the collected URLs in first-seen order with duplicates dropped, using the set only
     * as a membership check.
     */
    private ArrayList<String> addImages() {
        ArrayList<String> newList = new ArrayList<>();
        Set set = new HashSet();
        for (String cd : images) {
            if (set.add(cd)) { //set.add如果元素在set集合中不存在，则返回true，如果存在则返回false
                newList.add(cd);
            }
        }
        return newList;
    }

    @Override
    protected void onDestroy() {
        // Hands the WebView to AppUtils before the superclass teardown, while the binding is still
        // set.
        AppUtils.webView(mBind.webView);
        super.onDestroy();
    }

    private void showAddSuccessDialog() {
        // Closes any success dialog still on screen, so only one instance is shown.
        if (addArticleSuccessDialog != null && addArticleSuccessDialog.isShowing()) {
            addArticleSuccessDialog.dismiss();
        }
        addArticleSuccessDialog = new AddArticleSuccessDialog(this);
        addArticleSuccessDialog.setListener(new AddArticleSuccessDialog.OnAddSuccessListener() {
            @Override
            public void onConfirm() {
                addArticleSuccessDialog.dismiss();

                //        分享文章activity
                Intent intent = new Intent(LinkArticleDetailActivity.this, ShareArticleActivity.class);
                // The dialog is only opened from the add-success callback, and the add request is
                // only sent once articleDetail is set.
                intent.putExtra("articleId", articleDetail.getId());
                startActivityForResult(intent, REQUEST_SEND);
            }

            @Override
            public void onCancel() {
                addArticleSuccessDialog.dismiss();
            }
        });
        addArticleSuccessDialog.show();
    }


}
