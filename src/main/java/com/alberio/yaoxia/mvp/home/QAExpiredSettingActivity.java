/*
 * Lets the user choose how long a question stays open before it expires, from the presets 3, 7,
 * 14, 21, 30 and -2, or from one custom value. The caller's value arrives as the "expired" extra
 * and is selected; if it is not a preset, it is appended, so index 6 serves as the single custom
 * slot. Custom input of 0 is refused. Saving sends the value through questionQaDaySetting. Only
 * the success callback returns the value to the caller and finishes the screen.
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
import com.alberio.yaoxia.databinding.ActivityQAExpiredSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.QAExpiredAdapter;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.presenter.BeforeAfterQuizPresenter;
import com.alberio.yaoxia.mvp.home.view.BeforeAfterAQuizView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 问答过期时间设置
 */
public class QAExpiredSettingActivity extends BaseActivity<BeforeAfterAQuizView, BeforeAfterQuizPresenter>
        implements BeforeAfterAQuizView, View.OnClickListener {

    private ActivityQAExpiredSettingBinding mBind;
    private int uid;
    /**
     * Holds the expiry choices, despite the field name. Changes to it are always followed by
     * notifyDataSetChanged.
     */
    private List<Integer> costs = new ArrayList<>(Arrays.asList(3, 7, 14, 21, 30, -2));
    private int expired = 0;
    private QAExpiredAdapter qaCostAdapter;
    private InputDialog inputDialog;

    @Override
    public BeforeAfterQuizPresenter initPresenter() {
        return new BeforeAfterQuizPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // A missing extra gives 0, which is not a preset. It is then appended as a seventh entry
        // and selected, even though custom input refuses 0.
        expired = getIntent().getIntExtra("expired", 0);
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        mBind.rlvCost.setLayoutManager(new LinearLayoutManager(this));
        boolean hasSame = false;
        for (int i = 0; i < costs.size(); i++) {
            // Compares by value because expired is an int and each element is unboxed.
            if (expired == costs.get(i)) {
                hasSame = true;
                break;
            }
        }
        if (!hasSame) {
            costs.add(expired);
        }

        qaCostAdapter = new QAExpiredAdapter(R.layout.item_qa_setting, costs);
        qaCostAdapter.setSelectInt(expired);
        mBind.rlvCost.setAdapter(qaCostAdapter);
        qaCostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap selects the tapped entry and redraws every row to move the highlight.
                expired = qaCostAdapter.getItem(position);
                qaCostAdapter.setSelectInt(expired);
                qaCostAdapter.notifyDataSetChanged();
            }
        });
    }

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
            case R.id.tv_save:
                // The presenter reports back through questionSettingSuccess or
                // questionSettingFail; nothing changes locally until then.
                presenter.questionQaDaySetting(uid, expired);
                break;
        }
    }

    private void showInputDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(this, "自定义过期时间", "请输入时间…", "");
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                // Starts from the current value, so unparsable input such as an empty string keeps
                // the current selection.
                int value = expired;
                try {
                    value = Integer.parseInt(content);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // 0 is rejected: the warning is shown and the previous value stays selected.
                if (value == 0) {
                    Tip.tipshort(mContext, "过期时间不能为0");
                    inputDialog.dismiss();
                    return;
                }
                expired = value;
                inputDialog.dismiss();
                boolean hasSame = false;
                for (int i = 0; i < costs.size(); i++) {
                    if (expired == costs.get(i)) {
                        hasSame = true;
                        break;
                    }
                }
                // A new value overwrites the custom slot at index 6 if it exists, or is appended
                // otherwise. With [3,7,14,21,30,-2,45], entering 60 replaces 45; entering 14 only
                // moves the selection.
                if (!hasSame && costs.size() > 6) {
                    costs.set(6, expired);
                    qaCostAdapter.setSelectInt(expired);
                    qaCostAdapter.notifyDataSetChanged();
                } else if (!hasSame && costs.size() <= 6) {
                    costs.add(expired);
                    qaCostAdapter.setSelectInt(expired);
                    qaCostAdapter.notifyDataSetChanged();
                } else {
                    qaCostAdapter.setSelectInt(expired);
                    qaCostAdapter.notifyDataSetChanged();
                }
            }
        });
        // Set before show so the dialog opens with the number keyboard.
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.show();
    }

    private void save() {
        Intent intent = new Intent();
        // Returns the value under the same "expired" key that initActivity reads.
        intent.putExtra("expired", expired);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {

    }

    @Override
    public void getQuestionQaSettingFail(String msg) {

    }

    @Override
    public void questionSettingSuccess(String msg) {
        // The tip is shown before save finishes the activity, so the message still appears after
        // the screen closes.
        Tip.tipshort(this, msg);
        save();
    }

    @Override
    public void questionSettingFail(String msg) {
        Tip.tipshort(this, msg);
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
        return R.layout.activity_q_a_expired_setting;
    }
}
