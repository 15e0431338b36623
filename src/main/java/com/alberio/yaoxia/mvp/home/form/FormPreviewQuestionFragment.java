/*
 * Displays one question group as a list and forwards option taps to the host FormPreviewActivity2.
 * getQuestionFragment stores the group's QuestionCateTab in the arguments, and initData reads it,
 * fills the adapter and switches between the list and an empty view. A tap calls changeForm with
 * the tab's group position, and the activity then calls notifyData to redraw.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.FragmentFormPreviewQuestionBinding;
import com.alberio.yaoxia.mvp.home.adapter.FormPreviewQuestionAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionCateTab;
import com.alberio.yaoxia.utils.Mlog;

import java.util.List;

public class FormPreviewQuestionFragment extends BaseDbFragment<NoDataPresenter, FragmentFormPreviewQuestionBinding> implements INoDateView {

    private int uid;
    private FormPreviewQuestionAdapter questionAdapter;
    private QuestionCateTab questionCateTab;


    private List<FormTemplateDetail2.BodyBean.QuestionsBean> questions;

    @Override
    protected void initComponent() {

        uid = App.getInstance().getUserInfo(mContext).getUid();
        // The adapter starts with no data; initData supplies the list after the arguments are
        // read.
        questionAdapter = new FormPreviewQuestionAdapter(R.layout.item_form_preview_question, null);
        mBind.rlvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvQuestion.setAdapter(questionAdapter);
    }

    @Override
    protected void initEvent() {
        questionAdapter.setOnFormClickListener(new FormPreviewQuestionAdapter.OnFormClickListener() {
            // btI is the question index and optionI is the option index within that question; they
            // become changeForm's optionII and itemII, while the group index comes from the tab.
            // The host must be FormPreviewActivity2 for the cast to work.
            @Override
            public void onClickOption(int btI, int optionI) {
                Mlog.e("onClickOption=======" + btI + "===========" + optionI);
                ((FormPreviewActivity2) getActivity()).changeForm(questionCateTab.getCatePosition(), btI, optionI);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionCateTab = (QuestionCateTab) bundle.getSerializable("questionCateTab");
        }
        if (questionCateTab != null) {
            questions = questionCateTab.getBody().getQuestions();
        }
        // If there are no arguments or no tab, questions stays null, the adapter count is 0 and
        // the empty view is shown.
        questionAdapter.setNewInstance(questions);
        if (questionAdapter.getItemCount() > 0) {
            mBind.rlvQuestion.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvQuestion.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();

    }

    /**
     * Called by the activity after changeForm; it stores the updated group on the tab and
     * refreshes every row.
     */
    public void notifyData(FormTemplateDetail2.BodyBean bodyBean) {
        questionCateTab.setBody(bodyBean);
        questions = bodyBean.getQuestions();
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * Factory used by the activity, so that the tab entity travels in the arguments and is read
     * back in initData.
     */
    public static FormPreviewQuestionFragment getQuestionFragment(QuestionCateTab questionCateTab) {
        FormPreviewQuestionFragment questionFragment = new FormPreviewQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionCateTab", questionCateTab);
        questionFragment.setArguments(bundle);
        return questionFragment;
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
    protected int getLayoutId() {
        return R.layout.fragment_form_preview_question;
    }
}
