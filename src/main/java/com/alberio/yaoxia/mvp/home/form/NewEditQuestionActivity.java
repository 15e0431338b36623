/*
 * Edits or creates one form question (title, type "SINGLE"/"MULTI"/"TEXT", options, required
 * switch, answer hint and show condition) and returns it to the caller. The question, the form
 * body and the form arrive as Serializable intent extras, and a missing "question" extra starts a
 * new question placed after all existing ones. Options live in the adapter while editing, and
 * generateQuestion copies the on-screen state into the question object before conditions are
 * edited or the result is returned. Type changes and option deletions are blocked when a later
 * question's show condition depends on this question, which is found by scanning the body's
 * question list from questionPosition onward.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityNewEditQuestionBinding;
import com.alberio.yaoxia.mvp.home.adapter.EditQuestionOptionAdapter;
import com.alberio.yaoxia.mvp.home.entity.ConditionQuestion;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewEditQuestionActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    /**
     * Request code for ConditionActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_CONDITION = 1001;
    private TipDialog selfDialog;
    /**
     * Index of this question in body's question list. It comes from the "questionPosition" extra
     * when editing, or equals the list size for a new question. goCondition treats 0 as the first
     * question, and both isWithOther checks only scan indexes after it.
     */
    private int questionPosition;
    private String preId;
    private String preFormTitle;
    private String preType;
    /**
     * Current type, one of "SINGLE", "MULTI" or "TEXT". It drives the option-count validation and
     * is written into the question by generateQuestion.
     */
    private String type = "SINGLE";
    /**
     * One dialog field is shared by the option dialog and the hint dialog. Each show method
     * dismisses a still-visible previous dialog before replacing the reference.
     */
    private InputDialog inputDialog;
    private int uid;
    /**
     * Holds the working option list. When editing, its data is replaced by the question's own
     * options, and getData() is what generateQuestion stores back.
     */
    private EditQuestionOptionAdapter subjectOptionAdapter;
    private ActivityNewEditQuestionBinding mBind;
    /**
     * The object being edited, mutated in place and returned as the "question" result extra.
     * onActivityResult may replace it with the copy sent back by ConditionActivity.
     */
    private FormTemplateDetail2.BodyBean.QuestionsBean question;
    /**
     * Form body whose question list gives the position, the other titles for the duplicate check,
     * the earlier questions usable as conditions, and the later questions that may depend on this
     * one.
     */
    private FormTemplateDetail2.BodyBean body;
    private List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> optionsList = new ArrayList<>();
    private FormTemplateDetail2 form;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters here: initComponent creates mBind and the adapter, which initEvent and
        // initData dereference.
        initComponent();
        initEvent();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_edit_question;
    }


    public void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // The binding inflates the layout and sets it as the content view, so every view is
        // reached through mBind.
        mBind = (ActivityNewEditQuestionBinding)
                DataBindingUtil.setContentView(this, getLayoutResID());

        subjectOptionAdapter = new EditQuestionOptionAdapter(R.layout.item_edit_question_option, optionsList);
        mBind.rlvOption.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvOption.setAdapter(subjectOptionAdapter);
    }

    public void initEvent() {
        mBind.edSubjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against the 200 limit. For example "abc" gives "3/200",
                // and an empty field gives "0/200".
                if (!MyStringUtils.isEmptyString(s.toString()))
                    mBind.tvSubjectCount.setText(s.toString().length() + "/200");
                else
                    mBind.tvSubjectCount.setText("0/200");
            }
        });

        mBind.swichIsLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        subjectOptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_sub:
                        // Deleting is refused when a later question's condition lists this option
                        // id under this question, because that condition would otherwise point at
                        // a missing option.
                        if (isWithOther(subjectOptionAdapter.getItem(position).getId())) {
                            Tip.tipshort(NewEditQuestionActivity.this, "当前选项被其他问题所依赖，无法删除");
                            return;
                        }
                        subjectOptionAdapter.removeAt(position);
                        subjectOptionAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        subjectOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //修改选项
                showEditQuestionDialog(position);
            }
        });

        mBind.rlCondition.setOnClickListener(this);
        mBind.addSub.setOnClickListener(this);
        mBind.btConfirm.setOnClickListener(this);
        mBind.llCheckSingle.setOnClickListener(this);
        mBind.llCheckMultiple.setOnClickListener(this);
        mBind.llCheckText.setOnClickListener(this);
        mBind.rlTextHint.setOnClickListener(this);
    }

    public void initData() {
        // All three extras are read as Serializable. For a new question, body must be present,
        // because its question count decides the position and id.
        question = (FormTemplateDetail2.BodyBean.QuestionsBean) getIntent().getSerializableExtra("question");
        body = (FormTemplateDetail2.BodyBean) getIntent().getSerializableExtra("body");
        form = (FormTemplateDetail2) getIntent().getSerializableExtra("form");
        mBind.titleFirst.setText("编辑问题");
        mBind.rlTextHint.setVisibility(View.GONE);

        if (question != null) {
            // A missing extra defaults to 0, which goCondition treats as the first question.
            questionPosition = getIntent().getIntExtra("questionPosition", 0);
            preId = question.getId();
            preFormTitle = question.getTitle();
            preType = question.getType();
            // The adapter takes the question's option list as its data, so option edits act on
            // that list.
            subjectOptionAdapter.setNewInstance(question.getOptions());
            if (!MyStringUtils.isEmptyString(preFormTitle)) {
                mBind.edSubjectName.setText(preFormTitle);
                mBind.tvSubjectCount.setText(preFormTitle.toString().length() + "/200");
                mBind.edSubjectName.setSelection(preFormTitle.length());
            }

            // Any type other than "SINGLE" or "MULTI" selects the text button. The type must be
            // non-null, since equals is called on it.
            type = question.getType();
            if (type.equals("SINGLE")) {
                changeBtn(mBind.imCheckSingle);
            } else if (type.equals("MULTI")) {
                changeBtn(mBind.imCheckMultiple);
            } else {
                changeBtn(mBind.imCheckText);
            }

            // Only an exact "TEXT" swaps the options panel for the text panel and shows the hint
            // row, with "未设置" as the label when there is no hint.
            if (type.equals("TEXT")) {
                mBind.subSelet.setVisibility(View.GONE);
                mBind.subText.setVisibility(View.VISIBLE);
                mBind.tvSubText.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "");
                mBind.rlTextHint.setVisibility(View.VISIBLE);
                mBind.tvTextHint.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "未设置");
            }
            mBind.swichIsLine.setChecked(question.getRequired());

            // A condition counts as set only when the condition list exists and is non-empty.
            if (question.getShow_condition() != null && question.getShow_condition().getConditions() != null && question.getShow_condition().getConditions().size() > 0) {
                mBind.tvCondition.setText("已设置");
            } else {
                mBind.tvCondition.setText("未设置");
            }
        } else {
            // New question: it is required by default, and its id comes from the position. For
            // example, a body with 3 questions gives position 3 and id generateQuestionId(3).
            question = new FormTemplateDetail2.BodyBean.QuestionsBean();
            question.setRequired(true);
            int position = 0;
            if (body.getQuestions() != null) {
                position = body.getQuestions().size();
            }
            questionPosition = position;
            String id = CommonUtil.generateQuestionId(position);
            question.setId(id);
            mBind.titleFirst.setText("新建问题");

            // A new question starts as SINGLE, matching the field default, so the options panel
            // stays visible.
            changeBtn(mBind.imCheckSingle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_condition:
                goCondition();
                break;
            case R.id.add_sub:
                showEditQuestionDialog(-1);
                break;
            case R.id.bt_confirm:
                commit();
                break;
            case R.id.ll_check_single:
                // Re-tapping the selected type does nothing. Switching is refused while any later
                // question's condition refers to this question, since such conditions assume the
                // current type's options.
                if (mBind.imCheckSingle.isSelected()) return;
                if (isWithOther()) {
                    Tip.tipshort(NewEditQuestionActivity.this, "当前题目被其他问题所依赖，无法更换此类型");
                    return;
                }
                type = "SINGLE";
                mBind.subSelet.setVisibility(View.VISIBLE);
                mBind.subText.setVisibility(View.GONE);
                mBind.rlTextHint.setVisibility(View.GONE);

                changeBtn(mBind.imCheckSingle);
                break;
            case R.id.ll_check_multiple:
                if (mBind.imCheckMultiple.isSelected()) return;
                if (isWithOther()) {
                    Tip.tipshort(NewEditQuestionActivity.this, "当前题目被其他问题所依赖，无法更换此类型");
                    return;
                }
                type = "MULTI";
                mBind.subSelet.setVisibility(View.VISIBLE);
                mBind.subText.setVisibility(View.GONE);
                mBind.rlTextHint.setVisibility(View.GONE);

                changeBtn(mBind.imCheckMultiple);
                break;
            case R.id.ll_check_text:
                if (mBind.imCheckText.isSelected()) return;
                if (isWithOther()) {
                    Tip.tipshort(NewEditQuestionActivity.this, "当前题目被其他问题所依赖，无法更换此类型");
                    return;
                }
                type = "TEXT";
                mBind.subSelet.setVisibility(View.GONE);
                mBind.subText.setVisibility(View.VISIBLE);
                // Switching to text shows the stored hint, if any, in both the preview and the
                // hint row.
                mBind.tvSubText.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "");
                mBind.rlTextHint.setVisibility(View.VISIBLE);
                mBind.tvTextHint.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "未设置");

                changeBtn(mBind.imCheckText);
                break;
            case R.id.rl_text_hint:
                showQuestionHintDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three type indicators and then selects the given one, so exactly one shows as
     * chosen.
     */
    private void changeBtn(View view) {
        mBind.imCheckSingle.setSelected(false);
        mBind.imCheckMultiple.setSelected(false);
        mBind.imCheckText.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar back both ask before discarding unsaved edits.
        addDialog();
    }

    @Override
    public void onClickBack(View v) {
        addDialog();
    }

    private void addDialog() {
        // Dismisses a dialog that is still showing before a new one replaces the reference, so
        // only one confirm dialog is visible.
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "未保存问题，确认是否退出？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // Finishing here without setResult leaves the caller with the default
                // RESULT_CANCELED, so nothing is saved.
                NewEditQuestionActivity.this.finish();
                selfDialog.dismiss();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    private void goCondition() {
        // Conditions need a titled question, and for choice types at least two options, before
        // they can be set.
        if (MyStringUtils.isEmptyString(mBind.edSubjectName.getText().toString())) {
            Tip.tipshort(getApplicationContext(), "请输入题目名称");
            return;
        }

        if ((type.equals("SINGLE") || type.equals("MULTI")) && subjectOptionAdapter.getItemCount() < 2) {
            Tip.tipshort(getApplicationContext(), "选择题至少有2个选项；");
            return;
        }
        // The first question has no earlier questions it could depend on.
        if (questionPosition == 0) {
            showTipDialog("此题目为第一题，不能设置显示条件");
            return;
        }
        // Syncs the current edits into the question first, so ConditionActivity receives the
        // up-to-date title, type and options.
        generateQuestion();
        List<ConditionQuestion> conditionQuestions = new ArrayList<>();
        // Candidates are the questions before this one in body order, stopping at this question's
        // id. For a new question the id is not yet in the list, so every question is scanned. TEXT
        // questions are skipped. For example, [Q1 SINGLE, Q2 TEXT, Q3 MULTI] gives candidates Q1
        // and Q3.
        for (int i = 0; i < body.getQuestions().size(); i++) {
            FormTemplateDetail2.BodyBean.QuestionsBean bean = body.getQuestions().get(i);
            if (bean.getId().equals(question.getId())) {
                break;
            }
            if ("TEXT".equals(bean.getType())) {
                continue;
            }
            ConditionQuestion conditionQuestion = new ConditionQuestion();
            conditionQuestion.setId(bean.getId());
            // Every candidate starts unchecked with the "checkAny" trigger and carries its options
            // for selection.
            conditionQuestion.setMuti_trigger("checkAny");
            conditionQuestion.setTitle(bean.getTitle());
            conditionQuestion.setType(bean.getType());
            conditionQuestion.setChecked(false);
            conditionQuestion.setOptions(bean.getOptions());
            conditionQuestions.add(conditionQuestion);
        }
        // With only TEXT questions before this one, nothing can be chosen, so the screen is not
        // opened.
        if (conditionQuestions.size() == 0) {
            showTipDialog("此题目暂无可设置显示条件");
            return;
        }

        Intent intent = new Intent(this, ConditionActivity.class);
        intent.putExtra("body", body);
        intent.putExtra("conditionQuestions", (Serializable) conditionQuestions);
        intent.putExtra("question", question);
        startActivityForResult(intent, REQUEST_CONDITION);
    }

    private void commit() {
        // The title is trimmed for this check, so a title of only spaces is rejected.
        if (MyStringUtils.isEmptyString(mBind.edSubjectName.getText().toString().trim())) {
            Tip.tipshort(getApplicationContext(), "请输入题目名称");
            return;
        }
        // Choice types need two or more options. TEXT has no minimum, though the adapter's options
        // are still copied into the question.
        if ((type.equals("SINGLE") || type.equals("MULTI")) && subjectOptionAdapter.getItemCount() < 2) {
            Tip.tipshort(getApplicationContext(), "选择题至少有2个选项；");
            return;
        }
        generateQuestion();

        // Titles are compared exactly against every other question, matched by id. The question's
        // own entry is skipped, so keeping its current title is allowed.
        if (body.getQuestions() != null && body.getQuestions().size() > 0) {
            for (int i = 0; i < body.getQuestions().size(); i++) {
                FormTemplateDetail2.BodyBean.QuestionsBean bean = body.getQuestions().get(i);

                if (!bean.getId().equals(question.getId())) {
                    if (bean.getTitle().equals(question.getTitle())) {
                        Tip.tipshort(getApplicationContext(), "问题名称重复，请修改问题名称");
                        return;
                    }
                }
            }
        }

        // The pool question id is cleared on every save.
        question.setPool_question_id(null);

        // Returns the edited question together with the body. The question is not inserted into
        // the body here.
        Intent intent = new Intent();
        intent.putExtra("question", question);
        intent.putExtra("body", body);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void generateQuestion() {
        question.setType(type);
        // Stores the adapter's current data list as the question's options.
        question.setOptions(subjectOptionAdapter.getData());
        question.setTitle(mBind.edSubjectName.getText().toString());
        question.setRequired(mBind.swichIsLine.isChecked());
    }

    /**
     * 初始化输入弹窗
     */
    private void showEditQuestionDialog(int position) {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        // A negative position means adding a new option. Otherwise the dialog edits the option at
        // that position and is prefilled with its content.
        if (position < 0) {
            inputDialog = new InputDialog(this, "请输入选项", "最多可输入15个字", "");
        } else {
            inputDialog = new InputDialog(this, "修改选项", "最多可输入15个字", subjectOptionAdapter.getItem(position).getContent());
        }
        // Empty input is passed on to onConfirm, where it gets its own tip, and input is capped at
        // 15 characters.
        inputDialog.setNotEmpty(false);
        inputDialog.setMaxLength(15);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // On empty input or a duplicate, the method returns before dismiss, so the dialog
                // stays open for correction.
                if (!MyStringUtils.isEmptyString(content)) {
                    String optionId;
                    if (position < 0) {
                        // A new option must not equal any existing content. When editing, the
                        // option's own row is excluded, so saving unchanged text is allowed.
                        for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean : subjectOptionAdapter.getData()) {
                            if (content.equals(optionsBean.getContent())) {
                                Tip.tipshort(NewEditQuestionActivity.this, "您添加的选项已存在");
                                return;
                            }
                        }
                        // A new option's id comes from the current count. For example, with 2
                        // options the id is generateQuestionId(2).
                        optionId = CommonUtil.generateQuestionId(subjectOptionAdapter.getItemCount());
                    } else {
                        for (int i = 0; i < subjectOptionAdapter.getData().size(); i++) {
                            if (i != position) {
                                if (content.equals(subjectOptionAdapter.getItem(i).getContent())) {
                                    Tip.tipshort(NewEditQuestionActivity.this, "您添加的选项已存在");
                                    return;
                                }
                            }
                        }
                        // An edited option keeps its id, so conditions in later questions that
                        // reference it stay valid.
                        optionId = subjectOptionAdapter.getItem(position).getId();
                    }

                    inputDialog.dismiss();
                    // A fresh bean with only content and id is added, or replaces the row in
                    // place.
                    FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean bean = new FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean();
                    bean.setContent(content);
                    bean.setId(optionId);
                    if (position < 0) {
                        subjectOptionAdapter.addData(bean);
                    } else {
                        subjectOptionAdapter.setData(position, bean);
                    }
                    subjectOptionAdapter.notifyDataSetChanged();
                } else {
                    Tip.tiplong(getApplicationContext(), "请输入内容选项");
                }
            }
        });
        inputDialog.show();
    }

    /**
     * 初始化输入弹窗
     */
    private void showQuestionHintDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        // The hint dialog is prefilled with the current hint, allows up to 50 characters over
        // multiple lines, and accepts empty input.
        inputDialog = new InputDialog(this, "设置此问题回答提示", "最多可输入50个字", question.getHint());
        inputDialog.setNotEmpty(false);
        inputDialog.setMaxLength(50);
        inputDialog.setSingleLine(false);
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // The hint is stored straight on the question, not through generateQuestion. An
                // empty hint shows "" in the preview and "未设置" in the hint row.
                question.setHint(content);
                mBind.tvSubText.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "");
                mBind.tvTextHint.setText(!MyStringUtils.isEmptyString(question.getHint()) ? question.getHint() : "未设置");
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    private TipDialog tipDialog;

    /**
     * Shows an informational dialog whose confirm and cancel buttons both just dismiss it.
     */
    private void showTipDialog(String str) {
        tipDialog = new TipDialog(this, str);
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CONDITION && data != null) {
                // Replaces the edited object with the copy returned by ConditionActivity, which
                // carries the chosen show condition. Later, generateQuestion writes the screen
                // state onto this new object.
                question = (FormTemplateDetail2.BodyBean.QuestionsBean) data.getSerializableExtra("question");
                if (question.getShow_condition() != null && question.getShow_condition().getConditions() != null && question.getShow_condition().getConditions().size() > 0) {
                    mBind.tvCondition.setText("已设置");
                } else {
                    mBind.tvCondition.setText("未设置");
                }
            }
        }
    }

    private boolean isShowCondition() {
        return question != null && question.getShow_condition() != null && question.getShow_condition().getConditions() != null && question.getShow_condition().getConditions().size() > 0;
    }

    /**
     * 判断此题是否有后置依赖问题
     */
    private boolean isWithOther() {
        // Scans questions after questionPosition for a condition whose question_id is this
        // question's id, and stops at the first hit. For example, position 1 in a list of 4 checks
        // indexes 2 and 3. When the question is last, or new (position equals the size), nothing
        // is scanned and the result is false.
        int position = -1;
        if (body.getQuestions() != null && questionPosition < body.getQuestions().size() - 1) {
            for (int i = questionPosition + 1; i < body.getQuestions().size(); i++) {
                FormTemplateDetail2.BodyBean.QuestionsBean bean = body.getQuestions().get(i);
                if (bean.getShow_condition() != null && bean.getShow_condition().getConditions() != null && bean.getShow_condition().getConditions().size() > 0) {
                    List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> temp = bean.getShow_condition().getConditions();
                    for (int j = 0; j < temp.size(); j++) {
                        FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = temp.get(j);
                        if (question.getId().equals(conditionsBean.getQuestion_id())) {
                            position = j;
                            break;
                        }
                    }
                    if (position > -1) break;
                }
            }
        }

        return position > -1;
    }

    /**
     * 判断此选项是否有后置依赖问题
     */
    private boolean isWithOther(String optionId) {
        // Like the check above, but a match also requires the condition's option_ids to contain
        // optionId. Within each later question, only the first condition naming this question is
        // examined, because of the inner break. The count is used only as a found flag.
        int size = 0;
        if (body.getQuestions() != null && questionPosition < body.getQuestions().size() - 1) {
            for (int i = questionPosition + 1; i < body.getQuestions().size(); i++) {
                FormTemplateDetail2.BodyBean.QuestionsBean bean = body.getQuestions().get(i);
                if (bean.getShow_condition() != null && bean.getShow_condition().getConditions() != null && bean.getShow_condition().getConditions().size() > 0) {
                    List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> temp = bean.getShow_condition().getConditions();
                    for (int j = 0; j < temp.size(); j++) {
                        FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = temp.get(j);
                        if (question.getId().equals(conditionsBean.getQuestion_id())) {
                            for (int k = 0; k < conditionsBean.getOption_ids().size(); k++) {
                                if (optionId.equals(conditionsBean.getOption_ids().get(k))) {
                                    size++;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    if (size > 0) break;
                }
            }
        }

        return size > 0;
    }
}
