/*
 * Shows one category's questions in a list and toggles their selection in the map owned by the
 * hosting QuestionLibraryActivity. getQuestionLibFragment puts the category in the arguments, and
 * initData reads it back, borrows the activity's selection map, gives it to the adapter and shows
 * the category's items directly without a request. Each tap flips the row's checked state, updates
 * the shared map, and asks the activity to refresh its count label. The host must be
 * QuestionLibraryActivity, because getActivity() is cast to that type.
 */
package com.alberio.yaoxia.mvp.home.form;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentQuestionLibraryBinding;
import com.alberio.yaoxia.mvp.home.adapter.QuestionLibraryAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;
import com.alberio.yaoxia.mvp.home.presenter.QuestionLibPresenter;
import com.alberio.yaoxia.mvp.home.view.IQuestionLibView;

import java.util.LinkedHashMap;
import java.util.List;

public class QuestionLibraryFragment extends BaseDbFragment<QuestionLibPresenter, FragmentQuestionLibraryBinding> implements IQuestionLibView {
    private QuestionLibraryAdapter questionLibAdapter;
    private QuestionLibCate questionLibCate;
    private LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionMap;

    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_library;
    }

    @Override
    protected void initComponent() {
        uid = App.getInstance().getUserInfo(mContext).getUid();
        // Created with no data; the rows arrive in initData through getPoolQuestionSuccess.
        questionLibAdapter = new QuestionLibraryAdapter(R.layout.item_question_library, null);
        mBind.rlvSubject.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvSubject.setAdapter(questionLibAdapter);
    }

    @Override
    protected void initEvent() {
        questionLibAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // On check, the question gets an id from its row position in this category and
                // option ids from their index, then it is stored under its pool id; on uncheck, it
                // is removed by the same key.
                FormTemplateDetail2.BodyBean.QuestionsBean item = questionLibAdapter.getItem(position);
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    item.setId(CommonUtil.generateQuestionId(position));
                    if (item.getOptions() != null && item.getOptions().size() > 0){
                        for (int i = 0; i < item.getOptions().size(); i++) {
                            item.getOptions().get(i).setId(CommonUtil.generateQuestionId(i));
                        }
                    }
                    questionMap.put(item.getPool_question_id(), item);
                } else {
                    questionMap.remove(item.getPool_question_id());
                }
                ((QuestionLibraryActivity) getActivity()).setCheckNumHint();
                questionLibAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getArguments();
        // Arguments are expected from getQuestionLibFragment, since questionLibCate is read at the
        // end of this method without a null check.
        if (extras != null) {
            questionLibCate = (QuestionLibCate) extras.getSerializable("questionLibCate");
        }
        questionMap = ((QuestionLibraryActivity) getActivity()).getSelectQuestionMap();
        // Pull-to-refresh and load-more are both off because the list is fixed to the category
        // items handed in by the activity.
        mBind.refresh.setEnableRefresh(false);
        mBind.refresh.setEnableLoadMore(false);
        questionLibAdapter.setQuestionMap(questionMap);
        getPoolQuestionSuccess(questionLibCate.getItems());
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    /**
     * Keeping the category in the arguments Bundle rather than in a field lets it be read again if
     * the system recreates the fragment.
     */
    public static QuestionLibraryFragment getQuestionLibFragment(QuestionLibCate questionLibCate) {
        QuestionLibraryFragment questionLibFragment = new QuestionLibraryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("questionLibCate", questionLibCate);
        questionLibFragment.setArguments(arguments);
        return questionLibFragment;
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
        questionLibAdapter.setNewInstance(questions);
    }

    @Override
    public void getPoolQuestionFail(String msg) {

    }

    @Override
    public void getPoolQuestionCateSuccess(List<QuestionLibCate> questionLibCates) {

    }

    @Override
    public void getPoolQuestionCateFail(String msg) {

    }

    /**
     * Called by the activity after check-all; if the adapter has not been created yet, the
     * resulting exception is caught and printed instead of propagating.
     */
    public void notifyData() {
        try {
            questionLibAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
