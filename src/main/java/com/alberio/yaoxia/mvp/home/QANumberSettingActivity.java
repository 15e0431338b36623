/*
 * Lets the user pick how many question messages to allow, from a list of preset counts plus one
 * custom count, then saves the choice and returns it to the caller. initActivity reads the current
 * count from the launching intent, makes sure it appears in the list, and wires the clicks.
 * Tapping a row or confirming a custom value only changes the local selection held in number and
 * in the adapter. Nothing is sent until Save calls the presenter, and only its success callback
 * puts number into the result intent and closes the screen.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityQANumberSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.QANumberAdapter;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.presenter.BeforeAfterQuizPresenter;
import com.alberio.yaoxia.mvp.home.view.BeforeAfterAQuizView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QANumberSettingActivity extends BaseActivity<BeforeAfterAQuizView, BeforeAfterQuizPresenter> implements BeforeAfterAQuizView, View.OnClickListener {
    private ActivityQANumberSettingBinding mBind;
    /**
     * Preset choices. initAdapter or the custom dialog may add a fifth entry, and later custom
     * values overwrite that fifth slot, so the list holds at most five items.
     */
    private List<Integer> costs = new ArrayList<>(Arrays.asList(1, 3, 5, 10));
    private QANumberAdapter qaCostAdapter;
    private InputDialog inputDialog;
    /**
     * Starts from the intent extra "number" (0 if absent) and is the value sent on save and
     * returned to the caller.
     */
    private int number = 0;// 选中的消息开放数
    private int uid;

    @Override
    public BeforeAfterQuizPresenter initPresenter() {
        return new BeforeAfterQuizPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The user id from the app's cached user info; the save request needs it.
        uid = App.getInstance().getUserInfo(this).getUid();
        number = getIntent().getIntExtra("number", 0);
        initListener();
        initAdapter();
    }

    /**
     * 描述：初始化adapter
     */
    private void initAdapter() {
        mBind.rlvCost.setLayoutManager(new LinearLayoutManager(this));
        // If the incoming count is not a preset, it is appended so it can be shown selected. For
        // example, number 7 gives [1, 3, 5, 10, 7], while number 3 leaves the four presets. With
        // no extra, 0 is appended the same way.
        boolean hasNum = false;
        for (int i = 0; i < costs.size(); i++) {//遍历数组
            if (number == costs.get(i)) {//查到相等的直接报true
                hasNum = true;
            }
        }
        if (!hasNum) {
            costs.add(number);
        }
        qaCostAdapter = new QANumberAdapter(R.layout.item_qa_setting, costs);
        qaCostAdapter.setSelectInt(number);
        mBind.rlvCost.setAdapter(qaCostAdapter);
        qaCostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap only changes the local selection; the full refresh redraws every row so
                // the old highlight clears.
                number = qaCostAdapter.getItem(position);
                qaCostAdapter.setSelectInt(number);
                qaCostAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 描述：初始化监听
     */
    private void initListener() {
        mBind.tvCustom.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom:
                showInputDialog();
                break;
            case R.id.tv_save://保存
                // Sends the currently selected count; the screen stays open until
                // questionSettingSuccess arrives.
                presenter.questionQaNumSetting(uid, number);
                break;
        }
    }

    /**
     * 描述：自定义展示的消息列表数
     */
    private void showInputDialog() {
        // Closes any dialog still showing before a fresh one replaces the field reference.
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(this, "自定义提问消息数", "请输入消息数…", "");
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // Starts from the current count, so text that cannot be parsed (empty, or too
                // large for an int) falls back to it. If that count is 0, the user sees the zero
                // tip instead.
                int input = number;
                try {
                    input = Integer.parseInt(content);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (input == 0) {
                    Tip.tipshort(QANumberSettingActivity.this, "不能输入0");
                } else {
                    number = input;
                    inputDialog.dismiss();
                    //判断是否存在和有的重合的数
                    boolean hasNum = false;
                    for (int i = 0; i < costs.size(); i++) {//遍历数组
                        if (number == costs.get(i)) {//查到相等的直接报true
                            hasNum = true;
                        }
                    }
                    // 如果不存在，且列表已超过四项，那么把第五位的数值改成输入的值
                    if (!hasNum && costs.size() > 4) {
                        // A new value takes the fifth slot: with [1, 3, 5, 10, 7], entering 20
                        // gives [1, 3, 5, 10, 20]. With only the four presets, it is appended
                        // instead. A value already in the list is just selected.
                        costs.set(4, number);
                        qaCostAdapter.setSelectInt(number);
                        qaCostAdapter.notifyDataSetChanged();// 把adapter相关数据都刷新了，position作废
                    } else if (!hasNum && costs.size() <= 4) {
                        costs.add(number);
                        qaCostAdapter.setSelectInt(number);
                        qaCostAdapter.notifyDataSetChanged();// 把adapter相关数据都刷新了，position作废
                    } else {
                        qaCostAdapter.setSelectInt(number);
                        qaCostAdapter.notifyDataSetChanged();// 把adapter相关数据都刷新了，position作废
                    }
                }
            }
        });
        // Asks for a numeric keyboard in the input field.
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.show();
    }

    /**
     * Hands the saved count back as the "number" extra with RESULT_OK and closes; it is called
     * only from the success callback.
     */
    private void save() {
        Intent intent = new Intent();
        intent.putExtra("number", number);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 描述：设置提问回复数成功
     *
     * @param msg
     */
    @Override
    public void questionSettingSuccess(String msg) {
        Tip.tipshort(this, msg);
        save();
    }

    @Override
    public void questionSettingFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Fetching the setting is part of the shared view interface but is not used here, so these
     * callbacks are empty.
     */
    @Override
    public void getQuestionQaSettingFail(String msg) {

    }

    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {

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
    public int getLayoutResID() {
        return R.layout.activity_q_a_number_setting;
    }
}
