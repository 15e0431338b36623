/*
 * Shows share targets for a link whose title, URL, image URL and text are read from intent extras
 * in initActivity. Tapping one of the two share targets downloads the image on an
 * ImageUtils.LoadPicThread. The Handler given to that thread receives the bitmap, builds
 * ThirdShareUtils, starts the share and closes the page. The close button and the root view only
 * finish the activity.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

import org.xutils.view.annotation.Event;

/**
 * 分享
 */
public class ShareActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    /**
     * 标题
     */
    String title;

    /**
     * 分享地址
     */
    String shareUrl;

    /**
     * 分享图片
     */
    String sharimgurl;

    /**
     * 分享的内容
     */
    String content;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Missing extras leave the matching field null, and those nulls are passed on to
        // ThirdShareUtils unchanged.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            shareUrl = intent.getStringExtra("shareUrl");
            sharimgurl = intent.getStringExtra("sharimgurl");
            content = intent.getStringExtra("content");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share;
    }

    /**
     * Including R.id.root makes a tap anywhere on the background close the page, just like the
     * close button.
     */
    @Event({R.id.yaoqing_weixin, R.id.close, R.id.yaoqing_pengyouquan, R.id.root})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.yaoqing_weixin:
                // The Handler is created here on the UI thread, so handleMessage runs there after
                // the download thread posts its message; msg.obj is cast straight to Bitmap.
                new ImageUtils.LoadPicThread(sharimgurl, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        ThirdShareUtils share = new ThirdShareUtils(ShareActivity.this, title, shareUrl, sharimgurl, content, bitmap);
                        share.app_share_wxnoimg2();

                        // Finishes only after the share call, so the page stays open while the
                        // image is loading.
                        finish();
                    }
                }).start();
                break;
            case R.id.yaoqing_pengyouquan:
                new ImageUtils.LoadPicThread(sharimgurl, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        ThirdShareUtils share = new ThirdShareUtils(ShareActivity.this, title, shareUrl, sharimgurl, content, bitmap);
                        // Same flow as the first share button, except that the shared link goes to
                        // the WeChat moments target through app_share_wx_circle.
                        share.app_share_wx_circle();

                        finish();
                    }
                }).start();
                break;
            case R.id.close:
            case R.id.root:
                finish();
                break;
        }
    }

}
