/*
 * Settings screen for the signed-in doctor. Its views and click handler are bound through xUtils
 * annotations, and each row opens help, account, about, agreement, rule or privacy pages. Logout
 * is a two-step path: the click closes the local patient database and sends the uid and push
 * registration id to ShezhiPresenter. Only loginOutSuccess then marks the app as logged out, signs
 * out of the analytics, NIM and JMessage services, resets the local patient table, clears
 * notifications, opens DoctorActivity and finishes. Other presenter callbacks fill in a customer
 * phone number and a red tip dot.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.mvp.H5.ChoseRuleActivity;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.ShezhiPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IshezhiActivityView;
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences;
import com.alberio.yaoxia.mvp.netease.helper.LogoutHelper;
import com.alberio.yaoxia.ui.login.activity.UpdateBindPhoneActivity;
import com.alberio.yaoxia.ui.login.activity.UpdatePasswordActivity;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ShezhiActivity extends BaseActivity<IshezhiActivityView, ShezhiPresenter> implements IshezhiActivityView {

    /**
     * Used by loginOutSuccess to drop and recreate the local patient table.
     */
    PatientSqliteService service;
    int uid = 0;
    int lastid = 999999;
    int pagesize = 1;
    /**
     * Holds the phone number from the last showPhoneSuccess.
     */
    String mobile = "";
    public static final int TAG = 12;
    private int laytype = 0;
    /**
     * This field, like tipimg, rl40 and custom_phone, is filled by xUtils view injection rather
     * than by findViewById.
     */
    @ViewInject(R.id.call_tel)
    TextView call_tell;

    @Override
    public ShezhiPresenter initPresenter() {
        return new ShezhiPresenter();
    }

    @Override
    public void initActivity() {
        service = new PatientSqliteService();
        // Falls back to 0 when no "layout_type" preference has been stored.
        laytype = (int) SpUtil.get(this, "layout_type", 0);
        // A stored uType of 0 gives the header the normal theme colour; rl40 must already be
        // injected when initActivity runs.
        if(((int)SpUtil.get(this,"uType",1))==0){
            rl40.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }
    }


    /**
     * xUtils routes clicks on every listed id to this private method.
     */
    @Event({R.id.doctormine_cjwt, R.id.doctormine_shezhi_fanhui, R.id.doctormine_shezhi_help, R.id.doctormine_shezhi_tuichudenglu, R.id.mine_about_rl, R.id.doctormine_shezhi_xiugaimima, R.id.rl_mztk, R.id.rl_fwxy,R.id.rl_yszc})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.doctormine_cjwt://常见问题
                startActivity(new Intent(this, FQAActivity.class));
                break;
            case R.id.doctormine_shezhi_fanhui://返回
                finish();
                break;
            case R.id.doctormine_shezhi_help://更换绑定手机
                startActivity(new Intent(this, UpdateBindPhoneActivity.class));
                break;
            case R.id.doctormine_shezhi_tuichudenglu://退出登录
                // The database is closed through a fresh PatientSqliteService before the server
                // call, and the app stays logged in until loginOutSuccess runs.
                PatientSqliteService service = new PatientSqliteService();
                service.closeDb();
                String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
                presenter.loginOut(App.getInstance().getUserInfo(this).getUid(), registrationID, 1);
                break;
            case R.id.doctormine_shezhi_xiugaimima://修改密码
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.mine_about_rl://关于
                startActivity(new Intent(this, Shezhi_guanyuActivity.class));
                break;
            case R.id.rl_fwxy://服务协议
                // The page address is passed under the "url" extra for the web activity to load.
                Intent intent = new Intent(this, Shezhi_guanyu_wangyeActivity.class);
                intent.putExtra("url","https://wx.service.example/v2/web/app-web/#/biz/appService/doctorServiceAgreement");
                startActivity(intent);
                break;
            case R.id.rl_mztk:
                startActivity(new Intent(this,ChoseRuleActivity.class));
                break;
            case R.id.rl_yszc:
                startActivity(new Intent(this,PrivacyPolicyActivity.class));
                break;
        }
    }

    @ViewInject(R.id.tip_point)
    ImageView tipimg;


    @ViewInject(R.id.rl40)
    RelativeLayout rl40;

    @Override
    public void showPoint(List<SuggesHisEntity> entity) {
        // The dot is shown only when the newest entry's uid differs from the uid field and its oid
        // is new. For example, with "lastoid" stored as 5, an entry with oid 7 saves 7 and shows
        // the dot, and a later call with oid 7 hides it. Each new oid therefore lights the dot
        // only once.
        if (entity != null && entity.size() > 0) {
            SuggesHisEntity s = entity.get(0);
            if (s.getUid() != uid) {
                int oid = (int) SpUtil.get(this, "lastoid", 0);
                if (s.getOid() == oid) {
                    tipimg.setVisibility(View.GONE);
                } else {
                    SpUtil.put(this, "lastoid", s.getOid());
                    tipimg.setVisibility(View.VISIBLE);
                }
            } else {
                tipimg.setVisibility(View.GONE);
            }
        }
    }

    @ViewInject(R.id.custom_phone)
    TextView custom_phone;

    @Override
    public void showPhoneSuccess(String tel) {
        custom_phone.setText(tel);
        mobile = tel;
        // The call control is visible only while a phone number is known, and showPhoneFailure
        // hides it again.
        call_tell.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneFailure(String msg) {
        custom_phone.setText("");
        call_tell.setVisibility(View.GONE);
    }

    @Override
    public void loginOutSuccess(Object msg) {
        // The logged-out state is set first, before DoctorActivity is started and the SDK sessions
        // are torn down.
        App.getInstance().setIslogin(this, false);
        App.getInstance().exitVideoMeeting();

        Intent intent = new Intent(this, DoctorActivity.class);
        intent.putExtra("detail", 2);
        startActivity(intent);
        MobclickAgent.onProfileSignOff();
        nimLogout();
        Logout();
        // Dropping and recreating the table leaves the patient table empty, and the download flag
        // is reset between the two calls.
        service.dropTable();
        cancelNotification();
        SpUtil.put(this, "isPatientDownloadFinish", false);
        service.createTable();
        finish();
    }

    @Override
    public void loginOutFailure(String msg) {
        // Only a toast is shown, and no local state is cleared, so the user stays signed in.
        Tip.tiplong(this.getApplicationContext(), "退出失败，请重新退出");
    }


    /**
     * Ends the NIM session and clears its stored token and helper state.
     */
    private void nimLogout() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.clearUserToken();
        LogoutHelper.logout();
    }

    /**
     * The JMessage username and avatar path are cached before logout, and the whole step is
     * skipped when no JMessage user is signed in.
     */
    public void Logout() {
        Intent intent = new Intent();
        UserInfo userInfo = JMessageClient.getMyInfo();
        if (null != userInfo) {
            SharePreferenceManager.setCachedUsername(userInfo.getUserName());
            if (userInfo.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(userInfo.getAvatarFile().getAbsolutePath());
            }
            JMessageClient.logout();
        }
    }

    public void cancelNotification() {
        // Cancels every notification this app has posted, including any left over from the
        // previous account.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.doctormine_shezhi;
    }

    /**
     * A failure leaves the tip dot in whatever state it already had.
     */
    @Override
    public void showPointFailure(String msg) {
    }
}
