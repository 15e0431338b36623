/*
 * Lets the user write a new note or edit an existing one, then submits it through RedactPresenter,
 * which reports back through the IRedactView callbacks. initActivity reads the course id, academic
 * id, note id and any existing text from the launching intent. The title-bar action then edits the
 * note when its id is above zero, or adds a new one otherwise. On success the activity returns
 * RESULT_OK and closes, and the same id and type fields decide its exit animation.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityRedactNoteBinding;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.presenter.RedactPresenter;
import com.alberio.yaoxia.mvp.home.view.IRedactView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.EmojiExcludeFilter;

public class RedactNoteActivity extends BaseActivity<IRedactView, RedactPresenter> implements IRedactView {
    private ActivityRedactNoteBinding mBind;
    private int id;
    private int acadecid, courseId, uid, type;
    private String content;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_redact_note;
    }

    @Override
    public RedactPresenter initPresenter() {
        return new RedactPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        courseId = getIntent().getIntExtra("courseId", 0);
        acadecid = getIntent().getIntExtra("acadecid", 0);
        content = getIntent().getStringExtra("content");
        id = getIntent().getIntExtra("id", 0);
        // type is 1 only when both ids are absent. For example, courseId 0 and acadecid 0 give 1,
        // while courseId 7 gives 0. The value goes to addNote and also controls the exit animation
        // in finish.
        if (courseId == 0 && acadecid == 0)
            type = 1;
        else type = 0;


        if (!MyStringUtils.isEmptyString(content)) {
            mBind.etRedact.setText(content);
            // Places the cursor after the prefilled text so typing continues at the end.
            mBind.etRedact.setSelection(content.length());
        }
        // setFilters replaces the whole filter array, so afterwards the emoji filter is the only
        // filter on this field.
        mBind.etRedact.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mBind.tvTitleRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Trimming makes an entry of only whitespace count as empty, so it is rejected
                // with a prompt.
                String note = mBind.etRedact.getText().toString().trim();
                if (MyStringUtils.isEmptyString(note)) {
                    Tip.tipshort(RedactNoteActivity.this, "请输入笔记");
                    return;
                }
                if (id > 0) {
                    presenter.editNote(id, note, uid);
                } else
                    presenter.addNote(courseId, acadecid, note, uid, type);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-down transition is skipped only for a new note (id 0) with type 1. For
        // example, id 0 with courseId 3 still animates.
        if (type != 0 && id == 0)
            return;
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
    public void addNoteSuccess(String note) {
        Tip.tipshort(this, note);
        // setResult is called before finish so the caller receives RESULT_OK and knows a note was
        // saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addNoteFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void addCommentSuccess(CourseComment courseComment) {

    }

    @Override
    public void addCommentFail(String msg) {

    }
}
