/*
 * Shows one article. On start it reads the article id from the launching intent and asks the
 * presenter for the detail, which answers through the IOriginalArticleView callbacks. A successful
 * answer fills the header views and loads the article HTML into a WebView; a failure or lost
 * network switches to the empty layout through setNoData. After each page finishes, injected
 * JavaScript reports every img src to a Java bridge, which collects them in images and opens a
 * preview at the tapped picture. The bottom buttons open sharing or editing for a result, and a
 * successful edit clears the collected images and reloads the detail.
 */
package com.alberio.yaoxia.mvp.home.article;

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
import com.alberio.yaoxia.databinding.ActivityOriginalArticleDetailBinding;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.presenter.OriginalArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.IOriginalArticleView;
import com.alberio.yaoxia.ui.academic.activity.ShareArticleActivity;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.RichUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleSuccessDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class OriginalArticleDetailActivity extends BaseActivity<IOriginalArticleView, OriginalArticlePresenter> implements View.OnClickListener, IOriginalArticleView {
    /**
     * Binding created in initActivity; all view access goes through it, so it must exist before
     * setNoData or any presenter callback touches the UI.
     */
    private ActivityOriginalArticleDetailBinding mBind;


    /**
     * Article id from the intent extra "aid"; stays 0 when the extra is absent, and is reused to
     * reload the detail after editing.
     */
    private int aid = 0;
    private int uid = 0;
    private int isMine = 0;
    /**
     * Set only by a non-null detail callback; null means the data has not arrived or failed, which
     * the click handlers test before navigating.
     */
    private ArticleDetail articleDetail;
    private UserInfoEntity userInfoEntity;
    private AddArticleSuccessDialog addArticleSuccessDialog;


    /**
     * Image URLs reported by the page script in page order; may hold duplicates because every
     * finished page load reports all images again, and it is cleared before a reload after
     * editing.
     */
    private ArrayList<String> images = new ArrayList<>();
    private String urlImage;

    private static final int REQUEST_SEND = 1004;
    private static final int REQUEST_EDITOR = 1005;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_original_article_detail;
    }

    @Override
    public OriginalArticlePresenter initPresenter() {
        return new OriginalArticlePresenter();
    }

    @Override
    public void initActivity() {
        // The binding must be in place before the request below, since setNoData and the callbacks
        // write to its views.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // Logged-in user; its real name is later shown in the author line.
        userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();

        Intent intent = getIntent();
        if (intent != null) {
            aid = intent.getIntExtra("aid", 0);
            isMine = intent.getIntExtra("isMine", 0);
            urlImage=intent.getStringExtra("url");
        }
        // Without network the request is skipped and the empty state is shown at once, so tvSave
        // gets the label that makes the buttons close the screen.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.getPatientEduArticleDetail(aid);
        } else {
            Tip.tipshort(getApplicationContext(), "网络异常");
            setNoData();
        }

        WebSettings settings = mBind.webView.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setDomStorageEnabled(true);//设置适应Html5
        // Mixed content mode exists only from API 21; the check is strict, so API 21 itself keeps
        // the default setting.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //设置加载http的图片
        }
        settings.setBlockNetworkImage(false);// 解决图片不显示
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Registers the bridge under the name imagelistner, which the injected script in
        // addImageClickListner calls as window.imagelistner.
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
                // Runs after every finished load, so the image list is reported again each time a
                // page finishes.
                addImageClickListner();
            }

            // Two error overloads: the request-based one is called on newer platforms, the
            // code-based one on older ones; both fall back to the empty state.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                setNoData();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                setNoData();
            }
        });


        mBind.tvSave.setOnClickListener(this);
        mBind.tvShare.setOnClickListener(this);
        mBind.tvEditor.setOnClickListener(this);


    }

    /**
     * Empty state: hides the data area and relabels tvSave; onClick compares that label to decide
     * whether a tap should close the screen.
     */
    private void setNoData() {
        mBind.noData.setVisibility(View.VISIBLE);
        mBind.llData.setVisibility(View.GONE);
        mBind.tvSave.setText("返回");
    }

    /**
     * Injects a script that reports each img src through readImageUrl and gives each image an
     * onclick that calls openImage with its own src.
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数
        mBind.webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "window.imagelistner.readImageUrl(objs[i].src);   objs[i].onclick=function()   " + "{  "
                + "window.imagelistner.openImage(this.src);    }  " + "}" + "})()");
    }

    /**
     * Bridge called from page JavaScript; methods annotated for JavaScript run on a thread owned
     * by the WebView, not the UI thread.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 添加图片链接数组
         */
        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            // Appends without checking; duplicates are removed later by addImages.
            images.add(img);
        }

        /**
         * 跳到显示图片页面
         */
        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            // Uses the de-duplicated list so the index found below matches the list handed to the
            // preview.
            ArrayList<String> urls = addImages();
            int indexPi = 0;
            // The index stays 0 when the tapped src is not in the list; with urls [a, b] and a tap
            // on b the loop yields 1.
            for (String s : urls) {
                if (s.equals(clickimg)) {
                    indexPi = urls.indexOf(clickimg);
                }
            }
            //跳到各自activity
            ImagePreviewWithDeleteActivity.startPreview(OriginalArticleDetailActivity.this, urls, indexPi);
        }


    }

    /**
     * Keeps the first occurrence of each URL in original order: images [a, b, a, c] gives [a, b,
     * c]. The HashSet only records what was seen; order comes from the ArrayList.
     */
    private ArrayList<String> addImages() {
        ArrayList<String> allUrl = new ArrayList<>();
        Set set = new HashSet();
        for (String str : images) {
            // add returns false for a URL already seen, so only first occurrences are copied.
            boolean b = set.add(str);
            if (true == b)
            //不重复
            {
                allUrl.add(str);
            }
        }
        return allUrl;
    }

    @Override
    public void onClick(View v) {
        // All three buttons follow one rule: with a loaded article they navigate; otherwise they
        // close the screen if setNoData set its label, or show a loading tip while the request is
        // still pending.
        switch (v.getId()) {
            case R.id.tv_save:
                if (articleDetail != null) {
                    Intent intent = new Intent(OriginalArticleDetailActivity.this, ShareArticleActivity.class);
                    // Passes the id from the loaded detail, not the aid extra.
                    intent.putExtra("articleId", articleDetail.getId());
                    startActivityForResult(intent, REQUEST_SEND);
                } else {
                    if ("返回".equals(mBind.tvSave.getText().toString())) {
                        finish();
                    } else {
                        Tip.tiplong(getApplicationContext(), "数据加载中...");
                    }
                }
                break;
            case R.id.tv_share:
                if (articleDetail != null) {
                    Intent intent = new Intent(OriginalArticleDetailActivity.this, ShareArticleActivity.class);
                    intent.putExtra("articleId", articleDetail.getId());
                    startActivityForResult(intent, REQUEST_SEND);
                } else {
                    if (mBind.tvSave.getText().toString().equals("返回")) {
                        finish();
                    } else {
                        Tip.tiplong(getApplicationContext(), "数据加载中...");
                    }
                }
                break;

            case R.id.tv_editor:
                if (articleDetail != null) {
                    // Sends the whole detail object to the editor; REQUEST_EDITOR makes
                    // onActivityResult reload the article afterwards.
                    Intent intent = new Intent(OriginalArticleDetailActivity.this, PublishOriginalArticleActivity.class);
                    intent.putExtra("articleDetail", articleDetail);
                    startActivityForResult(intent, REQUEST_EDITOR);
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

    @Override
    public void getPatientEduArticleDetailSuccess(ArticleDetail articleDetail) {
        // A null detail leaves the screen as it is, showing neither the data nor the empty state.
        if (articleDetail != null) {
            this.articleDetail = articleDetail;
            mBind.tvTitle.setText(articleDetail.getTitle());
            mBind.tvTime.setText(articleDetail.getCreatetime());
            mBind.tvNum.setText(articleDetail.getReadcount() + "人阅读");
            mBind.tvAuthor.setText("作家 " + userInfoEntity.getRealName() + " 药匣子合作医生");

            // Prepends style rules for font size, full-width images and list indents before the
            // article HTML.
            String content = "</Div><head><style>body{font-size:16px}</style><style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>" + articleDetail.getContent();
            ArrayList<String> imgurls = RichUtils.returnImageUrlsFromHtml(content);
            if (imgurls.size() > 0) {
                for (int m = 0; m < imgurls.size(); m++) {
                    if (!imgurls.get(m).contains("http")) {
                        content = content.replace(imgurls.get(m), "file://" + imgurls.get(m));
                    }
                }
            }
            // With a null base URL the string is loaded as its own document; onPageFinished then
            // injects the image script into it.
            mBind.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            mBind.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPatientEduArticleDetailFaiure(String msg) {
        // articleDetail keeps its old value; on the first load it stays null, so the buttons then
        // close the screen.
        Tip.tiplong(getApplicationContext(), msg);
        setNoData();
    }


    @Override
    public void getPatientEduFailure(String code) {
        // Shows the given text as a short tip without changing the screen state.
        Tip.tipshort(this, code);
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
    public void sharePatientEdu(String msg) {

    }

    @Override
    public void addEditPatientEduRelationFaiure(String msg) {

    }

    @Override
    public void addEditPatientEduRelationSuccess(Integer aId) {

    }

    @Override
    public void delPaitentEduRelationFaiure(String msg) {

    }

    @Override
    public void delPaitentEduRelationSuccess(String msg) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    @Override
    public void uploadPhotoSuccess(String msg) {

    }

    @Override
    protected void onDestroy() {
        // The WebView is handed to AppUtils before the base class teardown runs.
        AppUtils.webView(mBind.webView);
        super.onDestroy();
    }

    /**
     * Replaces any visible dialog with a new one; confirm opens sharing for the current article,
     * so articleDetail must be non-null by then.
     */
    private void showAddSuccessDialog() {
        if (addArticleSuccessDialog != null && addArticleSuccessDialog.isShowing()) {
            addArticleSuccessDialog.dismiss();
        }
        addArticleSuccessDialog = new AddArticleSuccessDialog(OriginalArticleDetailActivity.this);
        addArticleSuccessDialog.setListener(new AddArticleSuccessDialog.OnAddSuccessListener() {
            @Override
            public void onConfirm() {
                addArticleSuccessDialog.dismiss();
                Intent intent = new Intent(OriginalArticleDetailActivity.this, ShareArticleActivity.class);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the editor triggers a reload; results for REQUEST_SEND are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDITOR) {
                // Cleared before reloading so image URLs from the old content do not mix with
                // those reported by the new page.
                images.clear();
                if (NetWorkUtils.isConnected(getApplicationContext())) {
                    presenter.getPatientEduArticleDetail(aid);
                } else {
                    Tip.tipshort(getApplicationContext(), "网络异常");
                    setNoData();
                }

            }

        }
    }
}
