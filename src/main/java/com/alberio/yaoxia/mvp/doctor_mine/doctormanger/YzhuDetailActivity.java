/*
 * Edits one 医嘱 entry or creates a new one, depending on the "update" extra sent by
 * YizhuMangerActivity. In edit mode the presenter loads the entry given by "yzid" into the text
 * box; a text watcher keeps contentyz and the character counter in step with the box. Submitting
 * sends either updateYizhu or addYizhu, and success returns RESULT_OK so the list screen reloads.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter.DetialAndUpdatePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.DetailAndUpdateView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class YzhuDetailActivity extends BaseActivity< DetailAndUpdateView,DetialAndUpdatePresenter> implements DetailAndUpdateView{
    /**
     * Mirrors the text box, and is "" whenever MyStringUtils treats the text as empty; submit
     * reads only this field.
     */
    private String contentyz = "";
    private int ytype = 0;
    @ViewInject(R.id.titleyz)
    TextView titleyz;
    @ViewInject(R.id.yuzhuTxtNum)
    TextView yuzhuTxtNum;
    @ViewInject(R.id.note_et)
    EditText note_et;
    @ViewInject(R.id.root)
    RelativeLayout root;
    /**
     * Set from the "update" extra: 1 means edit, anything else means add.
     */
    int update = -1;
    private int uid = 0;
    String title = "医嘱信息";
    /**
     * Entry id for edit mode, taken from the "yzid" extra (0 if absent).
     */
    int yiid = -1;
    @Override
    public DetialAndUpdatePresenter initPresenter() {
        return new DetialAndUpdatePresenter();
    }

    @Override
    public void initActivity() {

        Intent intent =getIntent();
        update = intent.getIntExtra("update",0);
        yiid = intent.getIntExtra("yzid",0);
        Mlog.e("修改还是添加："+update);
        uid = App.getInstance().getUserInfo(this).getUid();
        if(update == 1 ){
            title = "修改医嘱";
            // Offline, the edit screen opens with an empty box and the entry is not loaded.
            if (NetWorkUtils.isConnected(this)){
                /***
                 * 查询医嘱的详情
                 */
                presenter.detailYizhu(uid,yiid);
            }
        }else {
            title = "新建医嘱";
        }
        titleyz.setText(title);
        //这里实时监听EditText输入字数
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 800, for example "12/800" after 12 characters.
                yuzhuTxtNum.setText(editable.length()+"/800");
                if (!MyStringUtils.isEmptyString(editable.toString())){
                    contentyz = editable.toString();
                }else {
                    contentyz="";
                }

            }
        });

    }
    @org.xutils.view.annotation.Event({R.id.btn_tijiao,R.id.doctormine_shezhi_guanyu_fanhui})
    private void  click(View view){
        switch (view.getId()){
            case R.id.btn_tijiao:
                // Offline, submit sends nothing and shows no tip, but the keyboard is still hidden
                // below.
                if (NetWorkUtils.isConnected(this)){
                    // Both branches refuse empty text with the same tip; ytype is always 0 here.
                    if (update ==1 ) {
                        if(!MyStringUtils.isEmptyString(contentyz)){
                            /***
                             * 修改医嘱
                             */
                            presenter.updateYizhu(uid,contentyz,ytype,yiid);
                        }else {
                            Tip.tipshort(getApplicationContext(),"请输入医嘱内容");
                        }

                    } else {
                        if (!MyStringUtils.isEmptyString(contentyz)){
                            /***
                             * 添加医嘱
                             */
                            presenter.addYizhu(uid,contentyz,ytype);
                        }else {
                            Tip.tipshort(getApplicationContext(),"请输入医嘱内容");
                        }

                    }
                }
                KeyboardUtils.hideKeyboard(this,root);
                break;
            case R.id.doctormine_shezhi_guanyu_fanhui:
                KeyboardUtils.hideKeyboard(this,root);
                finish();
                break;
        }
    }


    @Override
    public void detailYizhuSuccess(YiZhuMssg entity) {
        // Setting the text fires the watcher, which fills contentyz, so an unchanged loaded entry
        // can be submitted as it is.
        note_et.setText(entity.getContent());
        note_et.clearFocus();

    }

    @Override
    public void detailYizhuFailure(String msg) {
        Tip.tipshort(this,"查询失败");

    }

    @Override
    public void UpdateYizhuSuccess(String msg) {
        Tip.tipshort(this,msg);
        // RESULT_OK makes YizhuMangerActivity.onActivityResult reload its first page.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void UpdateYizhuFilure(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void addYizhuSuccess(String msg) {
        Tip.tipshort(this,msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addYizhuFailure(String msg) {
         Tip.tipshort(this,msg);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_yzhu_detail;
    }
}
