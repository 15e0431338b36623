/*
 * Lists the questions of one form being edited. Each row shows a numbered title with its type,
 * then either a hint line for text questions or a nested lettered option list for choice
 * questions, plus move, stick, edit and delete controls. The move and stick controls are shown or
 * hidden from the row's position and the current item count, so rows must be rebound after the
 * list changes order or size for those controls to stay right. Control taps go to the host's
 * item-child click listener, while the nested SubjectChildAdapter only displays options.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 表单编辑题目列表适配器
 */
public class NewEditFormQuestionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {

    public NewEditFormQuestionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
        super(layoutResId, data);
// Registers the up, down, edit, delete and stick controls so their taps reach the item-child click
// listener.
addChildClickViewIds(R.id.tv_up,R.id.tv_down,R.id.tv_edit,R.id.rl_delete,R.id.tv_stick);    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean bean) {
        TextView tv_subject_name = helper.getView(R.id.tv_subject_name);
        TextView tv_subject_type = helper.getView(R.id.tv_subject_type);

        RecyclerView rlv_option = helper.getView(R.id.rlv_option);

        TextView tv_answer = helper.getView(R.id.tv_answer);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView tv_up = helper.getView(R.id.tv_up);
        TextView tv_down = helper.getView(R.id.tv_down);
        ImageView tv_delete = helper.getView(R.id.tv_delete);


        TextView tv_stick = helper.getView(R.id.tv_stick);
        //题目序号
        int layoutPosition = helper.getLayoutPosition();

        // The first row cannot move up or be stuck to the top, so both of those controls are
        // hidden there and shown on every other row.
        if(layoutPosition==0){
            tv_stick.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
        }else{
            tv_stick.setVisibility(View.VISIBLE);
            tv_up.setVisibility(View.VISIBLE);
        }
        // Down is reset to visible first because a recycled view may still carry GONE from an
        // earlier bind as the last row.
        tv_down.setVisibility(View.VISIBLE);
        // On the last row, down is hidden. With three items, for example, row 2 shows stick and up
        // but not down.
        if(layoutPosition==getItemCount()-1){
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.GONE);
        }
        // A lone question cannot be moved at all, so this overrides both earlier branches and
        // hides all three controls.
        if(getItemCount()==1){
            tv_stick.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            tv_down.setVisibility(View.GONE);
        }
        //TEXT:问答题;MULTI:多选题;其余:单选题
        String typeStr = bean.getType();
        tv_subject_type.setVisibility(View.GONE);

        String typeString;
        // TEXT questions show their hint in place of options. A hint that MyStringUtils judges
        // empty shows nothing.
        if ("TEXT".equals(typeStr)) {
            //问答题
            tv_subject_type.setText("问答题");
            rlv_option.setVisibility(View.GONE);
            tv_answer.setVisibility(View.VISIBLE);
            tv_answer.setText(!MyStringUtils.isEmptyString(bean.getHint()) ? bean.getHint() : "");
            typeString = " [问答题]";
        } else {
            rlv_option.setVisibility(View.VISIBLE);
            tv_answer.setVisibility(View.GONE);
            // Only MULTI is treated as multiple choice; every other type that is not TEXT is
            // labelled single choice.
            if ("MULTI".equals(typeStr)) {
                //多选题
                tv_subject_type.setText("多选题");
                typeString = " [多选题]";
            } else {
                //单选题
                tv_subject_type.setText("单选题");
                typeString = " [单选题]";
            }
            //选项列表
            SubjectChildAdapter subjectChildAdapter = new SubjectChildAdapter(R.layout.item_subject_child, bean.getOptions());
            rlv_option.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_option.setAdapter(subjectChildAdapter);
        }

        tv_subject_name.setText((layoutPosition + 1) + "." + bean.getTitle() + typeString);
    }


    /**
     * 子项适配器
     */
    public class SubjectChildAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {
        public SubjectChildAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean) {
            TextView tv_option_name = helper.getView(R.id.tv_option_name);
            int layoutPosition = helper.getLayoutPosition();
            // The zero-based option position is passed to DigitToLetterUtils.digitExchangeLetter
            // to build the prefix placed before the dot.
            tv_option_name.setText(DigitToLetterUtils.digitExchangeLetter(layoutPosition)+"."+optionsBean.getContent());
        }


    }


}
