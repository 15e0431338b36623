/*
 * Shows one library article, picks which presenter call loads it from the intent's type, and
 * renders its HTML body in a WebView. After each page finishes, injected JavaScript reports every
 * image source to a bridge object and makes the images clickable to open a swipeable preview. The
 * bridge acts only while the WebView is on the locally loaded article, which pageUrl tracks from
 * page starts. The editor button adds or removes the article from the user's library. The save and
 * share buttons open the share screen, and a successful share reloads the detail.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityLibraryArticleDetailBinding;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.home.presenter.LibraryArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.ILibraryArticleView;
import com.alberio.yaoxia.ui.academic.activity.ShareArticleActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleSuccessDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LibraryArticleDetailActivity extends BaseActivity<ILibraryArticleView, LibraryArticlePresenter> implements ILibraryArticleView, View.OnClickListener {

    private ActivityLibraryArticleDetailBinding mBind;
    /**
     * Article id from the intent; 0 when the extra is absent.
     */
    private int aid = 0;
    private int uid = 0;
    /**
     * From the intent. 0 loads via getPatientEduArticleDetail, and any other value loads via
     * getPatientRecomDetail. It is also passed on to delete and share.
     */
    private int type = 0;
    private ArticleDetail articleDetail;
    private AddArticleSuccessDialog addArticleSuccessDialog;
    private String urlImage;
    private static final int REQUEST_SEND = 1001;
    /**
     * Image sources reported by the page's script, in report order and possibly repeated. It is
     * cleared before each article load.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * A WebView reports this URL for content given to loadDataWithBaseURL with a null base URL.
     * Matching it means the WebView is showing the article body, not a page reached through a
     * link.
     */
    private static final String ARTICLE_PAGE_URL = "about:blank";
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which WebView calls on
     * another thread. That is why the field is volatile.
     */
    private volatile String pageUrl;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_library_article_detail;
    }

    @Override
    public LibraryArticlePresenter initPresenter() {
        return new LibraryArticlePresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing aid or type falls back to 0, so the default is the patient-education
            // detail for id 0.
            aid = intent.getIntExtra("aid", 0);
            type = intent.getIntExtra("type", 0);
            urlImage = intent.getStringExtra("url");
        }
        // With no connection no request is made, and the screen switches straight to its no-data
        // state.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            if (type == 0) {
                presenter.getPatientEduArticleDetail(aid);
            } else {
                presenter.getPatientRecomDetail(aid, uid);
            }
        } else {
            Tip.tipshort(getApplicationContext(), "网络异常");
            setNoData();
        }

        WebSettings settings = mBind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(0);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 排版方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The bridge is exposed to page scripts as window.imagelistner, the name the injected
        // script in addImageClickListner calls.
        mBind.webView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        mBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); //在当前的webview中跳转到新的url
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL of every page start, including link navigations, so the bridge
                // can tell the article from other pages.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                addImageClickListner();
            }
        });

        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            // 助理不能收藏
            mBind.tvEditor.setVisibility(View.GONE);
        } else {
            mBind.tvEditor.setVisibility(View.VISIBLE);
        }
        mBind.tvSave.setOnClickListener(this);
        mBind.tvShare.setOnClickListener(this);
        mBind.tvEditor.setOnClickListener(this);
    }

    /**
     * Relabels the save button. onClick compares against this label to tell a failed load from one
     * still in progress.
     */
    private void setNoData() {
        mBind.noData.setVisibility(View.VISIBLE);
        mBind.llData.setVisibility(View.GONE);
        mBind.tvSave.setText("返回");
    }

    /**
     * Runs after every page finish, so the same sources can be reported again. addImages removes
     * the repeats before preview.
     */
    private void addImageClickListner() {
        // 收集页面中的图片地址，并为每张图片绑定点击回调
        mBind.webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "window.imagelistner.readImageUrl(objs[i].src); "
                + "  objs[i].onclick=function()  " + " {"
                + "   window.imagelistner.openImage(this.src);  " + "  }" + "  }"
                + "})()");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_editor:
                // Until the detail has loaded, all three buttons fall through to the same loading
                // or back handling.
                if (articleDetail != null) {
                    // An isAdd of 1 means the article is already in the library, so the button
                    // removes it. Otherwise it adds the article, passing aid as a string in the
                    // link slot with kind 1.
                    if (articleDetail.getIsAdd() == 1) {
                        presenter.delPatientRelation(aid, uid, type);
                    } else {
                        presenter.addEditPatientEduRelation(0, uid, articleDetail.getTitle(), aid + "", 1, 0);
                    }
                } else {
                    // The "返回" label exists only after setNoData. Here the button closes the
                    // screen; otherwise the tip says data is still loading.
                    if (mBind.tvSave.getText().toString().equals("返回")) {
                        finish();
                    } else {
                        Tip.tiplong(getApplicationContext(), "数据加载中...");
                    }
                }
                break;
            case R.id.tv_save:
                // Save and share behave identically and open the share screen with the article id
                // and type.
                if (articleDetail != null) {
                    Intent intent = new Intent(this, ShareArticleActivity.class);
                    intent.putExtra("articleId", articleDetail.getId());
                    intent.putExtra("type", type);
                    startActivityForResult(intent, REQUEST_SEND);
                } else {
                    if (mBind.tvSave.getText().toString().equals("返回")) {
                        finish();
                    } else {
                        Tip.tiplong(getApplicationContext(), "数据加载中...");
                    }
                }
                break;
            case R.id.tv_share:
                if (articleDetail != null) {
                    Intent intent = new Intent(this, ShareArticleActivity.class);
                    intent.putExtra("articleId", articleDetail.getId());
                    intent.putExtra("type", type);
                    startActivityForResult(intent, REQUEST_SEND);
                } else {
                    if (mBind.tvSave.getText().toString().equals("返回")) {
                        finish();
                    } else {
                        Tip.tiplong(getApplicationContext(), "数据加载中...");
                    }
                }
                break;
        }
    }


    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        // 点击图片回调方法
        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            // Clicks arriving while another page is shown are ignored.
            if (!isArticlePage()) {
                return;
            }
            int index = 0;
            ArrayList<String> newImages = addImages();
            // Ends with the position of clickimg in the de-duplicated list, or 0 if absent. For
            // example, with [a, b, c] a click on c gives 2.
            for (String img : newImages) {
                if (img.equals(clickimg)) {
                    index = newImages.indexOf(clickimg);
                }
            }
            ImagePreviewWithDeleteActivity.startPreview(LibraryArticleDetailActivity.this, newImages, index);
        }

        // 加载图片回调方法
        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            if (!isArticlePage()) {
                return;
            }
            // Appends on the bridge thread. The UI thread clears the same list before each load.
            images.add(img);
        }
    }

    private boolean isArticlePage() {
        return ARTICLE_PAGE_URL.equals(pageUrl);
    }

    /**
     * Keeps the first occurrence of each source in its original order. For example, [a, b, a, c]
     * becomes [a, b, c].
     */
    private ArrayList<String> addImages() {
        ArrayList<String> newImages = new ArrayList<>();
        Set<String> sets = new HashSet<>();
        for (String image : images) {
            // 去重并保持原有顺序
            if (sets.add(image)) {
                newImages.add(image);
            }
        }
        return newImages;
    }

    @Override
    public void addEditPatientEduRelationSuccess(String msg) {
        // Reached only after an add request, which is sent only when articleDetail is non-null.
        articleDetail.setIsAdd(1);
        mBind.tvEditor.setSelected(true);
        mBind.tvEditor.setText("移出我的文章库");
        setResult(RESULT_OK);
        showAddSuccessDialog();
    }

    @Override
    public void addEditPatientEduRelationFaiure(String err) {
        Tip.tipshort(this, err);
    }

    @Override
    public void getPatientEduArticleDetailSuccess(ArticleDetail articleDetail) {
        // A null detail leaves the screen as it was, with no no-data state shown.
        if (articleDetail != null) {
            this.articleDetail = articleDetail;
            mBind.tvTitle.setText(articleDetail.getTitle());
            mBind.tvTime.setText("药匣子 · " + articleDetail.getCreatetime());
            mBind.tvNum.setText(articleDetail.getReadcount() + "人阅读");
            if (articleDetail.getIsAdd() == 1) {
                mBind.tvEditor.setText("移出我的文章库");
                mBind.tvEditor.setSelected(true);
            } else {
                mBind.tvEditor.setText("收藏到我的文章库");
                mBind.tvEditor.setSelected(false);
            }
            Mlog.e("富文本编辑器内容", "<html><body>" + articleDetail.getContent() + "</body><html>");
            // Clearing here stops sources from a previous load mixing with this one. readImageUrl
            // refills the list after the page finishes.
            images.clear();
            // The null base URL makes the page report about:blank, which is what isArticlePage
            // checks for.
            mBind.webView.loadDataWithBaseURL(null, "<html><body>" + articleDetail.getContent() + "</body><html>", "text/html", "utf-8", null);
            mBind.webView.setVisibility(View.VISIBLE);
            urlImage = articleDetail.getImagedu();
        }
    }

    @Override
    public void getPatientEduArticleDetailFaiure(String err) {
        Tip.tiplong(getApplicationContext(), err);
        setNoData();
    }

    @Override
    public void delPaitentEduRelationFaiure(String err) {
        Tip.tipshort(this, err);
    }

    @Override
    public void delPaitentEduRelationSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Mirrors the add path: clears the flag, resets the button and marks the result OK so the
        // caller can refresh.
        articleDetail.setIsAdd(0);
        mBind.tvEditor.setSelected(false);
        mBind.tvEditor.setText("收藏到我的文章库");
        setResult(RESULT_OK);
    }

    @Override
    public void getPatientEduFailure(String err) {
        Tip.tipshort(this, err);
    }

    @Override
    public void sharePatientEdu(String msg) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed to AppUtils.webView before the activity's own teardown.
        AppUtils.webView(mBind.webView);
        super.onDestroy();
    }

    private void showAddSuccessDialog() {
        // A dialog still showing from an earlier add is dismissed first, so dialogs never stack.
        if (addArticleSuccessDialog != null && addArticleSuccessDialog.isShowing()) {
            addArticleSuccessDialog.dismiss();
        }
        addArticleSuccessDialog = new AddArticleSuccessDialog(this);
        addArticleSuccessDialog.setListener(new AddArticleSuccessDialog.OnAddSuccessListener() {
            @Override
            public void onConfirm() {
                addArticleSuccessDialog.dismiss();
                Intent intent = new Intent(LibraryArticleDetailActivity.this, ShareArticleActivity.class);
                // Depends on articleDetail, which is non-null once an add has succeeded.
                intent.putExtra("articleId", articleDetail.getId());
                intent.putExtra("type", type);
                startActivityForResult(intent, REQUEST_SEND);
            }

            @Override
            public void onCancel() {
                // Declining keeps the user on the article.
                addArticleSuccessDialog.dismiss();
            }
        });
        addArticleSuccessDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page is reloaded only when the share screen returns RESULT_OK. The reload refreshes
        // the counts and library state and clears the image list again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEND:
                    // 重新刷新页面
                    if (NetWorkUtils.isConnected(getApplicationContext())) {
                        if (type == 0) {
                            presenter.getPatientEduArticleDetail(aid);
                        } else {
                            presenter.getPatientRecomDetail(aid, uid);
                        }
                    } else {
                        Tip.tipshort(getApplicationContext(), "网络异常");
                        setNoData();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
