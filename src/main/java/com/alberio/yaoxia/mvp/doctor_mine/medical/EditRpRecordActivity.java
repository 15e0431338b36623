/*
 * Lets the doctor type or revise prescription text and hands it back to the caller. Any text
 * passed in as rpInfo is prefilled with the cursor at its end, emoji input is filtered out, and
 * the keyboard is raised shortly after setup. The title-right action returns the trimmed text as
 * rpInfo with RESULT_OK, and refuses empty input with a hint.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityEditRpRecordBinding;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.EmojiExcludeFilter;

import java.io.Serializable;

public class EditRpRecordActivity extends BaseActivity<INoDateView, NoDataPresenter> implements Serializable {

    private ActivityEditRpRecordBinding mBind;
    private int uid;
    private String rpInfo;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_rp_record;
    }

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        rpInfo = getIntent().getStringExtra("rpInfo");
        uid = App.getInstance().getUserInfo(this).getUid();

        if (!MyStringUtils.isEmptyString(rpInfo)) {
            mBind.etRedact.setText(rpInfo);
            mBind.etRedact.setSelection(rpInfo.length());
        }

        // setFilters replaces any filters already on the field, so the emoji filter is the only
        // one left.
        mBind.etRedact.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mBind.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and nothing is returned.
                String rpInfo = mBind.etRedact.getText().toString().trim();
                if (MyStringUtils.isEmptyString(rpInfo)) {
                    Tip.tipshort(EditRpRecordActivity.this, "请输入处方记录");
                    return;
                }
                Intent it = new Intent();
                it.putExtra("rpInfo", rpInfo);
                EditRpRecordActivity.this.setResult(Activity.RESULT_OK, it);
                EditRpRecordActivity.this.finish();
            }
        });
        mBind.etRedact.setSelection(mBind.etRedact.getText().length());

        // The keyboard request is posted through a view with a 100 ms delay, so it runs after
        // setup has finished rather than during it.
        mBind.titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mBind.etRedact);
            }
        }, 100);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
