/*
 * Shows a form being edited as a list of categories, where each row carries its category name and
 * a nested list of that category's questions. The outer adapter builds a new EditFormChildAdapter
 * for every bound category row and attaches it with a vertical linear layout, so question rows are
 * rebuilt whenever a category row is rebound. Taps on a row's edit and delete controls go to the
 * host's item-child click listener.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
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
 * 编辑表单
 */
public class NewEditFormAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean, BaseViewHolder> {
    public NewEditFormAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.rl_form_edit, R.id.rl_form_del);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean bean) {
        TextView tv_classify_name = helper.getView(R.id.tv_classify_name);
        RecyclerView rlv_subject = helper.getView(R.id.rlv_subject);

        tv_classify_name.setText(bean.getCateName());

        // A new child adapter is created on each bind because a recycled row may still be showing
        // another category's questions.
        EditFormChildAdapter editFormChildAdapter = new EditFormChildAdapter(R.layout.item_new_edit_form_child, bean.getQuestions());
        rlv_subject.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_subject.setAdapter(editFormChildAdapter);
    }


    /**
     * 表单子项适配器
     */
    public class EditFormChildAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {
        public EditFormChildAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean bean) {
            TextView tv_subject_name = helper.getView(R.id.tv_subject_name);
            TextView tv_subject_type = helper.getView(R.id.tv_subject_type);

            // The layout position starts at zero, so it is shifted by one for the displayed
            // question number.
            int layoutPosition = helper.getLayoutPosition();

            String typeStr = bean.getType();
            // The type label view stays hidden here, and the type is appended to the title text
            // instead.
            tv_subject_type.setVisibility(View.GONE);

            String typeString;
            if ("TEXT".equals(typeStr)) {
                //问答题
                typeString = " [问答题]";
            } else {
                //单选或者多选
                int size = bean.getOptions() != null ? bean.getOptions().size() : 0;
                typeString = " [" + size + "个选项]";
            }

            // For example, the second question with three options reads "2." followed by its title
            // and " [3个选项]".
            tv_subject_name.setText((layoutPosition + 1) + "." + bean.getTitle() + typeString);
        }

    }
}
