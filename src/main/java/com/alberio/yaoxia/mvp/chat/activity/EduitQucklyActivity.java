/*
 * Adds or edits a single quick-reply text and sends it through the presenter. A "from_id" extra
 * above 0 selects edit mode, which prefills the "content" extra and later calls update; otherwise
 * save calls add. A success result sets RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.mvp.chat.presenter.AddQuickReplyPresenter;
import com.alberio.yaoxia.mvp.chat.view.AddQuickReplyView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class EduitQucklyActivity extends BaseActivity<AddQuickReplyView, AddQuickReplyPresenter> implements AddQuickReplyView {

    @ViewInject(R.id.note_et)
    LastInputEditText mex_et;
    @ViewInject(R.id.number)
    TextView num;
    @ViewInject(R.id.title_first)
    TextView mtitle_first;
    private String content;
    /**
     * A positive value is the id of the reply being edited and is passed to updateQuickReply; 0
     * means a new reply.
     */
    private int from_id = 0;
    private int uid = 0;

    @Override
    public AddQuickReplyPresenter initPresenter() {
        return new AddQuickReplyPresenter();
    }

    @Override
    public void initActivity() {

        Intent intent = getIntent();
        from_id = intent.getIntExtra("from_id", 0);
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        if(from_id >0){

            content = intent.getStringExtra("content");
            mtitle_first.setText("编辑回复内容");
            mex_et.setText(content);
            // The counter starts at the length of the prefilled text.
            num.setText(""+content.length());
        }else{

            mtitle_first.setText("新增回复内容");
        }

        mex_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as 0. Any length above 300 pins the counter at
                // "300" and shows a tip; otherwise the counter shows the raw length, including
                // spaces.
                if ("".equals(s.toString().trim())) {

                    num.setText("0");
                } else if (s.toString().length() > 300) {

                    num.setText("300");
                    Tip.tipshort(getApplicationContext(), "输入最多字数不超过100");
                } else {

                    String str_num = s.toString().length() + "";
                    num.setText(str_num);
                }
            }
        });
    }

    @Event({R.id.normal_goumai_fanhui, R.id.save})
    private void onClick(View view) {
        switch (view.getId()) {

            case R.id.normal_goumai_fanhui:
                finish();
                break;

            case R.id.save://保存

                // An empty reply is rejected with a tip. Otherwise from_id chooses between
                // updating the existing reply and adding a new one for this uid.
                if (MyStringUtils.isEmptyString(mex_et.getText().toString())) {

                    Tip.tiplong(getApplicationContext(), "请填写回复内容");
                } else {

                    if(from_id >0){

                        presenter.updateQuickReply(uid,from_id,mex_et.getText().toString());
                    }else{

                        presenter.addQuickReply(uid, mex_et.getText().toString());
                    }
                }
                break;
        }

    }

    @Override
    public void quickReplySuccess(String str) {

        Tip.tiplong(getApplicationContext(), str);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void quickReplyFailure(String str) {

        // On failure the screen stays open with its text, so the user can retry.
        Tip.tiplong(getApplicationContext(), str);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_eduit_quckly;
    }

}
