/*
 * Shows and edits two linked settings read from the UserInfoEntity passed in the intent: whether
 * free questions are on, and how many free questions are given. Flipping the switch updates the
 * labels and shows or hides the count row at once, then asks the presenter to save the flag.
 * Tapping the row opens a dialog whose confirmed count is saved through a second presenter call.
 * Each success callback shows a tip and sets RESULT_OK so the caller can refresh, and a failure
 * only shows the message.
 */
package com.alberio.yaoxia.mvp.home;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityRpQaBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.presenter.RpQaPresenter;
import com.alberio.yaoxia.mvp.home.view.RpQaView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;

public class RpQaActivity extends BaseActivity<RpQaView, RpQaPresenter> implements RpQaView, View.OnClickListener {
    private ActivityRpQaBinding mBind;
    private int uid;
    private UserInfoEntity userInfoEntity;
    /**
     * Holds the count last confirmed in the dialog; the label is rewritten from it only after a
     * successful save.
     */
    private int rpFreeQaNum;// 提问赠送的次数
    private GiveInquiryQuizDialog quizDialog;

    @Override
    public RpQaPresenter initPresenter() {
        return new RpQaPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Defaults to 0 if the extra is missing; both presenter calls send it.
        uid = getIntent().getIntExtra("uid", 0);
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");
        // The switch is set from the entity before its listener is attached, so the initial state
        // does not trigger a save.
        mBind.swHiddenFees.setChecked(userInfoEntity.getRpFreeQaActive() == 1);
        mBind.tvHiddenFees.setText(userInfoEntity.getRpFreeQaActive() == 1 ? "已开启" : "已关闭");
        mBind.tvHiddenFees.setSelected(userInfoEntity.getRpFreeQaActive() == 1);
        mBind.rlQuiz.setVisibility(userInfoEntity.getRpFreeQaActive() == 1 ? View.VISIBLE : View.GONE);
        rpFreeQaNum = userInfoEntity.getRpFreeQaNum();
        mBind.tvGiveQuizNum.setText(userInfoEntity.getRpFreeQaNum() + "次");
        mBind.swHiddenFees.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mBind.tvHiddenFees.setText(b ? "已开启" : "已关闭");
                mBind.tvHiddenFees.setSelected(b);
                mBind.rlQuiz.setVisibility(b ? View.VISIBLE : View.GONE);
                // The labels and row change immediately; the flag is sent as 1 for on and 0 for
                // off.
                presenter.updDoctorSettingRpConsulQAActive(uid, b ? 1 : 0);
            }
        });
        mBind.rlQuiz.setOnClickListener(this);
    }

    @Override
    public void updDoctorSettingRpConsulQASuccess() {
        Tip.tipshort(this, "修改成功");
        // The dialog stays open during the request and closes only here, just before the label
        // takes the saved count.
        if (quizDialog != null) {
            quizDialog.dismiss();
        }
        mBind.tvGiveQuizNum.setText(rpFreeQaNum + "次");
        setResult(RESULT_OK);
    }

    /**
     * 描述：提问开关更新成功
     */
    @Override
    public void updDoctorSettingRpConsulQAActiveSuccess() {
        Tip.tipshort(this, "修改成功");
        setResult(RESULT_OK);
    }

    @Override
    public void updateFail(String msg) {
        Tip.tipshort(this, msg);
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
     * 描述：设置提问数
     */
    private void showQuizDialog() {
        quizDialog = new GiveInquiryQuizDialog(this);
        quizDialog.setNumStr(rpFreeQaNum + "");
        quizDialog.setZero(true);
        quizDialog.setGiveInquiryQuizListener(new GiveInquiryQuizDialog.GiveInquiryQuizListener() {
            @Override
            public void onConfirm(int numStr) {
                // Counts above 10 are refused before any request, and the dialog stays open; for
                // example, 12 shows the tip while 10 is sent.
                if (numStr > 10) {
                    Tip.tipshort(RpQaActivity.this, "赠送提问不能超过10次");
                    return;
                }
                // Stored before the request so the success callback can show it.
                rpFreeQaNum = numStr;
                presenter.updDoctorSettingRpConsulQA(uid, rpFreeQaNum);
            }
        });
        quizDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_quiz:// 提问
                showQuizDialog();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_rp_qa;
    }
}
