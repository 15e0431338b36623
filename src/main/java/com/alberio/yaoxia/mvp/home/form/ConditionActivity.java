/*
 * Edits the show condition of one form question. It reads the question and a list of candidate
 * condition questions from the launching intent, marks the candidates and options that the
 * question's existing show_condition already references, and then lists copies of the checked
 * candidates that hold only their chosen options. The settings button sends the full candidate
 * list to ConditionSettingActivity and rebuilds the copies from the list it returns. The and/or
 * relation and each row's muti_trigger are picked in one shared RelationFilterDialog. Saving turns
 * the copies back into a ShowConditionBean on the question and returns it as the "question"
 * result.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityConditionBinding;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.adapter.ConditionAdapter;
import com.alberio.yaoxia.mvp.home.entity.ConditionQuestion;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.RelationFilter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.RelationFilterDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class ConditionActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    /**
     * Request code matched in onActivityResult to recognise results coming back from
     * ConditionSettingActivity.
     */
    private final static int REQUEST_EDIT_CONDITION = 1001;

    private ActivityConditionBinding mBind;
    private ConditionAdapter conditionAdapter;
    private int uid;
    /**
     * Full candidate list. Its checked and is_chosen flags are the editable state and get replaced
     * wholesale when the settings screen returns.
     */
    private List<ConditionQuestion> conditionQuestions;
    /**
     * Derived copies shown in the adapter, rebuilt by processSelectCondition. save() reads these,
     * not conditionQuestions, so trigger edits made in the list end up here.
     */
    private List<ConditionQuestion> selectConditionQuestions;
    private FormTemplateDetail2.BodyBean.QuestionsBean question;
    private FormTemplateDetail2.BodyBean body;//调查表
    private RelationFilterDialog relationFilterDialog;
    /**
     * Defaults to "or" and is overwritten from an existing show_condition. Only "and" switches the
     * label, so any other value, null included, displays the "or" text.
     */
    private String relation = "or";//or and
    private LinkedHashMap<String, LinkedHashSet<String>> selectMap = new LinkedHashMap<>();
    private List<RelationFilter> relationList = new ArrayList<>();
    /**
     * Filled lazily with the four trigger choices the first time a row's trigger dialog opens.
     */
    private List<RelationFilter> triggerList = new ArrayList<>();//依赖选项

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates mBind and the adapter, which initEvent and initData
        // both use.
        initComponent();
        initEvent();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_condition;
    }

    public void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Starts with no data; processSelectCondition supplies the list later through
        // setNewInstance.
        conditionAdapter = new ConditionAdapter(R.layout.item_condition, null);
        mBind.rlvCondition.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCondition.setAdapter(conditionAdapter);
    }

    public void initEvent() {
        mBind.btSetting.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
        mBind.llConditionFilter.setOnClickListener(this);
        conditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_multiple_hint){
                    showMutiTriggerDialog(position);
                }
            }
        });

    }

    public void initData() {
        // The casts depend on the caller putting these exact Serializable types under these keys.
        // A missing "question" or "conditionQuestions" extra leads to a NullPointerException in
        // the steps that follow.
        body = (FormTemplateDetail2.BodyBean) getIntent().getSerializableExtra("body");
        question = (FormTemplateDetail2.BodyBean.QuestionsBean) getIntent().getSerializableExtra("question");
        conditionQuestions = (List<ConditionQuestion>) getIntent().getSerializableExtra("conditionQuestions");
        mBind.edFormName.setText(!MyStringUtils.isEmptyString(question.getTitle()) ? question.getTitle() : "");
        processAllCondition();
        processSelectCondition();
    }

    //处理所有条件选项展示
    private void processAllCondition() {
        // Marks state on the received candidates by matching them against the stored conditions.
        // Example: a condition with question_id q2 and option_ids [o1, o3] checks candidate q2,
        // copies its muti_trigger and sets is_chosen on the options with id o1 and o3. Ids with no
        // matching candidate or option are ignored.
        if (question.getShow_condition() != null){
            FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean show_condition = question.getShow_condition();
            if (show_condition.getConditions() != null){
                for (int i = 0; i < show_condition.getConditions().size(); i++) {
                    FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = show_condition.getConditions().get(i);
                    for (int j = 0; j < conditionQuestions.size(); j++) {
                        ConditionQuestion conditionQuestion = conditionQuestions.get(j);
                        // getId() is dereferenced, so a candidate with a null id throws here.
                        if (conditionQuestion.getId().equals(conditionsBean.getQuestion_id())){
                            conditionQuestion.setChecked(true);
                            conditionQuestion.setMuti_trigger(conditionsBean.getMuti_trigger());
                            if (conditionsBean.getOption_ids() != null){
                                for (int k = 0; k < conditionsBean.getOption_ids().size(); k++) {
                                    String id = conditionsBean.getOption_ids().get(k);
                                    if (conditionQuestion.getOptions() != null){
                                        for (int l = 0; l < conditionQuestion.getOptions().size(); l++) {
                                            FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean = conditionQuestion.getOptions().get(l);
                                            if (id.equals(optionsBean.getId())){
                                                optionsBean.setIs_chosen(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when getConditions() is null, so the stored relation always replaces the
            // default.
            relation = question.getShow_condition().getRelation();
        }
        if ("and".equals(relation)){
            mBind.tvAllCondition.setText("“且”关系（需要满足所有关联条件）");
        }else {
            mBind.tvAllCondition.setText("“或”关系（需要其中一个关联条件）");

        }
    }

    //处理选中条件展示
    private void processSelectCondition() {
        // A fresh list on each call, so the copies rebuilt after the settings screen returns never
        // mix with earlier ones.
        selectConditionQuestions = new ArrayList<>();
        for (int i = 0; i < conditionQuestions.size(); i++) {
            ConditionQuestion conditionQuestion = conditionQuestions.get(i);
            // A question only appears if it is checked, has a non-null option list and has at
            // least one chosen option. A checked question with no chosen options is silently left
            // out.
            if (conditionQuestion.isChecked()){
                if (conditionQuestion.getOptions() != null){
                    List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> optionsBeans = new ArrayList<>();
                    for (int j = 0; j < conditionQuestion.getOptions().size(); j++) {
                        FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean = conditionQuestion.getOptions().get(j);
                        if (optionsBean.isIs_chosen()){
                            // Copies the chosen options instead of reusing them, so the candidate
                            // list keeps all its options while the row shows only the chosen ones.
                            FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean1 = new FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean();
                            optionsBean1.setIs_chosen(optionsBean.isIs_chosen());
                            optionsBean1.setContent(optionsBean.getContent());
                            optionsBean1.setId(optionsBean.getId());
                            // The option number comes from j, the option's index in the full
                            // option list, not from its position among the chosen ones. If only
                            // the third option is chosen, it gets the label for index 2.
                            optionsBean1.setOptionNumber(DigitToLetterUtils.digitExchangeLetter(j));
                            optionsBeans.add(optionsBean1);
                        }
                    }
                    if (optionsBeans.size() > 0){
                        ConditionQuestion conditionQuestion1 = new ConditionQuestion();
                        conditionQuestion1.setChecked(conditionQuestion.isChecked());
                        conditionQuestion1.setType(conditionQuestion.getType());
                        conditionQuestion1.setTitle(conditionQuestion.getTitle());
                        conditionQuestion1.setMuti_trigger(conditionQuestion.getMuti_trigger());
                        conditionQuestion1.setOptions(optionsBeans);
                        conditionQuestion1.setId(conditionQuestion.getId());
                        selectConditionQuestions.add(conditionQuestion1);
                    }
                }
            }
        }
        conditionAdapter.setNewInstance(selectConditionQuestions);
        // Zero rows shows the no-data view. One row shows the list but hides the relation row,
        // since and/or only matters with two or more rows; two or more show both.
        if (conditionAdapter.getItemCount() > 0){
            mBind.llCondition.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
            if (conditionAdapter.getItemCount() > 1){
                mBind.llAllCondition.setVisibility(View.VISIBLE);
            }else {
                mBind.llAllCondition.setVisibility(View.GONE);
            }
        }else {
            mBind.llCondition.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_setting://配置条件
                Intent intent = new Intent(ConditionActivity.this, ConditionSettingActivity.class);
                // Sends the whole candidate list, including checked and chosen flags, so the
                // settings screen starts from the current state.
                intent.putExtra("conditionQuestions", (Serializable)conditionQuestions);
                startActivityForResult(intent, REQUEST_EDIT_CONDITION);
                break;
            case R.id.tv_title_right://保存
                save();
                break;
            case R.id.ll_condition_filter://条件筛选
                showRelationFilterDialog();
                break;
        }
    }

    private void save() {
        // Nothing selected clears the question's show condition entirely instead of saving an
        // empty one.
        if (selectConditionQuestions == null || selectConditionQuestions.size() == 0){
            question.setShow_condition(null);
        }else {
            FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean show_condition = new FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean();
            show_condition.setRelation(relation);
            List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conditionsBeans = new ArrayList<>();
            // One ConditionsBean per displayed row. Its option_ids hold only the chosen options,
            // because each copy contains nothing else.
            for (ConditionQuestion conditionQuestion : selectConditionQuestions) {
                FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = new FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean();
                conditionsBean.setQuestion_id(conditionQuestion.getId());
                conditionsBean.setMuti_trigger(conditionQuestion.getMuti_trigger());
                List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> optionsBeans = conditionQuestion.getOptions();
                List<String> option_ids = new ArrayList<>();
                if (optionsBeans != null){
                    for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean : optionsBeans) {
                        option_ids.add(optionsBean.getId());
                    }
                }
                conditionsBean.setOption_ids(option_ids);
                conditionsBeans.add(conditionsBean);
            }
            show_condition.setConditions(conditionsBeans);
            question.setShow_condition(show_condition);
        }
        Intent intent = new Intent();
        // Returns the same question object, now carrying the rebuilt or cleared show_condition, to
        // the launching screen.
        intent.putExtra("question", question);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel or back from the settings screen keeps the current lists unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_EDIT_CONDITION:
                    if (data != null) {
                        // Only the candidate list is replaced and the copies are rebuilt.
                        // processAllCondition is not rerun, so the relation chosen so far and the
                        // newly returned flags are kept as they are.
                        conditionQuestions = (List<ConditionQuestion>) data.getSerializableExtra("conditionQuestions");
                        processSelectCondition();
                    }
                    break;
            }
        }
    }

    //筛选条件对话框
    private void showRelationFilterDialog() {
        // Both relation choices are built once and then reused. Their type strings "and" and "or"
        // are what end up in relation.
        if (relationList.size() == 0){
            RelationFilter relationFilter1 = new RelationFilter("and", "“且”关系（需要满足所有关联条件）", "“且”关系（需要满足所有关联条件）", "#FF333333", "#FF9D2A32");
            RelationFilter relationFilter2 = new RelationFilter("or", "“或”关系（需要其中一个关联条件）", "“或”关系（需要其中一个关联条件）", "#FF333333", "#FF9D2A32");
            relationList.add(relationFilter1);
            relationList.add(relationFilter2);
        }
        // The dialog field is shared with the trigger picker, so any dialog still showing is
        // closed before a new one replaces the reference.
        if (relationFilterDialog != null && relationFilterDialog.isShowing()){
            relationFilterDialog.dismiss();
        }
        // The current relation is passed in, presumably so the dialog can mark the active choice.
        relationFilterDialog = new RelationFilterDialog(this, relationList, relation);
        relationFilterDialog.setOnRelationFilterListener(new RelationFilterDialog.OnRelationFilterListener() {
            @Override
            public void onSelected(int position) {
                RelationFilter relationFilter = relationList.get(position);
                mBind.tvAllCondition.setText(relationFilter.getContent());
                // Only the field and label change here. The value reaches the question only when
                // save() runs.
                relation = relationFilter.getType();
                relationFilterDialog.dismiss();
            }
        });
        relationFilterDialog.show();
    }

    //依赖选项对话框
    private void showMutiTriggerDialog(int position) {
        // The row item is a copy in selectConditionQuestions, so the trigger chosen below is what
        // save() writes out.
        String mutiTrigger = conditionAdapter.getItem(position).getMuti_trigger();
        // A row with no stored trigger is treated as "checkAny" for the dialog's current choice.
        // The item itself stays empty until the user picks one.
        if (MyStringUtils.isEmptyString(mutiTrigger)) mutiTrigger = "checkAny";
        if (triggerList.size() == 0){
            RelationFilter relationFilter1 = new RelationFilter("uncheckAny", "当<font color=#9D2A32>未选中</font>其中<font color=#9D2A32>任意一个</font>时，出现当前题目", "当选中其中任意一个时，出现当前题目");
            RelationFilter relationFilter2 = new RelationFilter("checkAny", "当<font color=#9D2A32>选中</font>其中<font color=#9D2A32>任意一个</font>时，出现当前题目", "当选中其中任意一个时，出现当前题目");
            RelationFilter relationFilter3 = new RelationFilter("uncheckAll", "当<font color=#9D2A32>未选中</font>其中<font color=#9D2A32>全部选项</font>时，出现当前题目", "当未选中其中全部选项时，出现当前题目");
            RelationFilter relationFilter4 = new RelationFilter("checkAll", "当<font color=#9D2A32>选中</font>其中<font color=#9D2A32>全部选项</font>时，出现当前题目", "当选中其中全部选项时，出现当前题目");
            triggerList.add(relationFilter1);
            triggerList.add(relationFilter2);
            triggerList.add(relationFilter3);
            triggerList.add(relationFilter4);
        }
        if (relationFilterDialog != null && relationFilterDialog.isShowing()){
            relationFilterDialog.dismiss();
        }
        relationFilterDialog = new RelationFilterDialog(this, triggerList, mutiTrigger);
        relationFilterDialog.setOnRelationFilterListener(new RelationFilterDialog.OnRelationFilterListener() {
            @Override
            public void onSelected(int childPosition) {
                RelationFilter relationFilter = triggerList.get(childPosition);
                // The click position is captured from the enclosing call. The list can only be
                // rebuilt in onActivityResult, which needs this screen in front, so the position
                // still points at the same row when the user picks.
                conditionAdapter.getItem(position).setMuti_trigger(relationFilter.getType());
                conditionAdapter.notifyDataSetChanged();
                relationFilterDialog.dismiss();
            }
        });
        relationFilterDialog.show();
    }

}
