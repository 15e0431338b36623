/*
 * Edits one form question, which arrives as a serialized BodyBean extra and goes back the same way
 * through setResult. initActivity fills the title box, the question type and the option list from
 * that bean. It then wires the option adapter, a title length counter and the type radio group.
 * The radio listener is attached only after the initial check, so it never fires for the loaded
 * state. Options are added or edited through a SelfDialog built by setDilog, which writes into the
 * same list instance the adapter shows. Commit validates the input, copies title, type and options
 * back onto the bean and finishes, while the back button and back key open a confirm-exit dialog
 * instead.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.mvp.chat.adapter.EduitFormSubjectAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class EduitSubjectActivity extends BaseActivity<INoDateView, NoDataPresenter>
        implements INoDateView {

    @ViewInject(R.id.input_title)
    EditText minput_title;
    @ViewInject(R.id.num_content)
    TextView mnum_content;
    @ViewInject(R.id.listview)
    MyListView myListView;
    @ViewInject(R.id.scroview)
    ScrollView mscroview;
    @ViewInject(R.id.radiogroup)
    private RadioGroup radiogroup;
    @ViewInject(R.id.sub_selet)
    LinearLayout sub_selet;
    @ViewInject(R.id.sub_text)
    LinearLayout sub_text;
    /**
     * Bean being edited. A blank one is created when no bean arrives, and its title, type and
     * options are overwritten on commit.
     */
    FormTemplateDetail.BodyBean entity;
    EduitFormSubjectAdapter adapter;
    /**
     * Option rows shared with the adapter by reference, so every change is followed by setSortList
     * to redraw the list view. It stays an empty list for a TEXT question loaded from the intent.
     */
    List<FormTemplateDetail.BodyBean.OptionsBean> list = new ArrayList<>();
    /**
     * Question type, one of "SINGLE", "MULTI" or "TEXT". It is set from the bean, then by the
     * radio group, and written back on commit.
     */
    private String type = "SINGLE";
    /**
     * Index of the option chosen for editing. onEdiutClick sets it before setDilog(1) reads it.
     */
    private int tpostion = 0;
    Handler mhander = new Handler();
    /**
     * Holds whichever dialog was shown last, option or exit, so onDestroy can dismiss it.
     */
    private SelfDialog selfDialog;
    private String formTitle;
    EduitFormSubjectAdapter.TitleClickListener listener;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        Intent in = getIntent();
        if (in != null) {
            entity = (FormTemplateDetail.BodyBean) in.getSerializableExtra("OptionsBean");
            if (entity != null) {
                formTitle = entity.getTitle();
                if (!MyStringUtils.isEmptyString(formTitle)) {
                    minput_title.setText(formTitle);
                    // The counter shows the title length against the 50 limit, e.g. a 12-character
                    // title gives "(12/50)".
                    mnum_content.setText("(" + formTitle.toString().length() + "/50)");
                    minput_title.setSelection(formTitle.length());
                }
                type = entity.getType();
                if (type.equals("SINGLE")) {
                    //单选
                    list = entity.getOptions();
                    radiogroup.check(R.id.d_button);
                } else if (type.equals("MULTI")) {
                    //多选
                    list = entity.getOptions();
                    radiogroup.check(R.id.muit_button);
                } else {
                    //问答
                    radiogroup.check(R.id.wd_button);
                }
                // Needed because the checked-change listener is attached further down, so the
                // check() calls above do not switch the panels themselves.
                if (type.equals("TEXT")) {
                    sub_selet.setVisibility(View.GONE);
                    sub_text.setVisibility(View.VISIBLE);
                }
            } else {
                entity = new FormTemplateDetail.BodyBean();
            }
        }
        listener = new EduitFormSubjectAdapter.TitleClickListener() {
            @Override
            public void onDeleteClick(int i) {
                // Removes by position, so the index from the adapter must match the order of this
                // same list.
                list.remove(i);
                adapter.setSortList(list);
            }

            @Override
            public void onEdiutClick(int i) {
                tpostion = i;
                setDilog(1);
            }
        };
        adapter = new EduitFormSubjectAdapter(list, this, listener);
        myListView.setAdapter(adapter);
        // Refreshes the counter after every edit; an emptied box shows "(0/50)".
        minput_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!MyStringUtils.isEmptyString(s.toString())) {
                    mnum_content.setText("(" + s.toString().length() + "/50)");
                } else {
                    mnum_content.setText("(0/50)");
                }
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type keeps any options already entered, and commit writes the options
                // for every type, so a question switched to TEXT still carries them back.
                switch (checkedId) {
                    case R.id.d_button:
                        type = "SINGLE";
                        sub_selet.setVisibility(View.VISIBLE);
                        sub_text.setVisibility(View.GONE);
                        break;
                    case R.id.muit_button:
                        type = "MULTI";
                        sub_selet.setVisibility(View.VISIBLE);
                        sub_text.setVisibility(View.GONE);
                        break;
                    case R.id.wd_button:
                        sub_selet.setVisibility(View.GONE);
                        sub_text.setVisibility(View.VISIBLE);
                        type = "TEXT";
                        break;
                }

            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_eduit_subject;
    }

    @Event(value = {R.id.normal_goumai_fanhui, R.id.add_sub, R.id.comit})
    private void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.normal_goumai_fanhui:
                isexit();
                break;
            case R.id.add_sub:
                // The 20-option limit is checked only here, before the add dialog opens.
                if (list != null && list.size() == 20) {
                    Tip.tiplong(EduitSubjectActivity.this, "当前最多添加20个选项");
                    return;
                }
                formTitle = minput_title.getText().toString();
                setDilog(0);
                break;
            case R.id.comit:
                formTitle = minput_title.getText().toString();
                // Commit needs a non-empty title and, for SINGLE or MULTI, at least two options;
                // TEXT needs none. A failed check shows a tip and keeps the screen open.
                if (MyStringUtils.isEmptyString(formTitle)) {
                    Tip.tipshort(getApplicationContext(), "请输入题目名称");
                    return;
                }
                if (type.equals("SINGLE") || type.equals("MULTI")) {
                    if (list.size() < 2) {
                        Tip.tipshort(getApplicationContext(), "选择题至少有2个选项；");
                        return;
                    }
                }
                entity.setType(type);
                entity.setOptions(list);
                entity.setTitle(formTitle);
                // The edited bean goes back under the same "OptionsBean" key it arrived with, so
                // the caller can read it with that key alongside RESULT_OK.
                Intent in = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("OptionsBean", entity);
                in.setClass(EduitSubjectActivity.this, EduitFormActivity.class);
                in.putExtras(bundle);
                setResult(RESULT_OK, in);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * type 为 0 时新增选项，否则修改 tpostion 处的选项
     */
    public void setDilog(int type) {
        // The int parameter shadows the String field type, so every type in this method, including
        // inside the yes listener, is the mode: 0 adds, above 0 edits. Edit mode preloads the
        // option text at tpostion.
        selfDialog = new SelfDialog(EduitSubjectActivity.this);
        if (type > 0) {
            selfDialog.setEdittext(list.get(tpostion).getContent());
            selfDialog.setTitle("修改选项");
        } else {
            selfDialog.setTitle("请输入选项");
        }
        selfDialog.setHintName("最多可输入15个字");
        selfDialog.setMaxlines(15);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String data) {
                // Empty input shows a tip and leaves the dialog open, so nothing is added or
                // replaced.
                if (MyStringUtils.isEmptyString(data)) {
                    Tip.tiplong(getApplicationContext(), "请输入选项内容");
                } else {
                    FormTemplateDetail.BodyBean.OptionsBean entiy = new FormTemplateDetail.BodyBean.OptionsBean();
                    entiy.setContent(data);
                    if (type == 0) {
                        list.add(entiy);
                        adapter.setSortList(list);
                        // The scroll runs 300 ms later so the refreshed list has had time to grow,
                        // bringing the new bottom row into view.
                        mhander.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mscroview.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        }, 300);
                    } else {
                        // Removing and then inserting at the same index replaces the option in
                        // place and keeps the order of the others.
                        list.remove(tpostion);
                        list.add(tpostion, entiy);
                        adapter.setSortList(list);
                    }
                    selfDialog.dismiss();
                }
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last dialog shown may still be open when the activity ends, and dismissing it here
        // keeps its window from outliving the activity.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    /**
     * 退出提示
     */
    public void isexit() {
        // Confirming finishes without saving; the edited bean is only returned by commit.
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("还未保存题目，确认退出操作？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String data) {
                EduitSubjectActivity.this.finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the same confirmation as the back button, so leaving always
        // asks first.
        isexit();
    }
}
