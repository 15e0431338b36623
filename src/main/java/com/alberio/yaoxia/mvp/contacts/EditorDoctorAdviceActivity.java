/*
 * Lets the user edit one free-text entry with a live character counter and hands the text back to
 * the calling screen. Any text passed in the "content" extra is shown first. Saving refuses empty
 * input with a toast; otherwise it returns RESULT_OK with the text under the same "content" key
 * and closes.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityEditorDoctorAdviceBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * 医生建议保存
 */
public class EditorDoctorAdviceActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityEditorDoctorAdviceBinding mBind;
    private String content;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Optional prefill; when the extra is absent or empty, the field and the counter keep
        // whatever the layout gives them.
        content = getIntent().getStringExtra("content");
        if (!MyStringUtils.isEmptyString(content)) {
            mBind.etDialectical.setText(content);
            mBind.tvDialecticalNum.setText(content.length() + "/500");
        }
        mBind.etDialectical.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole field after every edit, so typing, pasting and deleting all
                // update the counter; for example 12 characters show "12/500".
                int length = mBind.etDialectical.getText().toString().length();
                mBind.tvDialecticalNum.setText(length + "/500");
            }
        });
        mBind.btSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // Empty input only shows a toast and keeps the screen open, so the caller gets no
                // result.
                if (MyStringUtils.isEmptyString(mBind.etDialectical.getText().toString())) {
                    Tip.tipshort(EditorDoctorAdviceActivity.this, "请输入辨证思路");
                    return;
                }
                // Uses the same "content" key as the launch intent, so a caller can pass the
                // returned text back in to edit it again.
                Intent intent = new Intent();
                intent.putExtra("content", mBind.etDialectical.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_editor_doctor_advice;
    }

}
