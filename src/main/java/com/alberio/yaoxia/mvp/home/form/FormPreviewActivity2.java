/*
 * Shows a form passed in the intent as a list of question groups, with one tab and one pager page
 * per group, so the user can answer it and watch conditional questions appear or vanish.
 * processQuestion builds, for each group, an empty answer set per question (formMap) and a lookup
 * of questions by id (assistMap); it also hides every question that has show conditions and
 * numbers the rest. Each page's fragment calls changeForm when an option is tapped. changeForm
 * updates the option flags and answer set, re-checks the conditions of the later questions in that
 * group, renumbers the visible questions, and pushes the group back to its tab and fragment.
 * bodyList must be read before initData runs, and questionTabs and questionFragments must keep the
 * same indices as bodyList.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityFormPreview2Binding;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionCateTab;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.flyco.SlidingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FormPreviewActivity2 extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityFormPreview2Binding mBind;
    private int uid;
    private List<FormTemplateDetail2.BodyBean> bodyList;

    /**
     * Indexed by group position, the same as bodyList and questionTabs; changeForm uses its btII
     * argument to index all of them.
     */
    private List<FormPreviewQuestionFragment> questionFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> questionTabs = new ArrayList<>();
    /**
     * 问卷的答案
     * key是body的position
     * value是所有题目的答案
     */
    private HashMap<Integer, HashMap<String, HashSet<String>>> formMap = new HashMap<>();

    /**
     * 每组题目按题目id索引，用于判断跳题条件
     * <p>
     * key是body的position
     * value是这组题目，key为题目id
     */
    private HashMap<Integer, HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean>> assistMap = new HashMap<>();

    /**
     * 切换tab
     */
    private OnTabSelectListener mTabSelectListener = new OnTabSelectListener() {
        // Moving the pager triggers mPageChangeCallback, which sets the same tab again, so the tab
        // bar and pager stay in step whichever one the user touches.
        @Override
        public void onTabSelect(int position) {
            //tab切换
            mBind.vpForm.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {
            //重新选择
        }
    };

//===================================================================== 生命周期 ↓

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

//===================================================================== 基础初始化 ↓

    /**
     * 基础初始化
     */
    private void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // The binding has to exist before initEvent and initFragment touch mBind, which is why
        // initComponent runs first.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // Precondition: the intent must carry "bodyList", because processQuestion iterates it with
        // no null check.
        bodyList = (List<FormTemplateDetail2.BodyBean>) getIntent().getSerializableExtra("bodyList");


    }

    /**
     * 事件注册
     */
    private void initEvent() {
        mBind.btConfirm.setOnClickListener(this);
    }

    /**
     * 数据获取
     */
    private void initData() {
        //获取跳转过来的问卷，并进行tab生成
        processQuestion();
        // Runs after processQuestion, so the tab entities and fragments are built from questions
        // whose visibility and numbers are already set.
        initFragment();

    }

    /**
     * 初始化每组题目的显示状态、题号及答案集合
     */
    private void processQuestion() {
        // Cleared first so that a second call rebuilds both maps from bodyList instead of mixing
        // in old entries.
        formMap.clear();
        assistMap.clear();
        for (int i = 0; i < bodyList.size(); i++) {

            List<FormTemplateDetail2.BodyBean.QuestionsBean> questionList = bodyList.get(i).getQuestions();

            HashMap<String, HashSet<String>> nodeMap = new HashMap<>();
            HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionBeanMap = new HashMap<>();

            /**
             * 顺序号  出现几道题目
             */
            int orderNum = 0;
            for (int j = 0; j < questionList.size(); j++) {

                //设置是否展示题目
                FormTemplateDetail2.BodyBean.QuestionsBean questionBean = questionList.get(j);
                // Nothing is answered yet, so a question with any show condition starts hidden and
                // takes no number.
                if (questionBean.getShow_condition() != null
                        && questionBean.getShow_condition().getConditions() != null
                        && questionBean.getShow_condition().getConditions().size() > 0) {
                    //预览模式不能直接显示“显示跳题”
                    questionBean.setShowQuestion(false);
                } else {
                    // Only unconditional questions are counted, e.g. if questions 0, 1 and 3 have
                    // no conditions, they get numbers 1, 2 and 3, and question 2 gets none.
                    orderNum++;
                    questionBean.setManyNum(orderNum);
                    questionBean.setShowQuestion(true);
                }
                // Every question, shown or hidden, gets an empty answer set, so changeForm can
                // call nodeMap.get on any question id in the group; if two questions share an id,
                // the later one replaces the earlier.
                nodeMap.put(questionBean.getId(), new HashSet<String>());
                questionBeanMap.put(questionBean.getId(), questionBean);
            }
            assistMap.put(i, questionBeanMap);
            formMap.put(i, nodeMap);
        }
    }

    /**
     * 重新构建问卷，选择题，勾选selected     跳题
     *
     * @param btII     题目分组位置
     * @param optionII 题目位置
     * @param itemII   选项位置
     */

    public void changeForm(int btII, int optionII, int itemII) {
        // 题目分组
        FormTemplateDetail2.BodyBean bodyBean = bodyList.get(btII);
        // 单个题目
        FormTemplateDetail2.BodyBean.QuestionsBean currentQuestion = bodyBean.getQuestions().get(optionII);
        // 选项
        FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean currentOption = currentQuestion.getOptions().get(itemII);

        HashMap<String, HashSet<String>> nodeMap = formMap.get(btII);
        HashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionBeanMap = assistMap.get(btII);

        //判断是否是文字题
        if ("TEXT".equals(currentQuestion.getType())) {
            // Text questions hold no chosen options, so there is nothing to toggle or re-evaluate.
            return;
        } else if ("MULTI".equals(currentQuestion.getType())) {
            //如果是多选题，直接设置相反状态值
            currentOption.setIs_chosen(!currentOption.isIs_chosen());
        } else {
            //如果是单选题，将之前都清空
            boolean curIsSel = !currentOption.isIs_chosen();
            // Single choice: curIsSel was captured before this reset, so tapping an option that is
            // already chosen leaves no option chosen, and tapping a new one leaves only that one
            // chosen.
            for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean selOpt : currentQuestion.getOptions()) {
                selOpt.setIs_chosen(false);
            }
            // The answer set is emptied along with the flags, so it never holds more than one
            // option id for a single-choice question.
            nodeMap.get(currentQuestion.getId()).clear();
            currentOption.setIs_chosen(curIsSel);
        }

        //将对应选项的答案添加进去
        if (currentOption.isIs_chosen()) {
            nodeMap.get(currentQuestion.getId()).add(currentOption.getId());
        } else {
            nodeMap.get(currentQuestion.getId()).remove(currentOption.getId());
        }


        /**
         * 设置显示题目，顺序号
         */
        //排列显示题号
        int orderNum = 0;

        //判断当前题目后面的题目显示状态
        if (optionII < bodyBean.getQuestions().size() - 1) {
            //当前题目后面还有题目
            for (int i = optionII + 1; i < bodyBean.getQuestions().size(); i++) {
                // Only questions after the tapped one are re-evaluated; earlier questions keep
                // their current visibility.
                FormTemplateDetail2.BodyBean.QuestionsBean questionBean = bodyBean.getQuestions().get(i);

                //有显示条件的题目才需要重新判断
                if (questionBean.getShow_condition() != null
                        && questionBean.getShow_condition().getConditions() != null
                        && questionBean.getShow_condition().getConditions().size() > 0) {
                    // A null, empty or "or" relation means any one satisfied condition is enough;
                    // any other value needs every condition to be satisfied.
                    String relation = questionBean.getShow_condition().getRelation();

                    boolean isOr = false;
                    if (MyStringUtils.isEmptyString(relation))
                        isOr = true;
                    if ("or".equals(relation))
                        isOr = true;


                    //跳题的统计
                    int qStatus = 0;

                    List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conList = questionBean.getShow_condition().getConditions();

                    // A condition counts toward qStatus only if the question it refers to has at
                    // least one answer; conditions on unanswered questions are skipped.
                    for (int j = 0; j < conList.size(); j++) {
                        FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean conditionsBean = conList.get(j);
                        //获取条件对应题目的已选答案
                        HashSet<String> answerSet = nodeMap.get(conditionsBean.getQuestion_id());

                        //HashSet里有数据才统计该条件，没有内容则跳过
                        if (answerSet != null && answerSet.size() > 0) {

                            //获取条件对应题目的显示状态，如果没有显示的话，停止统计后续条件
                            FormTemplateDetail2.BodyBean.QuestionsBean nodeQuestion = questionBeanMap.get(conditionsBean.getQuestion_id());
                            // If the referenced question is hidden, the remaining conditions are
                            // not checked, so qStatus keeps only what was counted before this one.
                            if (!nodeQuestion.isShowQuestion()) {
                                break;
                            }

                            //选项匹配数量
                            int itemCount = conditionsBean.getOption_ids().size();

                            //选项答案统计
                            int answerNum = 0;
                            // Counts how many of the condition's option ids are among the chosen
                            // answers, e.g. option_ids [a, b, c] with answers {a, c} gives
                            // answerNum 2.
                            for (int k = 0; k < conditionsBean.getOption_ids().size(); k++) {

                                if (answerSet.contains(conditionsBean.getOption_ids().get(k))) {
                                    answerNum++;
                                }
                            }

                            //如果当前跳题节点选项是多选,则要处理数字
                            if ("MULTI".equals(nodeQuestion.getType())) {
                                // A missing trigger is treated as "checkAny".
                                String multiTrigger = conditionsBean.getMuti_trigger();
                                if (MyStringUtils.isEmptyString(multiTrigger))
                                    multiTrigger = "checkAny";
                                // With itemCount 3 and answerNum 2, "checkAny" and "uncheckAll"
                                // count the condition, while "uncheckAny" and the default rule
                                // (every listed option chosen) do not.
                                switch (multiTrigger) {
                                    //选中任一
                                    case "checkAny":
                                        if (answerNum > 0)
                                            qStatus++;
                                        break;
                                    //选中所有
                                    default:
                                        // Any trigger value other than the three named cases falls
                                        // here, whatever its position in the switch.
                                        if (answerNum > 0 && answerNum == itemCount)
                                            qStatus++;
                                        break;
                                    //未全部选中
                                    case "uncheckAll":
                                        if (answerNum >= 0 && answerNum < itemCount)
                                            qStatus++;
                                        break;
                                    //全不选
                                    case "uncheckAny":
                                        if (answerNum == 0)
                                            qStatus++;
                                        break;
                                }
                            } else {
                                // For non-multi questions, choosing any one listed option
                                // satisfies the condition.
                                if (answerNum > 0)
                                    qStatus++;
                            }
                        }

                    }

                    // E.g. with 3 conditions and 2 of them counted, the OR relation shows the
                    // question here, while any other relation falls to the next check and hides
                    // it.
                    if (isOr && qStatus > 0) {
                        //添加这道题
                        questionBean.setShowQuestion(true);
                        continue;
                    }


                    if (qStatus > 0 && qStatus == questionBean.getShow_condition().getConditions().size()) {
                        //添加这道题
                        questionBean.setShowQuestion(true);
                        continue;
                    }

                    // A hidden question keeps its own answer set in nodeMap, so conditions on it
                    // can still see those answers, but the check at the hidden-question break
                    // stops them from counting.
                    questionBean.setShowQuestion(false);
                }
            }
        }

        // Renumbers the whole group in order, e.g. visible questions at indices 0, 2 and 3 become
        // 1, 2 and 3.
        for (int i = 0; i < bodyBean.getQuestions().size(); i++) {
            FormTemplateDetail2.BodyBean.QuestionsBean questionBean = bodyBean.getQuestions().get(i);
            if (questionBean.isShowQuestion()) {
                orderNum++;
                questionBean.setManyNum(orderNum);
            }
        }

        //将答案都替换进去，然后数据更新
        ((QuestionCateTab) questionTabs.get(btII)).setBody(bodyBean);
        // Sets the tab title again from the entity whose body was just replaced.
        mBind.tbForm.getTitleView(btII).setText(questionTabs.get(btII).getTabTitle());
        // The fragment has to redraw its list, or the new visibility and numbers would not appear.
        questionFragments.get(btII).notifyData(bodyBean);
    }

    /**
     * Keeps the tab bar in step when the user swipes pages.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbForm.setCurrentTab(position);
        }
    };

    private void initFragment() {
        questionTabs.clear();
        List<QuestionCateTab> temList = new ArrayList<>();
        for (int i = 0; i < bodyList.size(); i++) {
            temList.add(new QuestionCateTab(i, bodyList.get(i)));
        }
        questionTabs.addAll(temList);

        questionFragments.clear();
        for (CustomTabEntity customTabEntity : questionTabs) {
            // Each fragment receives its tab entity through its arguments, in the same order as
            // questionTabs.
            questionFragments.add(FormPreviewQuestionFragment.getQuestionFragment((QuestionCateTab) customTabEntity));
        }

        String[] titles = new String[questionTabs.size()];
        for (int i = 0; i < questionTabs.size(); i++) {
            titles[i] = questionTabs.get(i).getTabTitle();
        }
        // The adapter hands back the fragments already held in questionFragments, so changeForm's
        // questionFragments.get(btII) refers to the instance shown on that page.
        mBind.vpForm.setAdapter(new SlidingAdapter(FormPreviewActivity2.this) {

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment createFragment(int position) {
                return questionFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return questionTabs.size();
            }
        });
        mBind.tbForm.setViewPager(mBind.vpForm, titles);
        // A limit equal to the page count keeps every page within the offscreen range, so pages
        // are not torn down as the user swipes away from them.
        mBind.vpForm.setOffscreenPageLimit(questionTabs.size());
        mBind.vpForm.setUserInputEnabled(true);
        mBind.vpForm.registerOnPageChangeCallback(mPageChangeCallback);
        mBind.tbForm.setOnTabSelectListener(mTabSelectListener);

    }

    //===================================================================== 基础方法 ↓

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm button only closes the preview; the answers in formMap are not passed
        // anywhere.
        if (id == R.id.bt_confirm) {
            finish();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_form_preview2;
    }


}
