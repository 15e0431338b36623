package com.alberio.yaoxia.mvp.home.agreement;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView,CrateRpPresenter> implements CrareRpView {
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616;
    @ViewInject(R.id.ado_text)
    TextView mado_text;
    private String preMethod="内服";

    private void initListener(){
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Hides the label whenever its text becomes empty and shows it again once text is set,
            // so callers never toggle visibility themselves.
            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(note_et.getText().toString())){
                    note_et.setVisibility(View.GONE);
                }else {
                    note_et.setVisibility(View.VISIBLE);
                }
                // Reapplied on every change so the label stays one line, with an ellipsis at the
                // end.
                note_et.setMaxLines(1);
                note_et.setSingleLine();
                note_et.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
        mado_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(mado_text.getText().toString())){
                    mado_text.setVisibility(View.GONE);
                }else {
                    mado_text.setVisibility(View.VISIBLE);
                }
                mado_text.setMaxLines(1);
                mado_text.setSingleLine();
                mado_text.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
    }

    /**
     * Joins the two parts with ";" only when both are non-empty, so "a" and "b" give "a;b". When
     * only one is present, it is shown alone with no separator.
     */
    private void setPreado(String pre_time,String preabo){
        if (!MyStringUtils.isEmptyString(pre_time)&&!MyStringUtils.isEmptyString(preabo)){
            mado_text.setText(pre_time+";"+preabo);
        }else if(!MyStringUtils.isEmptyString(pre_time)){
            mado_text.setText(pre_time);
        }else{
            // Also reached when both parts are empty. The empty text then makes the watcher hide
            // the view.
            mado_text.setText(preabo);
        }
    }

    /**
     * Any value other than exactly "外用" falls back to "内服". The field and the label are always
     * updated together.
     */
    private void method(String preMethods){
        if (!MyStringUtils.isEmptyString(preMethods)&&preMethods.equals("外用")){
            preMethod="外用";
            tv_take_method_616.setText("外用");
        }else {
            preMethod="内服";
            tv_take_method_616.setText("内服");
        }
    }
}
