/*
 * Edits a personal introduction. The current text arrives in the "jianjie" extra and is placed in
 * an editable field with the cursor at the end and a live character counter. Saving hides the
 * keyboard and returns the trimmed text under the same "jianjie" key with RESULT_OK; empty or
 * whitespace-only text is refused with a toast. The back button finishes without setting a result.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class Gerenzhiliao_jianjieActivity extends BaseActivity<INoDateView,NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.jianjie_tv)
    EditText jianjie_tv;
    @ViewInject(R.id.jianjie_img_fanhui)
    ImageView jianjie_img_fanhui;
    @ViewInject(R.id.jianjie_bt_baocun)
    TextView jianjie_bt_baocun;
    @ViewInject(R.id.jianjie_et_shuru)
    EditText jianjie_et_shuru;
    @ViewInject(R.id.rl50)
    RelativeLayout rl50;
    @ViewInject(R.id.number)
    TextView num;
    @ViewInject(R.id.texts)
    LinearLayout texts;
    @ViewInject(R.id.activity_gerenzhiliao_jianjie)
    RelativeLayout root;
    /**
     * Holds only the starting length of the extra; typing updates the counter view but not this
     * field.
     */
    int length = 0;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_gerenzhiliao_jianjie;
    }

    @Override
    public void initActivity() {
        // The stored "uType" defaults to 1, and only a stored 0 changes the hint.
        int u = (int) SpUtil.get(this,"uType",1);
        if (u==0){
            jianjie_et_shuru.setHint("请在此输入您的个人介绍");
        }
        Intent intent = getIntent();
        jianjie_et_shuru.setText(intent.getStringExtra("jianjie"));
        jianjie_bt_baocun.setVisibility(View.VISIBLE);
        jianjie_et_shuru.setEnabled(true);
        jianjie_et_shuru.setFocusable(true);
        texts.setVisibility(View.VISIBLE);
        // A missing extra gives selection and counter 0; otherwise the cursor goes after the last
        // character.
        jianjie_et_shuru.setSelection(intent.getStringExtra("jianjie")!=null?intent.getStringExtra("jianjie").length():0);
        length = intent.getStringExtra("jianjie")!=null?intent.getStringExtra("jianjie").length():0;
        num.setText(""+length);
        jianjie_et_shuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The counter counts untrimmed text, so "  ab" shows 4, but whitespace-only text shows
            // 0. Above 1000 characters the counter stays at 1000 and a toast appears on every
            // edit; for example, 1005 characters shows "1000". The text itself is left as typed.
            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString().trim())){
                    num.setText("0");
                }else if (s.toString().length()>1000){
                    num.setText("1000");
                    Tip.tipshort(Gerenzhiliao_jianjieActivity.this,"输入最多字数不超过1000");
                }else {
                    num.setText(""+s.toString().length());
                }
            }
        });
    }
    /**
     * The input field is bound here, but it has no case of its own, so taps on it fall through to
     * default and do nothing.
     */
    @Event({R.id.jianjie_bt_baocun,R.id.jianjie_et_shuru,R.id.jianjie_img_fanhui})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.jianjie_img_fanhui:
                finish();
                break;
            case R.id.jianjie_bt_baocun:
                // The keyboard is hidden first, so it does not stay open over the screen that is
                // returned to.
                KeyboardUtils.hideKeyboard(Gerenzhiliao_jianjieActivity.this,root);
                Bundle bundle = new Bundle();
                if(jianjie_et_shuru.getText().toString().trim().equals("")&&jianjie_et_shuru.getText().toString().trim().isEmpty()){
                    Tip.tipshort(getApplicationContext(),"简介内容不能为空");
                    return;
                }else{
                    // Trimmed text is returned, so leading and trailing spaces counted by the
                    // counter are not saved; the caller reads it from the "jianjie" extra.
                    bundle.putString("jianjie",jianjie_et_shuru.getText().toString().trim());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }

    }
}
