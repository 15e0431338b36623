/*
 * Shows a share sheet for one agreement, built from intent extras supplied by the caller. Tapping
 * WeChat chat or Moments first downloads the small share image on a background thread, then shares
 * from the main thread. Sending to patients hands the agreement details to
 * ShareAgrt2PatientActivity, and save writes the large image to the gallery. Each share path sets
 * RESULT_OK and finishes, which tells the opener that a share was issued.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityShareAgrtBinding;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.utils.GallerySaveHelper;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;

public class ShareAgrtActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityShareAgrtBinding mBind;
    /**
     * Small share image URL; it is downloaded before either WeChat share and forwarded to the
     * patient screen as shareImgSmall.
     */
    private String sharimgurl;
    /**
     * Large share image URL; save uses it, and it is forwarded to the patient screen.
     */
    private String shareImgBig;
    private int agrtId;
    private String title;
    private String shareUrl;
    private String content;
    /**
     * Request code that onActivityResult recognises; an OK result for it is passed up to this
     * screen's caller.
     */
    private static final int REQUEST_SHARE_AGRT = 1001;
    private String appletPath;
    private String appletId;
    /**
     * Agreement record from the caller; its agreed type decides whether save is offered and is
     * forwarded to the patient screen.
     */
    private AgrtRp agrtRp;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before the listeners below are attached, since every view
        // reference comes from it.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        Intent intent = getIntent();
        // Absent extras leave the string fields null and agrtId at 0.
        if (intent != null) {
            title = intent.getStringExtra("title");
            shareUrl = intent.getStringExtra("shareUrl");
            sharimgurl = intent.getStringExtra("sharimgurl");
            shareImgBig = intent.getStringExtra("shareImgBig");
            content = intent.getStringExtra("content");
            agrtId = intent.getIntExtra("agrtId",0);
            appletPath = intent.getStringExtra("appletPath");
            appletId = intent.getStringExtra("appletId");
            agrtRp = (AgrtRp) intent.getSerializableExtra("agrtRp");
        }
        mBind.root.setOnClickListener(this);
        mBind.close.setOnClickListener(this);
        mBind.yaoqingWeixin.setOnClickListener(this);
        mBind.yaoqingPengyouquan.setOnClickListener(this);
        mBind.yaoqingWdhz.setOnClickListener(this);
        mBind.llSave.setOnClickListener(this);
        // Save is shown only for a non-zero agreed type; type 0 hides it.
        if (agrtRp.getAgreed_type() != 0){
            mBind.llSave.setVisibility(View.VISIBLE);
        }else {
            mBind.llSave.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_agrt;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.yaoqing_weixin:
                // The handler is created here on the main thread, so handleMessage runs there once
                // LoadPicThread delivers the bitmap, and sharing and finishing happen on the UI
                // thread after the download.
                new ImageUtils.LoadPicThread(sharimgurl, new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap)msg.obj;
                        // This share passes the applet id and path and null in both image slots.
                        new ThirdShareUtils(ShareAgrtActivity.this,title,shareUrl,appletId,appletPath,null,
                                content, null).app_share_wxnoimg();
                        // RESULT_OK tells the opener that a share was issued; the sheet closes
                        // right away.
                        ShareAgrtActivity.this.setResult(RESULT_OK);
                        ShareAgrtActivity.this.finish();
                    }
                }).start();
                break;
            case R.id.yaoqing_pengyouquan:
                new ImageUtils.LoadPicThread(sharimgurl, new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap)msg.obj;
                        // Unlike the chat share, Moments receives the downloaded bitmap along with
                        // the image URL.
                        new ThirdShareUtils(ShareAgrtActivity.this,title,shareUrl,sharimgurl,content,bitmap).app_share_wx_circle();
                        ShareAgrtActivity.this.setResult(RESULT_OK);
                        ShareAgrtActivity.this.finish();
                    }
                }).start();
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.yaoqing_wdhz:
                // The patient screen receives the id, type and both image URLs so it needs no
                // reload; this sheet then closes with OK.
                Intent intent = new Intent(this, ShareAgrt2PatientActivity.class);
                intent.putExtra("agrtId",agrtId);
                intent.putExtra("agreed_type",agrtRp.getAgreed_type());
                intent.putExtra("shareImgSmall",sharimgurl);
                intent.putExtra("shareImgBig",shareImgBig);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    private void save() {
        // Glide decodes the large image as a bitmap and writes it to the gallery once ready; a
        // failed save is only printed, and the sheet stays open either way.
        Glide.with(this).asBitmap().load(shareImgBig).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    GallerySaveHelper.saveToGallery(ShareAgrtActivity.this, resource);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_SHARE_AGRT is passed up and closes the sheet; other codes
        // and cancelled results are ignored.
        if (resultCode == RESULT_OK){
            if (requestCode == REQUEST_SHARE_AGRT ){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
