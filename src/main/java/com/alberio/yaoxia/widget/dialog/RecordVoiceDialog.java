/*
 * Shows a recording-status dialog built with its own style, whose time and tip labels are looked
 * up once in initData and then updated from outside through two setters.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogRecordVoiceBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class RecordVoiceDialog extends BaseDialog<DialogRecordVoiceBinding> {

    private TextView mVoiceTime;
    private TextView tvRecordVoiceTip;

    public RecordVoiceDialog(@NonNull Context context) {
        super(context, R.style.jmui_record_voice_dialog);
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, -1, -2, false);
    }

    @Override
    public void initData() {
        mVoiceTime = findViewById(R.id.voice_time);
        tvRecordVoiceTip = findViewById(R.id.tv_record_voice_tip);
    }

    /**
     * Both setters rely on initData having run first, because before that the label fields are
     * still null and the call throws.
     */
    public void setVoiceTime(String time) {
        mVoiceTime.setText(time);
    }

    public void setRecordVoiceTip(String tip){

        tvRecordVoiceTip.setText(tip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_voice;
    }
}
