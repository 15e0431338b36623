/*
 * Shows the doctor's invitation reward totals and shares an invitation link to WeChat.
 * initActivity builds the share link from the user's uid and asks the presenter for the invite
 * schedule. On success its four bonus amounts are written into the text views; on failure the
 * message is shown as a tip. The two share buttons first load the user's avatar on a background
 * thread, then pass the bitmap with the title, link and description to ThirdShareUtils.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.InviteSchedule;
import com.alberio.yaoxia.mvp.H5.InviteRuleActivity;
import com.alberio.yaoxia.mvp.doctor_mine.InvoteDoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GetFriendCodePresent;
import com.alberio.yaoxia.mvp.doctor_mine.view.GetFriendCodeView;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;

import java.math.BigDecimal;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InviteRewardActivity extends BaseActivity<GetFriendCodeView, GetFriendCodePresent> implements GetFriendCodeView {

    @ViewInject(R.id.ghd)
    TextView mghd;

    @ViewInject(R.id.yrz)
    TextView myrz;

    @ViewInject(R.id.yzc)
    TextView myzc;

    @ViewInject(R.id.yfjl)
    TextView myfjl;

    private String shareUrl;
    /**
     * User id from the stored user info; also embedded in the share link.
     */
    int  uid=0;
    @Override
    public GetFriendCodePresent initPresenter() {
        return new GetFriendCodePresent();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.invite_doc;
    }

    @Override
    public void initActivity() {

        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // The link's query string carries the uid plus fixed flags, so each doctor shares a
        // personal invitation link.
        shareUrl="http://wx.host.example/web4/doctorSide/#/invite?uid="+uid+"&isDoctor=1&drug_type=1&edType=1";//分享链接
        presenter.getInviteSchedule(uid);

        // Records an analytics event each time the screen is created.
        MobclickAgent.onEvent(this, "v500_invite_doctor_enter");
    }

    @Event({R.id.normal_goumai_fanhui, R.id.invit_rule, R.id.myInvite, R.id.yaoqing_pengyouquan,R.id.yaoqing_weixin})
    private void onClick(View view) {

        // Title and avatar are read on every click, including back and navigation clicks that do
        // not use them.
        String title = App.getInstance().getUserInfo(getApplicationContext()).getRealName() + "中医师邀请您一起开通药匣子中医个人工作室";
        String ava = App.getInstance().getUserInfo(getApplicationContext()).getAvatar();
        Mlog.e("ava=========>"+ava);

        switch (view.getId()) {
            //返回
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            //邀请规则
            case R.id.invit_rule:
                startActivity(new Intent(InviteRewardActivity.this, InviteRuleActivity.class));
                break;
                //我的邀请
            case R.id.myInvite:
                startActivity(new Intent(InviteRewardActivity.this, InvoteDoctorActivity.class));
                break;
                //分享到朋友圈
            case R.id.yaoqing_pengyouquan:
                // The no-argument Handler binds to the looper of the thread handling the click,
                // the main thread, so handleMessage and the share run there once a message
                // arrives; its obj is cast to the loaded Bitmap.
                new ImageUtils.LoadPicThread(ava, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;

                        new ThirdShareUtils(InviteRewardActivity.this, title,shareUrl,ava,"我正在使用药匣子中医个人工作室，在这里随时随地在线复诊调方，高效管理患者，推荐你下载体验一下",bitmap).app_share_wx_circle();
                    }
                }).start();
                break;
                //邀请微信好友
            case R.id.yaoqing_weixin:

                new ImageUtils.LoadPicThread(ava, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        // Same flow as the moments share, but calls the friend-share method; both
                        // the avatar URL and the loaded bitmap are passed.
                        new ThirdShareUtils(InviteRewardActivity.this, title, shareUrl,ava,"我正在使用药匣子中医个人工作室，在这里随时随地在线复诊调方，高效管理患者，推荐你下载体验一下", bitmap).app_share_wxnoimg2();
                    }
                }).start();



                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getFriendCodeSuccess(DoctorRelPatientCode msg) {
    }

    @Override
    public void getInviteScheduleSuccess(InviteSchedule inviteSchedule) {
        // A null schedule leaves the text views as they were.
        if(inviteSchedule!=null){
            BigDecimal inviteUserBouns = inviteSchedule.getInviteUserBouns();
            // String concatenation prints each BigDecimal with its own scale, e.g. 12.50 stays
            // 12.50, not 12.5.
            myzc.setText(""+inviteUserBouns);
            BigDecimal inviteDoctorBouns = inviteSchedule.getInviteDoctorBouns();
            myrz.setText(""+inviteDoctorBouns);
            BigDecimal distributeBouns = inviteSchedule.getDistributeBouns();
            myfjl.setText(distributeBouns+"");
            BigDecimal totalBonus = inviteSchedule.getTotalBonus();
            mghd.setText(totalBonus+"");
        }
    }

    @Override
    public void geIniteScheduleFaill(String msg) {
        // The presenter's failure message is shown as a short tip; the bonus fields keep their
        // previous text.
        Tip.tipshort(getApplicationContext(),msg);
    }

    @Override
    public void getFcodeFailue(String msg) {

    }
}
