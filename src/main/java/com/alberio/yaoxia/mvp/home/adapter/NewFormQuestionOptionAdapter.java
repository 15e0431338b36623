/*
 * Shows the options of one choice question while the form is filled in. Each option is prefixed by
 * a letter derived from its position and marked by a single- or multiple-choice indicator. The
 * question passed to the constructor decides which indicator is visible, and each option's chosen
 * flag drives that indicator's selected state. Clicks are handled by whoever sets the item click
 * listener.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 表单填写时，输入选项列表适配器
 */
public class NewFormQuestionOptionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {
    /**
     * The parent question, read on every bind only for its type.
     */
    private FormTemplateDetail2.BodyBean.QuestionsBean question;
    public NewFormQuestionOptionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data,FormTemplateDetail2.BodyBean.QuestionsBean question) {
        super(layoutResId, data);
        this.question = question;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean bean) {

        TextView tv_option_name = helper.getView(R.id.tv_option_name);
        ImageView bt_option_single = helper.getView(R.id.bt_option_single);
        ImageView bt_option_multiple = helper.getView(R.id.bt_option_multiple);

        int layoutPosition = helper.getLayoutPosition();

        tv_option_name.setText(DigitToLetterUtils.digitExchangeLetter(layoutPosition)+"."+bean.getContent());

        // Only SINGLE shows the single-choice indicator; any other type shows the multiple-choice
        // one.
        if("SINGLE".equals(question.getType())){
            bt_option_single.setVisibility(View.VISIBLE);
            bt_option_multiple.setVisibility(View.GONE);
        }else{
            bt_option_single.setVisibility(View.GONE);
            bt_option_multiple.setVisibility(View.VISIBLE);
        }

        // Both indicators get the same selected state, so whichever one is visible reflects the
        // chosen flag without checking the type again.
        bt_option_multiple.setSelected(bean.isIs_chosen());
        bt_option_single.setSelected(bean.isIs_chosen());
    }
}
