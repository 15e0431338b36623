/*
 * Lets the user paste an article link, preview it in a WebView and save it as an article whose
 * title is the page title the WebView reports. Typing toggles the clear and preview buttons,
 * preview loads the URL, and the WebChromeClient copies each received page title into the title
 * view. Save reads that title and the link and hands them to the presenter. On success a dialog
 * either opens the share screen, after which this activity finishes, or finishes at once.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAddLinkArticleBinding;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.home.presenter.LinkArticlePresenter;
import com.alberio.yaoxia.mvp.home.view.ILinkArticleView;
import com.alberio.yaoxia.ui.academic.activity.ShareArticleActivity;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AddArticleSuccessDialog;

public class AddLinkArticleActivity extends BaseActivity<ILinkArticleView, LinkArticlePresenter> implements ILinkArticleView, View.OnClickListener {

    private ActivityAddLinkArticleBinding mBind;
    /**
     * Last page title reported by the WebView. It starts empty and is replaced on every title
     * callback.
     */
    private String title = "";
    /**
     * User id read once in initActivity and passed to each save. It stays 0 until then.
     */
    private int uid = 0;
    private AddArticleSuccessDialog addArticleSuccessDialog;
    /**
     * Id of the saved article, set by the success callback so the dialog's confirm action can pass
     * it as the "articleId" extra.
     */
    private int id;
    /**
     * Request code for the share screen. Any return carrying it ends this activity.
     */
    private static final int REQUEST_SEND = 1001;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_link_article;
    }

    @Override
    public LinkArticlePresenter initPresenter() {
        return new LinkArticlePresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before the listener, data and web setup below, since all three
        // use mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        initListener();
        initData();
        initWeb();
    }

    private void initListener() {
        mBind.tvLinkPreview.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
        mBind.imLinkClear.setOnClickListener(this);
        mBind.etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input hides the clear and preview
                // buttons just as empty input does.
                if (MyStringUtils.isEmptyString(mBind.etLink.getText().toString().trim())) {
                    mBind.imLinkClear.setVisibility(View.GONE);
                    mBind.tvLinkPreview.setVisibility(View.GONE);
                } else {
                    mBind.imLinkClear.setVisibility(View.VISIBLE);
                    mBind.tvLinkPreview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        mBind.tvLinkWarmPrompt.setText(Html.fromHtml("粘贴文章链接后，点击预览按钮可查看文章样式" + "如遇到分享页面不稳定，可能无法预览，建议重新生成或更换接，避免患者无法正常打开文章链接" + "如有问题请联系客服电话<font color=#9D2A32>400-000-0000</font>。"));
    }

    private void initWeb() {
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
                // Every page load, including links followed inside the preview, overwrites the
                // title. The title of the last loaded page is what save uses.
                title = title1;
                mBind.tvLinkTitle.setText(title + "");
            }
        };
        mBind.wvLik.setWebChromeClient(wvcc);
        WebViewClient client = new WebViewClient() {
            //返回值是true的时候控制谷歌text webview打开，为false调用系统浏览器或第三方浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeping navigation in this WebView means followed links keep feeding
                // onReceivedTitle.
                mBind.wvLik.loadUrl(url);
                return true;
            }
        };
        mBind.wvLik.setWebViewClient(client);
        WebSettings settings = mBind.wvLik.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode is only called on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(0);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 排版方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_link_clear:
                // Clearing also empties the title text, so a new preview is needed before save can
                // pass its title check.
                mBind.etLink.setText("");
                mBind.llLinkHint.setVisibility(View.VISIBLE);
                mBind.llLinkPreview.setVisibility(View.GONE);
                mBind.vLinkLine.setVisibility(View.GONE);
                mBind.tvLinkTitle.setVisibility(View.GONE);
                mBind.tvLinkTitle.setText("");
                break;
            case R.id.tv_link_preview:
                mBind.llLinkHint.setVisibility(View.GONE);
                mBind.llLinkPreview.setVisibility(View.VISIBLE);
                mBind.vLinkLine.setVisibility(View.VISIBLE);
                mBind.tvLinkTitle.setVisibility(View.VISIBLE);
                // The page title arrives later through onReceivedTitle, not from this call.
                mBind.wvLik.loadUrl(mBind.etLink.getText().toString().trim());
                KeyboardUtils.hideKeyboard(this, mBind.etLink);
                break;
            case R.id.tv_save:
                // The link is checked without trimming. The title check reads text set only by the
                // WebView, so saving without a loaded preview shows the title prompt.
                if (MyStringUtils.isEmptyString(mBind.etLink.getText().toString())) {
                    Tip.tipshort(this, "请输入链接");
                    return;
                } else if (MyStringUtils.isEmptyString(mBind.tvLinkTitle.getText().toString())) {
                    Tip.tipshort(this, "请输入标题");
                    return;
                }
                // The literal arguments are passed as they stand. The result comes back through
                // addEditPatientEduRelationSuccess or addEditPatientEduRelationFaiure.
                presenter.addEditPatientEduRelation(0, uid, mBind.tvLinkTitle.getText().toString(), mBind.etLink.getText().toString(), 2, 0);
                break;
        }
    }

    @Override
    public void addEditPatientEduRelationSuccess(Integer id) {
        // The result is set before the dialog appears, so the caller receives RESULT_OK whichever
        // dialog button is chosen.
        setResult(RESULT_OK);
        this.id = id;
        showAddSuccessDialog();
    }

    @Override
    public void addEditPatientEduRelationFaiure(String err) {
        Tip.tipshort(this, err);
    }

    /**
     * This presenter callback and those below it are required by ILinkArticleView but have no
     * effect on this screen.
     */
    @Override
    public void getPatientEduFailure(String err) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showAddSuccessDialog() {
        // A dialog that is still showing is dismissed before the field is replaced, so two success
        // dialogs never stack.
        if (addArticleSuccessDialog != null && addArticleSuccessDialog.isShowing()) {
            addArticleSuccessDialog.dismiss();
        }
        addArticleSuccessDialog = new AddArticleSuccessDialog(this);
        addArticleSuccessDialog.setListener(new AddArticleSuccessDialog.OnAddSuccessListener() {
            @Override
            public void onConfirm() {
                addArticleSuccessDialog.dismiss();
                Intent intent = new Intent(AddLinkArticleActivity.this, ShareArticleActivity.class);
                intent.putExtra("articleId", id);
                // Using startActivityForResult routes the return to onActivityResult, which closes
                // this screen.
                startActivityForResult(intent, REQUEST_SEND);
            }

            @Override
            public void onCancel() {
                addArticleSuccessDialog.dismiss();
                finish();
            }
        });
        addArticleSuccessDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity finishes for any result code from the share screen, including a cancelled
        // one.
        if (requestCode == REQUEST_SEND) {
            finish();
        }
    }

    @Override
    public void getPatientEduArticleDetailSuccess(ArticleDetail articleDetail) {

    }

    @Override
    public void getPatientEduArticleDetailFaiure(String err) {

    }

    @Override
    public void delPaitentEduRelationFaiure(String err) {

    }

    @Override
    public void delPaitentEduRelationSuccess(String msg) {

    }

    @Override
    public void sharePatientEdu(String msg) {
    }
}
