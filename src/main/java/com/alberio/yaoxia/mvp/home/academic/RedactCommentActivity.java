/*
 * Compose screen for a course comment or a reply to one. lastId, courseId, acadecid and username
 * come from the intent; a lastId above 0 marks a reply and puts the username in the hint. Sending
 * trims the text, rejects empty input and passes it to the presenter with a 1/0 anonymity flag. On
 * success the new comment returns to the caller as the "comment" extra with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityRedactCommentBinding;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.presenter.RedactPresenter;
import com.alberio.yaoxia.mvp.home.view.IRedactView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.EmojiExcludeFilter;

public class RedactCommentActivity extends BaseActivity<IRedactView, RedactPresenter> implements IRedactView {

    private ActivityRedactCommentBinding mBind;

    private int courseId; //课程编号
    private int acadecid; //学术专业编号
    private int uid;
    private int lastId; //回复的评论编号
    private String username; //我要回复的评论的用户名

    @Override
    public RedactPresenter initPresenter() {
        return new RedactPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();

        // Missing extras default to 0, and lastId 0 means a top-level comment rather than a reply.
        lastId = getIntent().getIntExtra("lastId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        acadecid = getIntent().getIntExtra("acadecid", 0); // 学术专业编号
        username = getIntent().getStringExtra("username");

        if (lastId > 0) {
            mBind.etRedact.setHint("回复 @" + username + "：");
        } else {
            mBind.etRedact.setHint("欢迎参与交流，请使用文明用语。");
        }

        //发表评论
        mBind.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mBind.etRedact.getText().toString().trim();
                if (MyStringUtils.isEmptyString(s)) {
                    Tip.tipshort(RedactCommentActivity.this, "请输入评论");
                } else {
                    // The anonymity flag is the toggle's selected state: 1 when selected, 0
                    // otherwise.
                    presenter.addComment(lastId, courseId, acadecid, s, uid, mBind.imAnonymity.isSelected() ? 1 : 0);
                }
            }
        });

        //设置编辑框过滤
        mBind.etRedact.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        //评论的文字数量统计
        mBind.etRedact.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 评论描述数量变化
                int num = mBind.etRedact.getText().toString().length();
                mBind.tvContentNum.setText(num + "/150");
            }
        });

        //匿名按钮
        mBind.imAnonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state that the send handler reads as the anonymity flag.
                mBind.imAnonymity.setSelected(!mBind.imAnonymity.isSelected());
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_redact_comment;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, including after a successful post, so the screen always leaves with
        // the bottom slide.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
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
    public void addCommentSuccess(CourseComment courseComment) {
        Tip.tipshort(this, "评论成功");
        Intent intent = new Intent();
        intent.putExtra("comment", courseComment);
        // The caller gets the posted CourseComment under the "comment" key only on success.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addCommentFail(String err) {
        // On failure the screen stays open with the text kept, so the user can retry.
        Tip.tipshort(this, err);
    }

    @Override
    public void addNoteSuccess(String msg) {

    }

    @Override
    public void addNoteFail(String err) {

    }
}
