/*
 * Shows the signed-in user's card with a QR code and lets it be shared to WeChat or saved as an
 * image. initActivity fills the name, department, position and avatar from cached user info, then
 * asks the presenter for a code if the network is up. getFriendCodeSuccess stores the returned URL
 * in targetUrl and draws it through makeerweima. Tapping the QR cycles logoType through 1, 2 and
 * 3, saves it with SpUtil and redraws the code. Both share buttons add the same logoType to
 * shareUrl, so the shared link matches the QR style on screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.WebUrl;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.InviteSchedule;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GetFriendCodePresent;
import com.alberio.yaoxia.mvp.doctor_mine.view.GetFriendCodeView;
import com.alberio.yaoxia.utils.ChangeTextViewSpace;
import com.alberio.yaoxia.utils.GallerySaveHelper;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AddFriendActivity extends BaseActivity<GetFriendCodeView,GetFriendCodePresent> implements GetFriendCodeView{
    @Override
    public GetFriendCodePresent initPresenter() {
        return new GetFriendCodePresent();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_friend;
    }
    /**
     * Stays 0 when no user info is cached; in that case no code request is sent.
     */
    int uid=0;
    @ViewInject(R.id.userName)
    TextView muserName;//姓名
    @ViewInject(R.id.mine_shenfen)
    TextView mine_shenfen;//职位
    UserInfoEntity detail;//个人信息
    @ViewInject(R.id.dep)
    TextView mdep;//科室
    @ViewInject(R.id.doctormine_yaoqing_erweima)
    ImageView doctormine_yaoqing_erweima;//二维码
    @ViewInject(R.id.m_text)
    TextView m_text;//文案
    @ViewInject(R.id.mine_head)
    CircleImageView head_icon;//头像
    /**
     * Built in initActivity from realname and used as the share title.
     */
    String title;
    String  realname;
    /**
     * Fallback share icon, used when the user has no avatar.
     */
    String imgUrl="https://cdn.example/upload/user/source/avatar_default_doctor.jpg";
    String shareUrl;//分享出去的url
    String sharimgurl;//分享图标
    String content = "长按识别二维码关注【药匣子在线】公众号，与我线上咨询交流。";//分享的内容
    @ViewInject(R.id.viewSpacefz)
    ChangeTextViewSpace mviewSpacefz;//复诊调方
    @ViewInject(R.id.viewspace)
    ChangeTextViewSpace mviewspace;//在家随时随地找我
    @ViewInject(R.id.doc_info)
    LinearLayout mdoc_info;//保存到本地

    /**
     * Current QR bitmap; makeerweima recycles it before making a new one, so replaced bitmaps free
     * their memory.
     */
    private Bitmap qrCode;
    private RxPermissions rxPermissions;
    /**
     * Set only by a successful code response; until then the QR toggle does nothing.
     */
    private String targetUrl;

    @Override
    public void initActivity() {
        detail = App.getInstance().getUserInfo(getApplicationContext());
        // Restores the saved logo choice before any QR is drawn, so the first render uses it and
        // replaces the field's default of 1.
        logoType = SpUtil.getDocCardLogoType();
        // Every view fill and the network request depend on detail; when it is null those views
        // keep their layout content.
        if(detail!=null) {
            //拿到uid
            uid=detail.getUid();
            String occupation=detail.getOccupation();//职位信息
            String departments=detail.getDepartments();//科室信息
            //设置姓名
            if(!MyStringUtils.isEmptyString(detail.getRealName())) {
                muserName.setText( detail.getRealName());
                realname=detail.getRealName();
            }else{
                muserName.setText( detail.getUserName());
                realname=detail.getUserName();
            }
            title="药匣子-"+ realname+"中医师的名片";
            //科室信息
            if(!MyStringUtils.isEmptyString(departments)){
                mdep.setText(departments);
            }else{
                mdep.setVisibility(View.GONE);
            }

            //设置职位
            if(!MyStringUtils.isEmptyString(occupation)){
                mine_shenfen.setText(occupation);
            }else{
                // Fixed default label when no occupation is stored.
                mine_shenfen.setText("医生");
            }
            String avatar=detail.getAvatar();
            if(!MyStringUtils.isEmptyString(avatar)) {
                Glide.with(this)
                        .load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.drawable.yishengtouxiang)
                        .into(head_icon);
            }else{
                head_icon.setImageDrawable(getResources().getDrawable(R.drawable.yishengtouxiang));
            }

            // Nothing in this class retries the request, so offline the QR stays empty until the
            // screen is opened again.
            if (NetWorkUtils.isConnected(getApplicationContext())) {
                presenter.getFriendCode(uid);
            }else {
                Tip.tiplong(getApplicationContext(),"网络异常");
            }
        }
        //在家随时随地找我
        mviewspace.setSpacing(4f);
        mviewspace.setText("在家随时随地找我");
        //复诊调方
        mviewSpacefz.setSpacing(8f);
        mviewSpacefz.setText("复诊调方");
        //分段文字
        Spanned spanned = Html.fromHtml("<font color=#777777>微信扫描上方我的二维码，关注</font>" +
                "<font color=#9D2A32>「药匣子在线」</font><span>公众号，即可随时微信与我沟通，在家找我复诊调方</span>");
       m_text.setText( spanned);

        if (detail != null) {
            // With a uid of 42 this gives DOCTOR_CARD_SHARE followed by "uid=42"; share clicks
            // then append "&logoType=" plus the current style.
            shareUrl= WebUrl.DOCTOR_CARD_SHARE +"uid="+detail.getUid();
            // Uses the avatar as the share icon when present, otherwise imgUrl.
            sharimgurl=MyStringUtils.isEmptyString(detail.getAvatar())?imgUrl:detail.getAvatar();
        }
        rxPermissions = new RxPermissions(this);

        MobclickAgent.onEvent(this,"v500_add_patient_enter");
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
     * Style code 1 adds the app logo and shows the caption, 2 adds the WeChat icon and hides the
     * caption, and any other value draws a plain code.
     */
    private int logoType = 1;
    /**
     * 生成二维码
     * */
    public void makeerweima(String modile){
        if(MyStringUtils.isEmptyString(modile)){
            return;
        }
        if (qrCode != null) {
            qrCode.recycle();
            qrCode = null;
        }
        if (logoType == 1) {
            qrCode= EncodingUtils.createQRCode(modile,480,480,BitmapFactory.decodeResource(getResources(),R.mipmap.yxz_logo_share));
            m_text.setVisibility(View.VISIBLE);
        } else if (logoType == 2) {
            qrCode= EncodingUtils.createQRCode(modile,480,480,BitmapFactory.decodeResource(getResources(),R.drawable.icon_weixin));
            // INVISIBLE rather than GONE keeps the caption's space, so the card layout does not
            // shift between styles.
            m_text.setVisibility(View.INVISIBLE);
        } else {
            qrCode= EncodingUtils.createQRCode(modile,480,480);
            m_text.setVisibility(View.INVISIBLE);
        }
        doctormine_yaoqing_erweima.setImageBitmap(qrCode);
    }
    /**
     * xUtils routes clicks from these five view ids to this method.
     */
    @Event(value = {R.id.doctormine_yaoqing_fanhui,R.id.yaoqing_weixin,R.id.yaoqing_pengyouquan,R.id.save_phone,R.id.doctormine_yaoqing_erweima})
    private void onClick(View view){
        // Declared final so the anonymous Handler below can capture it.
        final String targetUrl1;
        switch (view.getId()){
            case R.id.doctormine_yaoqing_fanhui:
                finish();
                break;
            case R.id.yaoqing_weixin://微信好友
                 // Reads logoType at click time, so the shared link carries the style shown now.
                 targetUrl1 = shareUrl +"&logoType=" + logoType;
                    // LoadPicThread fetches the share icon off the main thread and delivers the
                    // bitmap in msg.obj. This Handler is created on the main thread, so the share
                    // call runs there.
                    new ImageUtils.LoadPicThread(sharimgurl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bmp = (Bitmap)msg.obj;
                            ThirdShareUtils shareUtils = new ThirdShareUtils(AddFriendActivity.this, title, targetUrl1, sharimgurl, content, bmp);
                            shareUtils.app_share_wxnoimg2();
                        }
                    }).start();
                break;
            case R.id.yaoqing_pengyouquan://朋友圈
                targetUrl1 = shareUrl +"&logoType=" + logoType;
                Mlog.e("targetUrl1=====>"+targetUrl1);
                new ImageUtils.LoadPicThread(sharimgurl, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bmp = (Bitmap)msg.obj;
                        ThirdShareUtils shareUtils = new ThirdShareUtils(AddFriendActivity.this, title, targetUrl1, sharimgurl, content, bmp);
                        // Same flow as the WeChat friend share; only the final share method
                        // differs.
                        shareUtils.app_share_wx_circle();
                    }
                }).start();


                break;
            case R.id.save_phone://保存到本地
                // The drawing cache must be enabled and built first, or getDrawingCache has no
                // rendering of the card to return.
                mdoc_info.setDrawingCacheEnabled(true);
                mdoc_info.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(mdoc_info.getDrawingCache());
                if (bitmap!=null){
                    GallerySaveHelper.saveToGallery(this, bitmap);
                }
                break;
            case R.id.doctormine_yaoqing_erweima://切换二维码logo
                // Ignores taps until a code URL has arrived, since there is nothing to redraw.
                if(MyStringUtils.isEmptyString(targetUrl)) {
                    return;
                }
                // Cycles the style: for example, 3 becomes 4, which wraps back to 1.
                logoType++;
                if (logoType > 3) {
                    logoType = 1;
                }
                // Saved so initActivity restores the same style the next time the screen opens.
                SpUtil.setDocCardLogoType(logoType);
                makeerweima(targetUrl);
                break;
        }
    }

    @Override
    public void getFriendCodeSuccess(DoctorRelPatientCode msg) {
        // A null response leaves the QR area empty.
        if(msg!=null){
              targetUrl = msg.getUrl();
                makeerweima(targetUrl);
        }

    }

    @Override
    public void getFcodeFailue(String msg) {
        // Shows the presenter's message as a long toast and also logs it.
        Tip.tiplong(getApplicationContext(),msg);
        Mlog.e("获取二维码成功的===>"+msg);
    }

    //保存图片到本地
    public  boolean saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() +File.separator + "screenshot";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess= bmp.compress(Bitmap.CompressFormat.JPEG,60 , fos);  //压缩质量60
            fos.flush();
            fos.close();
            String filename = file.getAbsolutePath();
            Uri uri = Uri.fromFile(file);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if(isSuccess){
                Tip.tipshort(getApplicationContext(),"已保存到"+filename);
            }

            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Left empty because this screen takes no action on invite-schedule results.
     */
    @Override
    public void getInviteScheduleSuccess(InviteSchedule inviteSchedule) {

    }

    @Override
    public void geIniteScheduleFaill(String msg) {

    }
}
