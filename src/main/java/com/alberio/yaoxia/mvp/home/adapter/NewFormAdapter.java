/*
 * Lays out a form for the user to fill in as a list of categories, each with a nested question
 * list. Every bind creates a NewFormQuestionAdapter with the category's questions, the category's
 * layout position and the shared option listener. An option tap can therefore be reported through
 * OnFormClickListener as a category index, a question index and an option index.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 用户填写表单
 */
public class NewFormAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean, BaseViewHolder> {
    /**
     * Stays null when the two-argument constructor is used. The question adapter checks for null,
     * so option taps are then not reported.
     */
    private OnFormClickListener onFormClickListener;
    public NewFormAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean> data) {
        super(layoutResId, data);
    }

    public NewFormAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean> data, OnFormClickListener onFormClickListener) {
        super(layoutResId, data);
        this.onFormClickListener = onFormClickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean bean) {
        TextView tv_classify_name = helper.getView(R.id.tv_classify_name);
        RecyclerView rlv_problem = helper.getView(R.id.rlv_problem);

        // Captured at bind time and handed to the nested adapter, which reports it as the category
        // index with every option tap.
        int catePosition = helper.getLayoutPosition();

        tv_classify_name.setText(bean.getCateName());

        NewFormQuestionAdapter formQuestionAdapter = new NewFormQuestionAdapter(R.layout.item_new_form_question, bean.getQuestions(), catePosition, onFormClickListener);
        rlv_problem.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_problem.setAdapter(formQuestionAdapter);
    }

    public interface OnFormClickListener {
        /**
         * 选项点击事件
         *
         * @param catePosition     分类索引
         * @param questionPosition 问题索引
         * @param optionPosition   选项索引
         */
        void onClickOption(int catePosition, int questionPosition, int optionPosition);
    }


}
