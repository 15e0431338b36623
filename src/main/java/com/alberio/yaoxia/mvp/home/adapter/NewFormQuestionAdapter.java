/*
 * Renders the questions of one form category while the user fills it in. Text questions show their
 * hint. Single- and multiple-choice questions get a nested NewFormQuestionOptionAdapter whose item
 * clicks are forwarded to the NewFormAdapter.OnFormClickListener, together with the category index
 * given at construction and this row's position. Rows whose question is marked as not shown
 * collapse to zero height and have their options' chosen flags cleared, so a hidden question loses
 * its answers once its row is bound.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 用户填写表单的题目列表
 */
public class NewFormQuestionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {
    /**
     * Index of the enclosing category, passed back unchanged in every option callback. It stays 0
     * when the short constructor is used.
     */
    private int catePosition;
    private NewFormAdapter.OnFormClickListener onFormClickListener;

    public NewFormQuestionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
        super(layoutResId, data);
    }

    public NewFormQuestionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data, int catePosition, NewFormAdapter.OnFormClickListener onFormClickListener) {
        super(layoutResId, data);
        this.onFormClickListener = onFormClickListener;
        this.catePosition = catePosition;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean bean) {
        TextView tv_form_name = helper.getView(R.id.tv_form_name);
        TextView tv_form_type = helper.getView(R.id.tv_form_type);

        //填写/单选/多选
        RecyclerView rlv_option = helper.getView(R.id.rlv_option);
        TextView tv_input = helper.getView(R.id.tv_input);

        //问题序号
        int layoutPosition = helper.getLayoutPosition();

        //TEXT:问答题;SINGLE:单选题;其余:多选题
        String typeStr = bean.getType();
        tv_form_type.setVisibility(View.GONE);
        String typeString;
        // Only SINGLE counts as single choice here; any other type that is not TEXT is labelled
        // multiple choice.
        if ("TEXT".equals(typeStr)) {
            //问答题
            tv_input.setVisibility(View.VISIBLE);
            rlv_option.setVisibility(View.GONE);
            tv_form_type.setText("问答题");
            tv_input.setText(!MyStringUtils.isEmptyString(bean.getHint()) ? bean.getHint() : "");
            typeString = " [问答题]";
        } else {
            if ("SINGLE".equals(typeStr)) {
                //单选题
                tv_form_type.setText("单选题");
                typeString = " [单选题]";
            } else {
                //多选题
                tv_form_type.setText("多选题");
                typeString = " [多选题]";
            }
            tv_input.setVisibility(View.GONE);
            rlv_option.setVisibility(View.VISIBLE);
            //选项列表
            NewFormQuestionOptionAdapter questionOptionAdapter = new NewFormQuestionOptionAdapter(R.layout.item_new_form_question_option, bean.getOptions(), bean);
            rlv_option.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_option.setAdapter(questionOptionAdapter);
            questionOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int childPosition) {
                    if (onFormClickListener != null) {
                        onFormClickListener.onClickOption(catePosition, layoutPosition, childPosition);
                    }
                }
            });
        }
        // A positive manyNum replaces the position-based number, so manyNum 5 gives "5." even on
        // the first row. Otherwise row 0 reads "1.".
        if(bean.getManyNum()>0){
            tv_form_name.setText(bean.getManyNum() + "." + bean.getTitle() + typeString);
        }else{
            tv_form_name.setText((layoutPosition + 1) + "." + bean.getTitle() + typeString);
        }

        // Hiding works through the row height rather than visibility, so the row keeps its place
        // in the adapter while taking no space.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (bean.isShowQuestion()) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            //隐藏的题目清空已选选项
            layoutParams.height = 0;
            helper.itemView.setLayoutParams(layoutParams);
            // Clearing every option's chosen flag drops any earlier selection on a hidden
            // question. This runs each time the hidden row is bound.
            if(bean.getOptions()!=null && bean.getOptions().size()>0){
                for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean option : bean.getOptions()) {
                    option.setIs_chosen(false);
                }
            }

        }
        helper.itemView.setLayoutParams(layoutParams);

    }


}
