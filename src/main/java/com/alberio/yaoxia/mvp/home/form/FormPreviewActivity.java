/*
 * Previews a questionnaire template so the user can tap answers without submitting them. initData
 * takes the sections from the "bodyList" extra, and processQuestion builds two maps keyed by
 * section index: formMap (question id to chosen option ids) and assistMap (question id to
 * question). At the same time it hides conditioned questions and numbers the visible ones. Each
 * option tap goes through onFormClickListener, which updates the option flags and formMap,
 * re-evaluates show conditions of later questions in that section, renumbers the visible questions
 * and refreshes the list. The listener depends on processQuestion having filled both maps for
 * every section. The confirm button only closes the page.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityFromPreviewBinding;
import com.alberio.yaoxia.mvp.home.adapter.NewFormAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FormPreviewActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener{



    private ActivityFromPreviewBinding mBind;


    private int uid;
    private List<FormTemplateDetail2.BodyBean> bodyList;
    private NewFormAdapter formAdapter;


    private String title;


    //存放答案字符串的Map集合
    private HashMap<Integer, HashMap<String, HashSet<String>>> formMap = new HashMap<>();
    /**
     * Lets the tap listener find a condition's source question by id, to read whether it is shown
     * and what type it is.
     */
    private HashMap<Integer, HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean>> assistMap = new HashMap<>();

    public static final int REQUEST_EDIT_FORM = 1001;


    //Item样式的填单框Adapter的点击事件
    private NewFormAdapter.OnFormClickListener onFormClickListener = (headerPos, fPos, childPos) -> {

        // headerPos is the section index, fPos the question index inside it and childPos the
        // option index. headerPos also keys formMap and assistMap, because processQuestion used
        // the list index as the key.
        FormTemplateDetail2.BodyBean bodyBean = formAdapter.getItem(headerPos);

        FormTemplateDetail2.BodyBean.QuestionsBean question = bodyBean.getQuestions().get(fPos);
        FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean options =  question.getOptions().get(childPos);

        HashMap<String, HashSet<String>> stringHashSetHashMap = formMap.get(headerPos);
        HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> stringQuestionsBeanHashMap = assistMap.get(headerPos);

        //填空题部分
        if("TEXT".equals(question.getType())){
            // Text questions take no option taps: nothing changes and the list is not refreshed.
            return;
        }else if("MULTI".equals(question.getType())) { //多选
            // Multiple choice toggles only the tapped option.
            options.setIs_chosen(!options.isIs_chosen());
        }else{ //单选
            //点击后的新状态
            boolean newState = !options.isIs_chosen();
            //不管之前是什么，全部清空
            for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean bean : question.getOptions()) {
                bean.setIs_chosen(false);
            }
            //只要进入，先清空，确保单选
            stringHashSetHashMap.get(question.getId()).clear();
            options.setIs_chosen(newState);

        }


        //处理答案 条目，如果是选中状态，记录选中答案 ，反之，去除
        if(options.isIs_chosen()){
            stringHashSetHashMap.get(question.getId()).add(options.getId());
        }else{
            stringHashSetHashMap.get(question.getId()).remove(options.getId());
        }


        //具有显示条件的题目
        if (fPos < bodyBean.getQuestions().size() - 1) {


            for (int i = fPos + 1 ; i < bodyBean.getQuestions().size(); i++) {
                FormTemplateDetail2.BodyBean.QuestionsBean questionsBean = bodyBean.getQuestions().get(i);
                //如果显示条件不为null 并且 显示条件的条件关系集合大于0 （至少应该有一个条件关系）
                if(questionsBean.getShow_condition() != null && questionsBean.getShow_condition().getConditions() != null && questionsBean.getShow_condition().getConditions().size() > 0){
                    String relation = questionsBean.getShow_condition().getRelation();
                    //当前是否为或者思维
                    boolean isOr = false;
                    //如果它的关系为空或者“or” 则为 或 思维 ，否则是 且 思维
                    if(MyStringUtils.isEmptyString(relation) || "or".equals(relation)){
                        isOr = true;
                    }
                    //得到条件关系的集合
                    List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conditions = questionsBean.getShow_condition().getConditions();
                    //已进行条件判断的 能显示的 的个数，即比较满足条件的个数（用于“且”思维，目标是它的且条件全部满足后显示，或 思维只需大于0）
                    int canShowCount = 0;
                    //通过当前已有的条件个数，一个个对比
                    for (int j = 0; j < conditions.size(); j++) {

                        FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = conditions.get(j);

                        // Answers of the condition's source question in this section. The value is
                        // null when that id isn't a question of this section.
                        HashSet<String> strings = stringHashSetHashMap.get(conditionsBean.getQuestion_id());

                        //当前选中的答案不为空
                        if(strings != null && strings.size() > 0){

                            //作为条件的问题 (答案Id) 如果可以显示
                            if(assistMap.get(headerPos).get(conditionsBean.getQuestion_id()).isShowQuestion()){

                                //做出选择之后的答案与条件答案之间的对比 解决是否能显示
                                int total = conditionsBean.getOption_ids().size();
                                // findNum counts the listed option ids present in the answer. For
                                // option_ids [a,b,c] and answers {a,c}, total is 3 and findNum is
                                // 2.
                                int findNum = 0;
                                for (int k = 0; k < conditionsBean.getOption_ids().size(); k++) {
                                    if(strings.contains(conditionsBean.getOption_ids().get(k))){
                                        findNum ++;
                                    }
                                }


                                if("MULTI".equals(assistMap.get(headerPos).get(conditionsBean.getQuestion_id()).getType())){
                                    //是多选的情况下，获取trigger
                                    String trigger = conditionsBean.getMuti_trigger();
                                    if(MyStringUtils.isEmptyString(trigger)){
                                        //默认的选择状态为checkAny
                                        trigger = "checkAny";
                                    }
                                    // With findNum 2 of 3: checkAny is met, uncheckAny is not,
                                    // checkAll is not (2 ≠ 3), uncheckAll is met (2 < 3). An
                                    // unknown trigger is judged like checkAll.
                                    switch (trigger){
                                        case "checkAny": //默认 选中 条件中的一个及以上
                                            //判断当前选中的个数是否 大于 0
                                            if(findNum > 0){
                                                canShowCount ++;
                                            }
                                            break;
                                        case "uncheckAny": //不选中 任一条件
                                            //判断当前选中的个数是否 等于 0
                                            if(findNum == 0){
                                                canShowCount ++;
                                            }
                                            break;
                                        case "checkAll": //选中所有
                                            //判断当前选中的个数是否等于 条件中的条件个数
                                            if(findNum > 0 && findNum == total){
                                                canShowCount ++;
                                            }
                                            break;
                                        case "uncheckAll": //不选中所有
                                            //判断当前选中的个数是否等于 0 - （total -1）
                                            if(findNum >= 0 && findNum < total){
                                                canShowCount ++;
                                            }
                                            break;
                                        default:
                                            if(findNum > 0 && findNum == total){
                                                canShowCount ++;
                                            }
                                    }
                                }else{
                                    //如果只是单选，选中一个及以上
                                    if(findNum > 0){
                                        canShowCount ++;
                                    }
                                }
                            }else{
                                //作为条件的问题未显示时，停止对比后续条件
                                break;
                            }


                        }
                    }
                    // "or" shows the question when at least one condition counted. "and" shows it
                    // only when every condition counted; for example, 2 of 3 counted keeps it
                    // hidden.
                    if(isOr){
                        if(canShowCount > 0){
                            questionsBean.setShowQuestion(true);
                        }else {
                            questionsBean.setShowQuestion(false);
                        }
                    }else {
                        if(canShowCount > 0 && canShowCount == questionsBean.getShow_condition().getConditions().size()){
                            questionsBean.setShowQuestion(true);
                        }else {
                            questionsBean.setShowQuestion(false);
                        }
                    }
                    //判断是否显示题目牵扯到给同级Question分配ManyNumber
                    //处理现在 这个分类下同一级别的Question分配ManyNumber
                }
            }
        }


        // Renumbers the visible questions 1..n in order; hidden questions keep their previous
        // number. For example, visible, hidden, visible gives 1 and 2.
        int allNum = 0;
        for (int i = 0; i < bodyBean.getQuestions().size(); i++) {
            FormTemplateDetail2.BodyBean.QuestionsBean questionsBean = bodyBean.getQuestions().get(i);
            if(questionsBean.isShowQuestion()){
                allNum++;
                questionsBean.setManyNum(allNum);
            }
        }

        //刷新Adapter
        formAdapter.notifyDataSetChanged();
    };



    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {

        uid = App.getInstance().getUserInfo(this).getUid();

        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // The adapter starts with no data; processQuestion supplies the list, and the listener is
        // wired in at construction.
        formAdapter = new NewFormAdapter(R.layout.item_new_form,null,onFormClickListener);
        mBind.rlvForm.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvForm.setAdapter(formAdapter);



    }

    private void initEvent() {
        mBind.btConfirm.setOnClickListener(this);
    }

    private void initData() {
        // These section objects are the ones the tap listener mutates in place (option flags,
        // visibility, numbers).
        bodyList = (List<FormTemplateDetail2.BodyBean>) getIntent().getSerializableExtra("bodyList");
        title = getIntent().getStringExtra("title");

        mBind.titleFirst.setText("预览问诊单");
        processQuestion();

    }



    @Override
    public int getLayoutResID() {
        return R.layout.activity_from_preview;
    }

    /**
     * 处理详情信息
     */
    private void processQuestion() {
        // Both maps are cleared first, so a rerun rebuilds them from scratch for the current
        // bodyList.
        formMap.clear();

        assistMap.clear();
        //对每个数据体进行HashMap的添加
        for (int i = 0; i < bodyList.size(); i++) {
            FormTemplateDetail2.BodyBean bodyBean = bodyList.get(i);
            List<FormTemplateDetail2.BodyBean.QuestionsBean> questionsBean = bodyBean.getQuestions();
            HashMap<String, HashSet<String>> questionHash = new HashMap<>();
            HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> assistQuestion = new HashMap<>();

            //对这个数据体进行问题的解析
            int allNum = 0;

            //处理是否显示，以及问题的序号，与问题的答案的HashMap处理
            for (int j = 0; j < questionsBean.size(); j++) {
                FormTemplateDetail2.BodyBean.QuestionsBean q = questionsBean.get(j);
                // A question with at least one condition starts hidden and unnumbered;
                // unconditioned ones are numbered in order. For example, [plain, conditioned,
                // plain] gives 1, hidden, 2.
                if(q.getShow_condition() != null && q.getShow_condition().getConditions() != null && q.getShow_condition().getConditions().size() > 0){
                    //现在不显示
                    q.setShowQuestion(false);
                    //默认不分配序号
                }else{
                    allNum ++;
                    q.setManyNum(allNum);  //分配序号
                    q.setShowQuestion(true);
                }
                // Every question gets an empty answer set, so the listener's lookup by question id
                // finds a set for any question of the section.
                questionHash.put(q.getId(),new HashSet<>());
                //第二个HashMap 定死，方便后面处理

                assistQuestion.put(q.getId(),q);

            }
            //每个Body分类参加问题记录
            assistMap.put(i,assistQuestion);
            //每个body中的问题记录
            formMap.put(i, questionHash);

        }

        //设置数据
        formAdapter.setNewInstance(bodyList);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_confirm:
                finish();
                break;
        }

    }
}
