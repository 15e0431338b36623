/*
 * Lets the user check which candidate questions act as conditions, working directly on the
 * ConditionQuestion list received under "conditionQuestions". Tapping a row toggles its checked
 * flag. Saving first makes sure that every checked question with options has at least one chosen
 * option, then returns the adapter's list under the same key for ConditionActivity to rebuild its
 * selection.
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
import com.alberio.yaoxia.databinding.ActivityConditionSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.ConditionSettingAdapter;
import com.alberio.yaoxia.mvp.home.entity.ConditionQuestion;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.Tip;

import java.io.Serializable;
import java.util.List;

public class ConditionSettingActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {

    private ActivityConditionSettingBinding mBind;
    private ConditionSettingAdapter conditionSettingAdapter;
    private int uid;
    /**
     * The same list instance is handed to the adapter, so toggles made through the adapter change
     * this list and are returned unchanged in structure.
     */
    private List<ConditionQuestion> conditionQuestions;//问题题目列表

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

    @Override
    public int getLayoutResID() {
        return R.layout.activity_condition_setting;
    }

    public void initComponent() {
        uid = App.getInstance().getUserInfo(this).getUid();
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        conditionSettingAdapter = new ConditionSettingAdapter(R.layout.item_condition_setting, null);
        mBind.rlvCondition.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCondition.setAdapter(conditionSettingAdapter);
    }

    public void initEvent() {
        conditionSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the ll_question child toggles a row. Other child views reach this listener
                // but fall through the switch without effect.
                ConditionQuestion item = conditionSettingAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_question://勾选
                        item.setChecked(!item.isChecked());
                        // Redraws the whole list so the toggled check state shows at once.
                        conditionSettingAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mBind.btCreateSubject.setOnClickListener(this);
    }

    public void initData() {
        conditionQuestions = (List<ConditionQuestion>) getIntent().getSerializableExtra("conditionQuestions");
        // A missing extra leaves the adapter with whatever list setNewInstance makes of null; the
        // save check then just sees size 0.
        conditionSettingAdapter.setNewInstance(conditionQuestions);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_create_subject://保存
                // An empty list skips validation and returns an empty result.
                if (conditionSettingAdapter.getData().size() > 0){
                    boolean cancel = false;
                    for (int i = 0; i < conditionSettingAdapter.getData().size(); i++) {
                        ConditionQuestion conditionQuestion = conditionSettingAdapter.getData().get(i);
                        // Only checked questions with a non-empty option list are validated.
                        // Checked questions whose options are null or empty pass without any
                        // chosen option. Example: a checked question whose options are all
                        // unchosen sets cancel and stops the loop at that question.
                        if (conditionQuestion.isChecked() && conditionQuestion.getOptions() != null && conditionQuestion.getOptions().size() > 0){
                            boolean is_chosen = false;
                            for (int j = 0; j < conditionQuestion.getOptions().size(); j++) {
                                FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean = conditionQuestion.getOptions().get(j);
                                if (optionsBean.isIs_chosen()){
                                    is_chosen = true;
                                    break;
                                }
                            }
                            if (!is_chosen){
                                cancel = true;
                                break;
                            }
                        }
                    }
                    if (cancel){
                        // Aborts the save with a short toast asking for at least one chosen
                        // option, and stays on this screen.
                        Tip.tipshort(this, "至少选择一个选项为依赖选项");
                        return;
                    }
                }
                Intent intent = new Intent();
                // Returns the adapter's data as the result. The cast to Serializable works only if
                // that list implementation is serializable.
                intent.putExtra("conditionQuestions", (Serializable) conditionSettingAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
