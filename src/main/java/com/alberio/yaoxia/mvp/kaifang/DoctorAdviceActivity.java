/*
 * Edits a doctor's advice note received in the "note" extra and returns the edited text as the
 * "note" result. A switch sets issave; when it is on, submitting also asks the presenter to store
 * the note in the user's advice records before returning. The history button opens
 * YizhuMangerActivity for a result and copies the chosen note into the editor. A TextWatcher keeps
 * a character counter in step with the text.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.YizhuMangerActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.DetialAndUpdatePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.DetailAndUpdateView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class DoctorAdviceActivity extends BaseActivity<DetailAndUpdateView, DetialAndUpdatePresenter> implements DetailAndUpdateView {


    @ViewInject(R.id.note_et)
    LastInputEditText mnote_et;
    @ViewInject(R.id.number)
    TextView num;
    @ViewInject(R.id.issave)
    Switch saveSwitch;
    @ViewInject(R.id.istext)
    TextView mistext;
    /**
     * Set to 1 when the save switch is on and 0 when it is off; only the submit branch reads it.
     */
    private int issave=0;
    public static final int YIZHU_REQUESTCODE = 6;
    @Override
    public DetialAndUpdatePresenter initPresenter() {
        return new DetialAndUpdatePresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        // The watcher is attached after this setText, so the counter for the pre-filled note is
        // set here by hand.
        if (intent !=null){
            mnote_et.setText(intent.getStringExtra("note"));
            num.setText(mnote_et.getText().toString().length()+"");
        }
        mnote_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            //输入文本中的变化
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as 0. Otherwise the raw length is shown, capped at
                // 800 with a tip; e.g. 805 characters display "800". The text itself is not
                // shortened.
                String a  = s.toString().trim();
                if ("".equals(a)){
                    num.setText("0");
                } else if (s.toString().length()>800) {
                    num.setText("800");
                    Tip.tipshort(DoctorAdviceActivity.this,"输入最多字数不超过800");
                }else {
                    num.setText(s.toString().length()+"");
                }
            }
        });
        saveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    issave=1;
                    mistext.setText("开");
                    mistext.setTextColor(Color.parseColor("#9D2A32"));
                } else {
                    mistext.setText("关");
                    mistext.setTextColor(Color.parseColor("#666666"));
                    issave=0;
                }
            }
        });
    }

    @Event({R.id.back, R.id.comit,R.id.history})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.comit:
                // The save request is sent only when the switch is on, and the activity finishes
                // right after without waiting for addYizhuSuccess or addYizhuFailure.
                if (issave>0){
                    int uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
                    presenter.addYizhu(uid,mnote_et.getText().toString(),0);
                }
                // The note is returned to the caller whether or not it was saved.
                Intent intent = new Intent();
                intent.putExtra("note",mnote_et.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.history:
                Intent intent2 = new Intent(this, YizhuMangerActivity.class);
                intent2.putExtra("type",0);
                intent2.putExtra("way",1);
                startActivityForResult(intent2,YIZHU_REQUESTCODE);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == YIZHU_REQUESTCODE){
                Bundle bundle = data.getExtras();
                String content = bundle.getString("note");
                // setText fires the TextWatcher, so the counter updates to match the chosen note.
                mnote_et.setText(content);
                mnote_et.clearFocus();
            }
        }
    }

    //新建医嘱
    @Override
    public void addYizhuSuccess(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void addYizhuFailure(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void detailYizhuSuccess(YiZhuMssg entity) {

    }

    @Override
    public void detailYizhuFailure(String msg) {

    }

    /*修改医嘱*/
    @Override
    public void UpdateYizhuSuccess(String msg) {

    }

    @Override
    public void UpdateYizhuFilure(String msg) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_doctor_advice;
    }
}
