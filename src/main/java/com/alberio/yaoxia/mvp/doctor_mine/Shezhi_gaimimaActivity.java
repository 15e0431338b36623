/*
 * Lets the signed-in user set a new password after SMS verification. On start it reads the stored
 * user info to get the phone number. The code button asks the presenter to send a code to that
 * phone, and submit checks the inputs before asking the presenter to reset the password for the
 * user's uid. The presenter answers through the four view callbacks: reset success returns
 * RESULT_OK and closes the screen, while the other outcomes only show a toast. phone and
 * userInfoEntity are set once in initActivity and read by both click paths, so they stay null when
 * no user info is stored.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.Shezhi_gaimimaPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.Ishezhi_gaimimaActivityView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CountDownButton;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Shezhi_gaimimaActivity extends BaseActivity<Ishezhi_gaimimaActivityView, Shezhi_gaimimaPresenter> implements Ishezhi_gaimimaActivityView {

    @ViewInject(R.id.doctormine_shezhi_mima_fanhui)
    ImageView doctormine_shezhi_mima_fanhui;
    @ViewInject(R.id.doctormine_shezhi_mima_shoujihao)
    TextView doctormine_shezhi_mima_shoujihao;//手机号码
    @ViewInject(R.id.doctormine_shezhi_mima_jiumima)
    EditText doctormine_shezhi_mima_jiumima;//旧密码
    @ViewInject(R.id.doctormine_shezhi_mima_xinmima)
    EditText doctormine_shezhi_mima_xinmima;//新密码
    @ViewInject(R.id.doctormine_shezhi_mima_againxinmima)
    EditText doctormine_shezhi_mima_againxinmima;//再次输入新密码
    @ViewInject(R.id.doctormine_shezhi_mima_yanzhengma)
    EditText doctormine_shezhi_mima_yanzhengma;//验证码
    @ViewInject(R.id.doctormine_shezhi_mima_yanzhenganniu)
    CountDownButton doctormine_shezhi_mima_yanzhenganniu;//验证码按钮
    @ViewInject(R.id.rl60)
    RelativeLayout rl60;

    String strRand = "";
    /**
     * Set only in initActivity from the stored user info and read by the code button, not from the
     * on-screen TextView.
     */
    String phone;//手机号码
    String xinmima;//新密码
    String againxinmima;//重复密码
    String yanzheng;//验证码
    UserInfoEntity userInfoEntity;//用户信息


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Shezhi_gaimimaPresenter initPresenter() {
        return new Shezhi_gaimimaPresenter();
    }

    @Override
    public void initActivity() {

        // Everything the click paths need comes from this one read; without stored info, phone and
        // userInfoEntity both remain null.
        userInfoEntity = App.getInstance().getUserInfo(this);
        if (userInfoEntity != null) {
            phone = userInfoEntity.getMobile();

            // The number is only written when non-empty, so otherwise the TextView keeps whatever
            // the layout gave it.
            if (!MyStringUtils.isEmptyString(phone)) {
                doctormine_shezhi_mima_shoujihao.setText(phone);
            }
        }

        doctormine_shezhi_mima_yanzhenganniu.setRefreshColor(Color.parseColor("#9D2A32"));
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_shezhi_gaimima;
    }

    /**
     * xUtils routes clicks on all four ids to this method; back_ll1 and the fanhui icon both just
     * close the screen.
     */
    @Event({R.id.back_ll1, R.id.doctormine_shezhi_mima_tijiao, R.id.doctormine_shezhi_mima_yanzhenganniu, R.id.doctormine_shezhi_mima_fanhui})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll1:                 //返回键
                finish();
                break;
            case R.id.doctormine_shezhi_mima_tijiao:
                //提交
                xinmima = doctormine_shezhi_mima_xinmima.getText().toString().trim();
                // All three inputs are trimmed, so a field holding only spaces counts as empty
                // below.
                againxinmima = doctormine_shezhi_mima_againxinmima.getText().toString().trim();
                yanzheng = doctormine_shezhi_mima_yanzhengma.getText().toString().trim();
                // The checks run in a fixed order and only the first failing one is shown: new
                // password present, confirmation present, code present, then length, match and
                // code length. For example, new "abc12" with confirmation "xyz" reports the length
                // error, not the mismatch.
                if (xinmima.isEmpty() && xinmima.equals("")) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                } else if (againxinmima.isEmpty() && againxinmima.equals("")) {
                    Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                } else if (yanzheng.isEmpty() && yanzheng.equals("")) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // Both bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fail.
                    if (xinmima.length() >= 6 && xinmima.length() <= 16) {
                        if (!xinmima.equals(againxinmima)) {
                            Toast.makeText(this, "两次密码输入不相同", Toast.LENGTH_SHORT).show();
                        } else {
                            // The code must be exactly six characters after trimming; its content
                            // is not checked here.
                            if (yanzheng.length() != 6) {
                                Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                            } else {
                                // This path dereferences userInfoEntity, so it relies on
                                // initActivity having found stored user info; the confirmation
                                // sent equals the new password at this point.
                                presenter.resetPwd(userInfoEntity.getUid(), againxinmima.toString().trim(), yanzheng);
                            }
                        }
                    } else {
                        Tip.tipshort(this, "密码长度应该在6-16位之间");
                    }
                }
                break;

            case R.id.doctormine_shezhi_mima_yanzhenganniu:                  //验证码按钮
                presenter.sendMsg(phone, 2, NetWorkUtils.getMCode(this), NetWorkUtils.getVersionCode(this));
                break;

            case R.id.doctormine_shezhi_mima_fanhui:
                finish();
                break;
        }
    }

    /**
     * 密码重置成功
     *
     * @param object
     */
    @Override
    public void showResetPwdSuccess(Object object) {
        Toast.makeText(this, "密码已更改", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the activity that started this screen that the password was changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 密码重置失败
     *
     * @param object
     */
    @Override
    public void showResetPwdFailure(Object object) {
        Tip.tipshort(this, "重置密码失败，请重试");
    }

    /**
     * 获取验证码成功
     *
     * @param object
     */
    @Override
    public void sendMsgSuccess(Object object) {
        // On a successful send the code button's text color is switched; the view is otherwise
        // left to the presenter's caller.
        doctormine_shezhi_mima_yanzhenganniu.setTextColor(Color.parseColor("#202020"));
        Tip.tipshort(this, "获取成功");
    }

    @Override
    public void sendMsgFailure(Object object) {
        Tip.tipshort(this, "发送验证码失败，请稍后再试");
    }
}
