/*
 * Lets the doctor edit the greeting text shown to patients. The current text arrives as the intent
 * extra content, prefills the edit field, and a counter shows its length out of 500. Saving sends
 * the trimmed text through the presenter for the logged-in user's uid; on success the trimmed text
 * goes back to the caller under the same extra key and the screen closes.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityUpdateGreetingBinding;
import com.alberio.yaoxia.mvp.home.presenter.GreetingSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.GreetingSettingView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * description：修改患者欢迎语 <br>
 */
public class UpdateGreetingActivity extends BaseActivity<GreetingSettingView, GreetingSettingPresenter>
        implements GreetingSettingView, View.OnClickListener {

    private ActivityUpdateGreetingBinding mBind;
    private int uid = 0;
    private String content;

    @Override
    public GreetingSettingPresenter initPresenter() {
        return new GreetingSettingPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_update_greeting;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        content = getIntent().getStringExtra("content");
        mBind.etGreeting.setText(MyStringUtils.isEmptyString(content) ? "" : content);
        // Counts the extra as received; a null extra counts as 0, so the counter reads 0/500.
        mBind.tvNumHint.setText((content == null ? 0 : content.length())+"/500");
        mBind.etGreeting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted from the field's full text after every edit, spaces included, so it
                // can differ from the trimmed length that is saved.
                mBind.tvNumHint.setText(mBind.etGreeting.getText().toString().length()+"/500");
            }
        });
        mBind.btSave.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updWelcomeSuccess() {

    }

    /**
     * Left empty; this screen reacts only in the two WelcomeText callbacks below.
     */
    @Override
    public void updWelcomeFail(String msg) {

    }

    @Override
    public void updWelcomeTextSuccess() {
        Tip.tipshort(this, "修改成功");
        Intent intent = new Intent();
        intent.putExtra("content", mBind.etGreeting.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updWelcomeTextFail(String msg) {
        // The screen stays open with the edited text so the user can retry.
        Tip.tipshort(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_save:
                // An empty field is rejected here and no request is sent; the check runs on the
                // untrimmed text.
                if(MyStringUtils.isEmptyString(mBind.etGreeting.getText().toString())){
                    Tip.tipshort(this,"请输入欢迎语");
                    return;
                }
                presenter.updDoctorSettingWelcomeTxt(uid,mBind.etGreeting.getText().toString().trim());
                break;
        }
    }
}
