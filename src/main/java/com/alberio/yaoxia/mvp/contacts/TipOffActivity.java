/*
 * Collects report text, shows a live count against 500, and calls the presenter on submit once the
 * field is not empty. It uses the greeting-settings presenter and view interface. Only
 * updWelcomeTextSuccess and updWelcomeTextFail do anything: both show the same "提交成功" toast and
 * close the screen. The other callbacks and the loading hooks are empty.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityTipOffBinding;
import com.alberio.yaoxia.mvp.home.presenter.GreetingSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.GreetingSettingView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * 举报
 */
public class TipOffActivity extends BaseActivity<GreetingSettingView, GreetingSettingPresenter> implements View.OnClickListener, GreetingSettingView {


    private ActivityTipOffBinding mBind;
    private int uid = -1000;

    @Override
    public GreetingSettingPresenter initPresenter() {
        return new GreetingSettingPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_tip_off;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Starts at 0/500 to match the empty field before any edit.
        mBind.tvNumHint.setText("0/500");
        mBind.etGreeting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted from the whole text after each edit. For example, 12 characters show
                // as "12/500".
                int num = mBind.etGreeting.getText().toString().length();
                mBind.tvNumHint.setText(num + "/" + 500);
            }
        });
        mBind.btSave.setOnClickListener(this);
    }

    @Override
    public void updWelcomeSuccess() {

    }

    @Override
    public void updWelcomeTextSuccess() {
        // Shows the toast and then closes the screen.
        Tip.tipshort(TipOffActivity.this, "提交成功");
        TipOffActivity.this.finish();
    }

    @Override
    public void updWelcomeFail(String msg) {

    }

    @Override
    public void updWelcomeTextFail(String msg) {
        // Shows the same toast as the success callback, then closes the screen.
        Tip.tipshort(TipOffActivity.this, "提交成功");
        TipOffActivity.this.finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // An empty field shows the "please enter report content" prompt, and no presenter
                // call is made.
                if (MyStringUtils.isEmptyString(mBind.etGreeting.getText().toString())) {
                    Tip.tipshort(TipOffActivity.this, "请输入举报内容");
                } else {
                    // Reached only when the field has text. The call takes no arguments.
                    presenter.test();
                }
                break;
        }
    }
}
