/*
 * Edits a free-text prescription remark. Any "remark" extra is preloaded into the input, and a
 * character counter follows the text as it changes. On submit, a non-empty text goes back to the
 * caller under the same "remark" key with RESULT_OK. The back button finishes without setting a
 * result.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 处方备注
 */
public class PhamacyRmarkActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.note_et)
    LastInputEditText mnote_et;
    @ViewInject(R.id.number)
    TextView num;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            String old_remrk = intent.getStringExtra("remark");
            mnote_et.setText(old_remrk);
            // Seeds the counter from the preloaded text, so a reopened remark shows its length at
            // once; with no extra the field stays empty and the counter reads 0.
            num.setText("" + mnote_et.getText().toString().length());
        }

        mnote_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only input counts as 0, while any other text shows its full length
                // including spaces; for example "  ab" shows 4.
                if ("".equals(s.toString().trim())) {
                    num.setText("0");
                } else if ((s.toString().length()) > 300) {
                    num.setText("300");
                    Tip.tipshort(PhamacyRmarkActivity.this, "输入最多字数不超过" + 300);
                } else {
                    num.setText((s.toString().length()) + "");
                }
            }
        });

    }

    @Event({R.id.back, R.id.comit})
    private void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.comit:
                // When MyStringUtils.isEmptyString judges the text empty, only a toast is shown,
                // no result is set and the screen stays open.
                if (!MyStringUtils.isEmptyString(mnote_et.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("remark", mnote_et.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Tip.tipshort(getApplicationContext(), "请填写备注内容!");
                }
                break;
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_phparmacy_remrk;
    }
}
