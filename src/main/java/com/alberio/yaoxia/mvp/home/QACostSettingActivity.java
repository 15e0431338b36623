/*
 * Lets the user choose the fee for asking a question from the presets 0, 5, 10, 15 and 20, or from
 * one custom value. The caller's current fee arrives as the "cost" extra and is selected; if it is
 * not a preset, it is appended. The list therefore never holds more than six entries, and index 5
 * is the single custom slot. Saving only sends the fee to the presenter. The fee is returned to
 * the caller and the screen finishes only when questionSettingSuccess arrives.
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
import com.alberio.yaoxia.databinding.ActivityQACostSettingBinding;
import com.alberio.yaoxia.mvp.home.adapter.QACostAdapter;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.presenter.BeforeAfterQuizPresenter;
import com.alberio.yaoxia.mvp.home.view.BeforeAfterAQuizView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置问答付费
 */
public class QACostSettingActivity extends BaseActivity<BeforeAfterAQuizView, BeforeAfterQuizPresenter>
        implements BeforeAfterAQuizView, View.OnClickListener {

    private ActivityQACostSettingBinding mBind;
    private int uid;
    /**
     * This list backs the adapter. Every change to it is followed by notifyDataSetChanged so the
     * rows redraw.
     */
    private List<Integer> costs = new ArrayList<>(Arrays.asList(0, 5, 10, 15, 20));
    /**
     * Holds the selected fee. It is always one of the values in costs, so the lookups below find
     * it.
     */
    private int cost = 0;
    private QACostAdapter qaCostAdapter;
    private InputDialog inputDialog;

    @Override
    public BeforeAfterQuizPresenter initPresenter() {
        return new BeforeAfterQuizPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // A missing extra gives 0, which is a preset, so nothing is appended in that case.
        cost = getIntent().getIntExtra("cost", 0);
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        mBind.rlvCost.setLayoutManager(new LinearLayoutManager(this));
        boolean hasSame = false;
        for (int i=0; i<costs.size(); i++) {
            // cost is an int, so each Integer is unboxed and compared by value rather than by
            // reference.
            if (cost == costs.get(i)) {
                hasSame = true;
                break;
            }
        }
        if (!hasSame) {
            costs.add(cost);
        }

        qaCostAdapter = new QACostAdapter(R.layout.item_qa_setting, costs);
        qaCostAdapter.setSelectInt(cost);
        mBind.rlvCost.setAdapter(qaCostAdapter);
        qaCostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap replaces the selection with the tapped preset or custom value and redraws
                // all rows to move the highlight.
                cost = qaCostAdapter.getItem(position);
                qaCostAdapter.setSelectInt(cost);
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
                // Nothing is saved locally here. The presenter answers through
                // questionSettingSuccess or questionSettingFail.
                presenter.questionQaPriceSettin(uid, cost);
                break;
        }
    }

    private void showInputDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = new InputDialog(this, "自定义提问费用", "请输入费用…", "");
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                try {
                    // If parsing fails, for example on empty input or a number too large for an
                    // int, cost keeps its previous value. That value is already in the list, so
                    // only the else branch runs.
                    cost = Integer.parseInt(content);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inputDialog.dismiss();
                boolean hasSame = false;
                for (int i=0; i<costs.size(); i++) {
                    if (cost == costs.get(i)) {
                        hasSame = true;
                        break;
                    }
                }
                // A new value overwrites the custom slot at index 5 when it exists, or is appended
                // otherwise. With [0,5,10,15,20,25], entering 30 gives [0,5,10,15,20,30]; entering
                // 10 only moves the selection.
                if (!hasSame && costs.size() > 5) {
                    costs.set(5, cost);
                    qaCostAdapter.setSelectInt(cost);
                    qaCostAdapter.notifyDataSetChanged();
                } else if (!hasSame && costs.size() <= 5){
                    costs.add(cost);
                    qaCostAdapter.setSelectInt(cost);
                    qaCostAdapter.notifyDataSetChanged();
                } else {
                    qaCostAdapter.setSelectInt(cost);
                    qaCostAdapter.notifyDataSetChanged();
                }
            }
        });
        // The number input type is set before show, so the keyboard offers digits from the first
        // frame.
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.show();
    }

    private void save() {
        Intent intent = new Intent();
        // Uses the same "cost" key that initActivity reads, so the caller can pass the result
        // straight back in next time.
        intent.putExtra("cost", cost);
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
        return R.layout.activity_q_a_cost_setting;
    }
}
