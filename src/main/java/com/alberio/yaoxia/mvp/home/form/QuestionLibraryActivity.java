/*
 * Lets the user pick questions from a question pool, grouped into category tabs, and returns them
 * merged with the questions passed in. A presenter fetches the categories for the user id and the
 * current keywords. getPoolQuestionCateSuccess then rebuilds one QuestionLibraryFragment per
 * category inside a ViewPager2 that is kept in step with a tab bar. selectQuestionMap is the
 * selection state, keyed by pool question id, and it is shared with every fragment through
 * getSelectQuestionMap; fragments edit it directly and then call setCheckNumHint. The confirm
 * button merges the selection into the incoming map and finishes with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityQuestionLibraryBinding;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;
import com.alberio.yaoxia.mvp.home.presenter.QuestionLibPresenter;
import com.alberio.yaoxia.mvp.home.view.IQuestionLibView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.flyco.SlidingAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionLibraryActivity extends BaseActivity<IQuestionLibView, QuestionLibPresenter> implements IQuestionLibView, View.OnClickListener {
    private ActivityQuestionLibraryBinding mBind;
    private MapIntent mapIntent;
    /**
     * Parallel to questionTabs: index i holds the fragment for tab i, and both lists are rebuilt
     * on each category load.
     */
    private List<QuestionLibraryFragment> questionLibFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> questionTabs = new ArrayList<>();
    private int uid;
    /**
     * Last submitted search text; it starts empty so the first load in initData fetches with no
     * filter, and it changes only on the keyboard search action.
     */
    private String keywords = "";
    /**
     * Flat list of every question from the latest category load; setCheckNumHint compares its size
     * with the selection count to choose the check-all label.
     */
    private List<FormTemplateDetail2.BodyBean.QuestionsBean> allQuestions = new ArrayList<>();
    /**
     * Selected questions keyed by pool question id, in the order they were picked; the fragments
     * hold this same instance, so entries they add are seen here without copying.
     */
    private LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> selectQuestionMap = new LinkedHashMap<>();

    public String getKeywords() {
        return keywords;
    }

    @Override
    public QuestionLibPresenter initPresenter() {
        return new QuestionLibPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_question_library;
    }

    /**
     * Order matters: initComponent binds the layout and sets mBind, which initEvent and initData
     * both dereference.
     */
    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    private void initEvent() {
        mBind.tvConfirm.setOnClickListener(this);
        mBind.tvSearchCancel.setOnClickListener(this);
        mBind.imSearchClose.setOnClickListener(this);
        mBind.tvCheckAll.setOnClickListener(this);
        mBind.etSubject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action submits a query: it stores the text in keywords,
                // hides the keyboard, reloads every category, and returns true so the action is
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = mBind.etSubject.getText().toString();
                    KeyboardUtils.hideKeyboard(QuestionLibraryActivity.this, mBind.activityParent);
                    presenter.getPoolQuestionAllV616(uid, keywords);
                    return true;
                }
                return false;
            }
        });
        mBind.etSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // The clear icon shows only while the trimmed text is non-empty, so text made only
                // of spaces keeps it hidden.
                if (MyStringUtils.isEmptyString(text.toString().trim())) {
                    mBind.imSearchClose.setVisibility(View.GONE);
                } else {
                    mBind.imSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private FormTemplateDetail2 form;
    private FormTemplateDetail2.BodyBean body;
    /**
     * Questions already in the form, taken from the MapIntent extra and keyed by pool question id;
     * on confirm this map is copied and the new picks are appended to the copy.
     */
    private LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionMap;
    private void initData() {
        // The mapIntent extra must be present because its map is read without a null check; a null
        // map becomes an empty one so confirm can still merge.
        mapIntent = (MapIntent) getIntent().getSerializableExtra("mapIntent");
        form = (FormTemplateDetail2) getIntent().getSerializableExtra("form");
        body = (FormTemplateDetail2.BodyBean) getIntent().getSerializableExtra("body");
        questionMap = mapIntent.getMap();
        if (questionMap == null) {
            questionMap = new LinkedHashMap<>();
        }
        presenter.getPoolQuestionAllV616(uid, keywords);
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
    public void getPoolQuestionSuccess(List<FormTemplateDetail2.BodyBean.QuestionsBean> questions) {

    }

    @Override
    public void getPoolQuestionFail(String msg) {

    }

    @Override
    public void getPoolQuestionCateSuccess(List<QuestionLibCate> questionLibCates) {
        // Rebuilds allQuestions from scratch and re-marks the selection against this result, using
        // isImport to record which selected questions appeared in it.
        allQuestions.clear();
        List<String> questionsTitle = new ArrayList<>();

        for (QuestionLibCate questionCate : questionLibCates) {
            if (questionCate.getItems() != null && questionCate.getItems().size() > 0) {
                for (FormTemplateDetail2.BodyBean.QuestionsBean question : questionCate.getItems()) {
                    allQuestions.add(question);
                    // The label read here was set by the previous setCheckNumHint, so a search
                    // made while everything was selected selects the whole new result; otherwise
                    // only questions already in the map are marked.
                    if ("取消全选".equals(mBind.tvCheckAll.getText().toString())) {
                        question.setImport(true);
                        selectQuestionMap.put(question.getPool_question_id(), question);
                    } else {
                        if (selectQuestionMap.containsKey(question.getPool_question_id())) {
                            question.setImport(true);
                            selectQuestionMap.put(question.getPool_question_id(), question);
                        }
                    }
                }
            }
        }

        // 找出本次结果中未出现的已选题目，并重置导入标记
        List<String> nonImportIds = new ArrayList<>();
        // Example: with A and B selected and a search that returns only A, A has isImport true and
        // B false, so B is queued for removal. The flag is then cleared on every entry, so it only
        // means "seen in this load" while this method runs. Entries with an empty pool id are
        // never removed here.
        for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> entry : selectQuestionMap.entrySet()) {
            FormTemplateDetail2.BodyBean.QuestionsBean question = entry.getValue();
            if (!MyStringUtils.isEmptyString(question.getPool_question_id()) && !question.isImport()) {
                nonImportIds.add(question.getPool_question_id());
            }
            question.setImport(false);
        }
        // Ids are collected first and removed in a second loop, because removing from a
        // LinkedHashMap while iterating its entry set throws ConcurrentModificationException.
        for (String nonExistentId : nonImportIds) {//移除本次结果中不存在的已选题目
            selectQuestionMap.remove(nonExistentId);
        }
        setCheckNumHint();

        questionTabs.clear();
        // QuestionLibCate serves as the tab entity, so each tab is also the category that is cast
        // back and handed to its fragment below.
        questionTabs.addAll(questionLibCates);
        questionLibFragments.clear();
        for (CustomTabEntity tab : questionTabs) {
            QuestionLibraryFragment questionLibFragment = QuestionLibraryFragment.getQuestionLibFragment((QuestionLibCate) tab);
            questionLibFragments.add(questionLibFragment);
        }
        // Titles are copied into an array that both the adapter's getPageTitle and the tab bar
        // read by position.
        String[] titles = new String[questionTabs.size()];
        for (int i = 0; i < questionTabs.size(); i++) {
            titles[i] = questionTabs.get(i).getTabTitle();
        }
        // A new adapter is set on every load, replacing the previous pages with the freshly built
        // fragments.
        mBind.vpSubject.setAdapter(new SlidingAdapter(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return questionLibFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return questionTabs.size();
            }
        });
        mBind.tbSubject.setViewPager(mBind.vpSubject, titles);
        // ViewPager2 rejects a limit of zero, so an empty category list still gets 1; with a limit
        // equal to the tab count, pages for every tab are kept around the current one.
        mBind.vpSubject.setOffscreenPageLimit(Math.max(1, questionTabs.size()));
        mBind.vpSubject.setUserInputEnabled(true);
        mBind.vpSubject.registerOnPageChangeCallback(changeCallback);
        mBind.tbSubject.setOnTabSelectListener(tabSelectListener);

    }

    /**
     * Tab taps move the pager and page changes move the tab indicator, keeping the two in step in
     * both directions.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpSubject.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbSubject.setCurrentTab(position);
        }
    };

    /**
     * Returns the live map rather than a copy; QuestionLibraryFragment adds and removes entries in
     * it directly.
     */
    public LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> getSelectQuestionMap() {
        return selectQuestionMap;
    }

    /**
     * Counts selected entries with a non-empty pool id, and shows the deselect label only when
     * that count is above zero and equals allQuestions.size(). Example: 5 loaded and 5 selected
     * gives the deselect label, while 0 loaded and 0 selected gives the select label because the
     * count must be positive.
     */
    public void setCheckNumHint() {
        int checkNum = 0;
        for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> entry : selectQuestionMap.entrySet()) {
            FormTemplateDetail2.BodyBean.QuestionsBean question = entry.getValue();
            if (!MyStringUtils.isEmptyString(question.getPool_question_id())) {
                checkNum++;
            }
        }
        if (checkNum > 0 && checkNum == allQuestions.size()) {
            mBind.tvCheckAll.setText("取消全选");
        } else {
            mBind.tvCheckAll.setText("全选");
        }
        mBind.tvSelectNum.setText("已选" + checkNum + "题，您导入问诊单后可修改问题选项");
    }

    @Override
    public void getPoolQuestionCateFail(String msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                // Clearing the text only resets the field and the keyboard; keywords keeps its old
                // value, and no new query runs until the next search action.
                mBind.etSubject.setText("");
                KeyboardUtils.hideKeyboard(this, mBind.activityParent);
                break;
            case R.id.im_search_close:
                mBind.etSubject.setText("");
                break;
            case R.id.tv_check_all:
                // The current label decides the action: the select label puts every loaded
                // question into the map, overwriting existing keys, while the other label removes
                // every entry with a non-empty pool id.
                if ("全选".equals(mBind.tvCheckAll.getText().toString())) {
                    for (FormTemplateDetail2.BodyBean.QuestionsBean question : allQuestions) {
                        selectQuestionMap.put(question.getPool_question_id(), question);
                    }
                } else {
                    List<String> nonImportIds = new ArrayList<>();
                    for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> entry : selectQuestionMap.entrySet()) {
                        FormTemplateDetail2.BodyBean.QuestionsBean question = entry.getValue();
                        if (!MyStringUtils.isEmptyString(question.getPool_question_id())) {
                            nonImportIds.add(question.getPool_question_id());
                        }
                    }
                    for (String nonImportId : nonImportIds) {
                        selectQuestionMap.remove(nonImportId);
                    }
                }
                setCheckNumHint();
                // Each fragment's adapter is told its data changed, so the rows redraw after the
                // map was edited here.
                for (QuestionLibraryFragment questionLibraryFragment : questionLibFragments) {
                    questionLibraryFragment.notifyData();
                }
                break;
            case R.id.tv_confirm:
                Intent resultIntent = new Intent();
                List<FormTemplateDetail2.BodyBean.QuestionsBean> newQuestionList = new ArrayList<>();
                // The merge works on a copy, so entries added during confirm do not go into the
                // incoming questionMap.
                LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionMapAll = new LinkedHashMap<>();
                questionMapAll.putAll(questionMap);
                // 遍历selectQuestionMap，补全题目及选项的id后加入newQuestionList
                int index = 0;
                for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> entry : selectQuestionMap.entrySet()) {
                    FormTemplateDetail2.BodyBean.QuestionsBean question = entry.getValue();
                    if (MyStringUtils.isEmptyString(question.getId())) {
                        question.setId(CommonUtil.generateQuestionId(index));
                    }
                    if (question.getOptions() != null && question.getOptions().size() > 0) {
                        for (int i = 0; i < question.getOptions().size(); i++) {
                            question.getOptions().get(i).setId(CommonUtil.generateQuestionId(i));
                        }
                    }
                    newQuestionList.add(question);
                    index++;
                }
                // A pick is kept only if its pool id is not already a key and no question in the
                // map has the same title. The checks run against the map as it was before any
                // additions, because adding happens in the later loop. Example: if the map holds a
                // question with a given title, a new pick with that title but another pool id is
                // dropped.
                List<FormTemplateDetail2.BodyBean.QuestionsBean> exitSet = new ArrayList<>();
                for (FormTemplateDetail2.BodyBean.QuestionsBean questionsBean : newQuestionList) {
                    if (questionMapAll.containsKey(questionsBean.getPool_question_id())) {//包含已经有的id
                        continue;
                    }
                    boolean exit = false;
                    for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> stringQuestionsBeanEntry : questionMapAll.entrySet()) {
                        if (stringQuestionsBeanEntry.getValue().getTitle().equals(questionsBean.getTitle())) {
                            exit = true;
                        }
                    }
                    if (exit) {
                        continue;
                    }
                    exitSet.add(questionsBean);
                }
                for (FormTemplateDetail2.BodyBean.QuestionsBean question : exitSet) {
                    questionMapAll.put(question.getPool_question_id(), question);
                }
                // The result keeps the map's insertion order, with the incoming questions first
                // and then the new picks in selection order, and is sent as a Serializable list
                // under selectedQuestions.
                List<FormTemplateDetail2.BodyBean.QuestionsBean> allSelectedQuestions = new ArrayList<>();
                Set<String> mark = new HashSet<>();
                for (Map.Entry<String, FormTemplateDetail2.BodyBean.QuestionsBean> stringQuestionsBeanEntry : questionMapAll.entrySet()) {
                    allSelectedQuestions.add(stringQuestionsBeanEntry.getValue());
                    mark.add(stringQuestionsBeanEntry.getValue().getTitle());
                }
                resultIntent.putExtra("selectedQuestions", (Serializable) allSelectedQuestions);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
        }
    }
}
