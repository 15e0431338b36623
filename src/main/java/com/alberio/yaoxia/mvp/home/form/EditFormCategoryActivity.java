/*
 * Edits one category of a form: its name and its ordered list of questions, shown through a list
 * adapter, with the finished category sent back to the launching screen. Opening needs the whole
 * form under the extra "form" and, when editing, the category under "body". Question add, edit,
 * library import and preview each open another screen. The create, edit and import screens report
 * back through onActivityResult, which reloads the adapter and the category object they share.
 * Reordering and deleting are refused whenever they would break a show condition, which ties a
 * question to an earlier question's id. Saving checks the name and question count, rejects a name
 * already used by another category, and returns the category with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityEditFormCategoryBinding;
import com.alberio.yaoxia.mvp.home.adapter.NewEditFormQuestionAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The adapter's list, the body object and lastPosition are the state shared by the click handlers,
 * the dialogs and onActivityResult, and they must stay consistent with each other.
 */
public class EditFormCategoryActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private NewEditFormQuestionAdapter editFormQuestionAdapter;
    private ActivityEditFormCategoryBinding mBind;
    private int uid;
    private TipDialog selfDialog;

    private FormTemplateDetail2.BodyBean body;
    private FormTemplateDetail2 form;

    /**
     * Is -1 while a new question is being created and the row index while an existing one is being
     * edited. onActivityResult reads it to choose between appending and replacing.
     */
    private int lastPosition = -1;

    /**
     * These three request codes let onActivityResult tell apart the create, edit and library
     * screens it launched.
     */
    private static final int REQUEST_CREATE_SUBJECT = 1001;
    private static final int REQUEST_EDIT_SUBJECT = 1002;
    private static final int REQUEST_SUBJECT_LIBRARY = 1003;

    /**
     * Serves only as an empty starting list for the adapter, because initData installs the
     * category's own questions right after.
     */
    private List<FormTemplateDetail2.BodyBean.QuestionsBean> questionsList = new ArrayList<>();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    /**
     * The order matters: initComponent creates the binding and adapter that initEvent attaches
     * listeners to, and initData then fills both.
     */
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    public void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        editFormQuestionAdapter = new NewEditFormQuestionAdapter(R.layout.item_new_edit_form_question, questionsList);
        mBind.rlvSubject.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvSubject.setAdapter(editFormQuestionAdapter);
    }

    public void initEvent() {
        mBind.btCreateSubject.setOnClickListener(this);
        mBind.llSubject.setOnClickListener(this);
        mBind.llSubjectPreview.setOnClickListener(this);
        mBind.llQuestionImport.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
        mBind.btQuestionImport.setOnClickListener(this);
        editFormQuestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Every child click reads its row from the adapter first, so the move and edit
                // branches all work on the item as it is currently displayed.
                final FormTemplateDetail2.BodyBean.QuestionsBean questionsBean = editFormQuestionAdapter.getItem(position);
                boolean isChanged = false;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Recorded so the edited question that comes back can be put into this
                        // same row.
                        lastPosition = position;
                        Intent intent = new Intent(EditFormCategoryActivity.this, NewEditQuestionActivity.class);
                        intent.putExtra("question", questionsBean);
                        intent.putExtra("body", body);
                        intent.putExtra("form", form);
                        intent.putExtra("questionPosition", position);
                        startActivityForResult(intent, REQUEST_EDIT_SUBJECT);
                        break;
                    case R.id.rl_delete:
                        deleteQuestion(position);
                        break;
                    // Moving to the top is refused only if this question's own show conditions
                    // name a question now above it, since it would then come before a question it
                    // depends on.
                    case R.id.tv_stick:
//                        置顶
                        for (int i = 0; i < position; i++) {
                            FormTemplateDetail2.BodyBean.QuestionsBean questionsBean1 = editFormQuestionAdapter.getItem(i);
                            if (questionsBean.getShow_condition() != null) {
                                if (questionsBean.getShow_condition().getConditions() != null && questionsBean.getShow_condition().getConditions().size() > 0) {
                                    for (FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean : questionsBean.getShow_condition().getConditions()) {
                                        if (questionsBean1.getId().equals(conditionsBean.getQuestion_id())) {
                                            isChanged = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (isChanged) {
                            Tip.tipshort(EditFormCategoryActivity.this, "该问题被其他问题关联，不支持置顶");
                            return;
                        } else {
                            // The removed item is put back at index 0; for example, in [A,B,C]
                            // pinning C gives [C,A,B]. The removal is made directly on the backing
                            // list, so the whole list is redrawn afterwards.
                            editFormQuestionAdapter.addData(0, editFormQuestionAdapter.getData().remove(position));
                            editFormQuestionAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_up:
                        isChanged = false;
                        // Moving up is refused when this question depends on the row directly
                        // above it, because the two would swap places.
                        FormTemplateDetail2.BodyBean.QuestionsBean upQuestion = editFormQuestionAdapter.getItem(position - 1);
                        if (questionsBean.getShow_condition() != null) {
                            if (questionsBean.getShow_condition().getConditions() != null && questionsBean.getShow_condition().getConditions().size() > 0) {
                                for (FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean : questionsBean.getShow_condition().getConditions()) {
                                    if (upQuestion.getId().equals(conditionsBean.getQuestion_id())) {
                                        isChanged = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (isChanged) {
                            Tip.tipshort(EditFormCategoryActivity.this, "该问题关联上道问题，不支持上移");
                            return;
                        } else {
                            // For example, with [A,B,C], moving C up removes it to leave [A,B] and
                            // reinserts it at index 1, giving [A,C,B].
                            editFormQuestionAdapter.addData(position - 1, editFormQuestionAdapter.getData().remove(position));
                            editFormQuestionAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_down:
                        isChanged = false;
                        // Moving down checks the other way round: it is refused when the row below
                        // has a show condition on this question.
                        FormTemplateDetail2.BodyBean.QuestionsBean downQuestion = editFormQuestionAdapter.getItem(position + 1);
                        if (downQuestion.getShow_condition() != null) {
                            if (downQuestion.getShow_condition().getConditions() != null && downQuestion.getShow_condition().getConditions().size() > 0) {
                                for (FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean : downQuestion.getShow_condition().getConditions()) {
                                    if (questionsBean.getId().equals(conditionsBean.getQuestion_id())) {
                                        isChanged = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (isChanged) {
                            Tip.tipshort(EditFormCategoryActivity.this, "该问题被其他问题关联，不支持下移");
                            return;
                        } else {
                            // For example, with [A,B,C], moving A down removes it to leave [B,C]
                            // and reinserts it at index 1, giving [B,A,C].
                            editFormQuestionAdapter.addData(position + 1, editFormQuestionAdapter.getData().remove(position));
                            editFormQuestionAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        mBind.edFormName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current name length over a fixed 10, so "Sales" displays "5/10".
                // Nothing in this code stops longer text from being typed.
                mBind.tvNameCount.setText(mBind.edFormName.getText().toString().length() + "/" + 10);
            }
        });
    }

    public void initData() {
        // The form extra is required, because the new-category branch below reads it without a
        // null check.
        body = (FormTemplateDetail2.BodyBean) getIntent().getSerializableExtra("body");
        form = (FormTemplateDetail2) getIntent().getSerializableExtra("form");

        mBind.titleFirst.setText("编辑分类问题");
        // When no category is passed, a new one is started and its id comes from
        // CommonUtil.generateQuestionId.
        if (body == null) {
            body = new FormTemplateDetail2.BodyBean();
            // The index is the current number of categories in the form; for example, a form
            // holding three categories passes 3.
            int index = form.getBody() != null ? form.getBody().size() : 0;
            String cateId = CommonUtil.generateQuestionId(index);
            body.setCateId(cateId);
            mBind.titleFirst.setText("新建分类问题");
        }
        mBind.edFormName.setText(!MyStringUtils.isEmptyString(body.getCateName()) ? body.getCateName() : "");

        mBind.tvNameCount.setText(mBind.edFormName.getText().toString().length() + "/" + 10);

        // The adapter now works on the category's own question list. The four views below are
        // switched as a set, so an empty list shows the no-data view and the create button, and
        // hides the question list and the action row.
        editFormQuestionAdapter.setNewInstance(body.getQuestions());
        if (editFormQuestionAdapter.getItemCount() > 0) {
            mBind.llQuestion.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
            mBind.btCreateSubject.setVisibility(View.GONE);
            mBind.rlActions.setVisibility(View.VISIBLE);
        } else {
            mBind.llQuestion.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.btCreateSubject.setVisibility(View.VISIBLE);
            mBind.rlActions.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_form_category;
    }

    /**
     * Asks for confirmation first, and the row at the given position is read only when the user
     * confirms.
     */
    private void deleteQuestion(final int position) {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        // The exit prompt reuses the same dialog field, so any dialog still showing is dismissed
        // before it is replaced.
        selfDialog = new TipDialog(this, "是否删除问题？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                selfDialog.dismiss();
                FormTemplateDetail2.BodyBean.QuestionsBean questionsBean = editFormQuestionAdapter.getItem(position);
                // A question that has show conditions of its own cannot be deleted.
                if (questionsBean.getShow_condition() != null && (questionsBean.getShow_condition().getConditions() != null && questionsBean.getShow_condition().getConditions().size() > 0)) {
                    Tip.tipshort(EditFormCategoryActivity.this, "此问题已设置关联条件，不可被删除");
                    return;
                }

//                判断是否关联后续问题
                boolean isQuestionRelativity = false;
                // Only rows after this one are scanned for a condition naming its id. The last row
                // has nothing after it and skips the scan.
                if (position < editFormQuestionAdapter.getItemCount() - 1) {
                    for (int i = position + 1; i < editFormQuestionAdapter.getItemCount(); i++) {
                        FormTemplateDetail2.BodyBean.QuestionsBean questionsBean1 = editFormQuestionAdapter.getItem(i);
                        if (questionsBean1.getShow_condition() != null && (questionsBean1.getShow_condition().getConditions() != null && questionsBean1.getShow_condition().getConditions().size() > 0)) {
                            int sensitizationIndex = -1;
                            List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conditionsBeans = questionsBean1.getShow_condition().getConditions();
                            for (int j = 0; j < conditionsBeans.size(); j++) {
                                FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = conditionsBeans.get(j);
                                if (questionsBean.getId().equals(conditionsBean.getQuestion_id())) {
                                    sensitizationIndex = j;
                                    break;
                                }
                            }
                            if (sensitizationIndex > -1) {
                                isQuestionRelativity = true;
                                break;
                            }
                        }
                    }
                }

                if (isQuestionRelativity) {
                    Tip.tipshort(EditFormCategoryActivity.this, "此问题被其他问题关联，不可删除");
                    return;
                }

                // Once the delete is allowed, the row is removed and the empty-state views are
                // switched to match the new count.
                editFormQuestionAdapter.removeAt(position);
                editFormQuestionAdapter.notifyDataSetChanged();
                if (editFormQuestionAdapter.getItemCount() > 0) {
                    mBind.llQuestion.setVisibility(View.VISIBLE);
                    mBind.noData.setVisibility(View.GONE);
                    mBind.btCreateSubject.setVisibility(View.GONE);
                    mBind.rlActions.setVisibility(View.VISIBLE);
                } else {
                    mBind.llQuestion.setVisibility(View.GONE);
                    mBind.noData.setVisibility(View.VISIBLE);
                    mBind.btCreateSubject.setVisibility(View.VISIBLE);
                    mBind.rlActions.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.bt_create_subject:
            case R.id.ll_subject:
                // Setting -1 here marks the returned question as new, so onActivityResult appends
                // it.
                lastPosition = -1;
                intent = new Intent(this, NewEditQuestionActivity.class);
                intent.putExtra("body", body);
                intent.putExtra("form", form);
                startActivityForResult(intent, REQUEST_CREATE_SUBJECT);
                break;
            case R.id.bt_question_import:
            case R.id.ll_question_import:
                intent = new Intent(this, QuestionLibraryActivity.class);
                MapIntent mapIntent = new MapIntent();
                // Each current question is keyed by its pool question id when that is set, and by
                // its own id otherwise. Insertion order is kept, and a repeated key overwrites the
                // earlier value but keeps that first position.
                LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionsBeanMap = new LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean>();
                if (editFormQuestionAdapter.getItemCount() > 0) {
                    for (FormTemplateDetail2.BodyBean.QuestionsBean questionsBean : editFormQuestionAdapter.getData()) {
                        if (!MyStringUtils.isEmptyString(questionsBean.getPool_question_id())) {
                            questionsBeanMap.put(questionsBean.getPool_question_id(), questionsBean);
                        } else {
                            questionsBeanMap.put(questionsBean.getId(), questionsBean);
                        }
                    }
                }
                mapIntent.setMap(questionsBeanMap);
                intent.putExtra("mapIntent", mapIntent);
                intent.putExtra("form", form);
                intent.putExtra("body", body);
                startActivityForResult(intent, REQUEST_SUBJECT_LIBRARY);
                break;
            case R.id.ll_subject_preview:
                // Preview applies the same name and question-count checks as save, but uses the
                // untrimmed text and returns no result.
                String title = mBind.edFormName.getText().toString();
                if (MyStringUtils.isEmptyString(title)) {
                    Tip.tipshort(getApplicationContext(), "请输入分类名称");
                    return;
                }
                if (editFormQuestionAdapter.getItemCount() == 0) {
                    Tip.tipshort(getApplicationContext(), "请添加问题");
                    return;
                }

                // Writes the list and name into the body so the preview screen receives the
                // current edits, passed as a one-element category list.
                body.setQuestions(editFormQuestionAdapter.getData());
                body.setCateName(title);

                List<FormTemplateDetail2.BodyBean> bodyBeans = new ArrayList<>();
                bodyBeans.add(body);
                intent = new Intent(this, FormPreviewActivity2.class);
                intent.putExtra("bodyList", (Serializable) bodyBeans);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.tv_title_right:
                save();
                break;
        }
    }

    @Override
    public void onClickBack(View v) {
        addDialog();
    }

    @Override
    public void onBackPressed() {
        addDialog();
    }

    /**
     * Both the title-bar back action and the system back key come here, so leaving always asks
     * first. Confirming finishes without setting a result.
     */
    private void addDialog() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
        selfDialog = new TipDialog(this, "未保存分类问题，确认是否退出？");
        selfDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                finish();
                selfDialog.dismiss();
            }

            @Override
            public void onCancel() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * The name is trimmed before both the empty check and the duplicate check.
     */
    private void save() {
        String title = mBind.edFormName.getText().toString().trim();
        if (MyStringUtils.isEmptyString(title)) {
            Tip.tipshort(getApplicationContext(), "请输入分类名称");
            return;
        }
        if (editFormQuestionAdapter.getItemCount() == 0) {
            Tip.tipshort(getApplicationContext(), "请添加问题");
            return;
        }

        // The body is updated before the duplicate check, so it already holds the new name and
        // questions even when that check refuses to save.
        body.setQuestions(editFormQuestionAdapter.getData());
        body.setCateName(title);

        if (form.getBody() != null && form.getBody().size() > 0) {
            for (FormTemplateDetail2.BodyBean body : form.getBody()) {
                // A clash is another category with a different cateId but the same name. For
                // example, renaming category b to "Basic" when category a is already named "Basic"
                // is rejected, while category a keeps its own name because its own entry is
                // skipped.
                if (!body.getCateId().equals(this.body.getCateId()) && body.getCateName().equals(this.body.getCateName())) {
                    Tip.tipshort(getApplicationContext(), "分类名称重复，请修改分类名称");
                    return;
                }
            }
        }

        // The whole category goes back under the "body" extra with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("body", body);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CREATE_SUBJECT:
                case REQUEST_EDIT_SUBJECT:
                    FormTemplateDetail2.BodyBean.QuestionsBean question = (FormTemplateDetail2.BodyBean.QuestionsBean) data.getSerializableExtra("question");
                    // The returned body replaces the local one, and its question list becomes the
                    // adapter's data before the returned question is applied to it.
                    body = (FormTemplateDetail2.BodyBean) data.getSerializableExtra("body");
                    editFormQuestionAdapter.setNewInstance(body.getQuestions());

                    // When editing, the question replaces the row saved in lastPosition; otherwise
                    // it is appended at the end.
                    if (lastPosition > -1) {
                        editFormQuestionAdapter.setData(lastPosition, question);
                    } else {
                        editFormQuestionAdapter.addData(question);
                    }
                    editFormQuestionAdapter.notifyDataSetChanged();

                    body.setQuestions(editFormQuestionAdapter.getData());
                    if (editFormQuestionAdapter.getItemCount() > 0) {
                        mBind.llQuestion.setVisibility(View.VISIBLE);
                        mBind.noData.setVisibility(View.GONE);
                        mBind.btCreateSubject.setVisibility(View.GONE);
                        mBind.rlActions.setVisibility(View.VISIBLE);
                    } else {
                        mBind.llQuestion.setVisibility(View.GONE);
                        mBind.noData.setVisibility(View.VISIBLE);
                        mBind.btCreateSubject.setVisibility(View.VISIBLE);
                        mBind.rlActions.setVisibility(View.GONE);
                    }
                    // Reset so that a later result is treated as a new question unless an edit
                    // sets the index again.
                    lastPosition = -1;
                    break;
                case REQUEST_SUBJECT_LIBRARY:
                    if (data != null) {
                        List<FormTemplateDetail2.BodyBean.QuestionsBean> selectedQuestionsBeans = (List<FormTemplateDetail2.BodyBean.QuestionsBean>) data.getSerializableExtra("selectedQuestions");
                        // The library's selection replaces the whole list, so questions left
                        // unselected there are dropped. That is why the current questions were
                        // passed to the library in the map.
                        editFormQuestionAdapter.setNewInstance(selectedQuestionsBeans);

                        body.setQuestions(editFormQuestionAdapter.getData());
                        if (editFormQuestionAdapter.getItemCount() > 0) {
                            mBind.llQuestion.setVisibility(View.VISIBLE);
                            mBind.noData.setVisibility(View.GONE);
                            mBind.btCreateSubject.setVisibility(View.GONE);
                            mBind.rlActions.setVisibility(View.VISIBLE);
                        } else {
                            mBind.llQuestion.setVisibility(View.GONE);
                            mBind.noData.setVisibility(View.VISIBLE);
                            mBind.btCreateSubject.setVisibility(View.VISIBLE);
                            mBind.rlActions.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }


}
