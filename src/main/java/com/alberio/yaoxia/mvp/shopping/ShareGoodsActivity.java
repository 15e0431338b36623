/*
 * Builds a UMWeb card from the intent extras and opens the Umeng share board as soon as the
 * activity starts. The screen only hosts the board, and the listener decides how it closes. The
 * result code is all the caller gets back: RESULT_OK after a share, otherwise the default result.
 */
package com.alberio.yaoxia.mvp.shopping;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share of one goods item, opened by ShoppingGoodsDetailActivity with "title", "shareUrl",
 * "sharimgurl" and "content": it opens the share board (WeChat friend or moments) on the goods
 * page. A completed share answers RESULT_OK, so the detail page records it; an error or a cancel
 * just closes.
 */
public class ShareGoodsActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The binding is not kept; the layout only serves as the host behind the share board.
        DataBindingUtil.setContentView(this, getLayoutResID());
        String imageUrl = getIntent().getStringExtra("sharimgurl");
        UMWeb web = new UMWeb(getIntent().getStringExtra("shareUrl"));
        web.setTitle(getIntent().getStringExtra("title"));
        // A missing or empty "content" becomes an empty description rather than null.
        web.setDescription(MyStringUtils.isEmptyString(getIntent().getStringExtra("content")) ? "" : getIntent().getStringExtra("content"));
        // With no image URL, the bundled share logo is used as the thumbnail; otherwise the
        // thumbnail is loaded from the URL.
        web.setThumb(MyStringUtils.isEmptyString(imageUrl) ? new UMImage(this, R.mipmap.yxz_logo_share) : new UMImage(this, imageUrl));
        // Only WeChat friend and moments are offered; the listener receives the outcome.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web).setCallback(listener).open();
    }

    /**
     * Field initializers run during construction, before initActivity, so the listener already
     * exists when setCallback receives it.
     */
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tip.tipshort(ShareGoodsActivity.this, "分享成功");
            // RESULT_OK is set only here; error and cancel finish with the default result, so the
            // caller can tell a completed share from the rest.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Tip.tipshort(ShareGoodsActivity.this, "分享失败");
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_goods;
    }
}
