/*
 * Renders a form preview as a list of questions, each with a numbered HTML title and a type label.
 * A TEXT question shows an input hint, and any other type gets a nested option list. Option taps
 * in a nested list are passed up through OnFormClickListener as a question position and an option
 * position. Questions not marked as shown collapse to zero height and have their options' chosen
 * flags cleared, so a question that shows again starts unanswered.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class FormPreviewQuestionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {
    private OnFormClickListener onFormClickListener;

    public FormPreviewQuestionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormTemplateDetail2.BodyBean.QuestionsBean item) {
        TextView tv_form_name = holder.getView(R.id.tv_form_name);
        RecyclerView rlv_option = holder.getView(R.id.rlv_option);
        TextView tv_input = holder.getView(R.id.tv_input);
        LinearLayout ll_input = holder.getView(R.id.ll_input);

        int mLayoutPosition = holder.getLayoutPosition();
        String type = item.getType();
        StringBuffer sbTitleName = new StringBuffer();

        // The number is manyNum when positive, and otherwise manyNum plus one. For example, 3
        // gives "3." and 0 gives "1.".
        if (item.getManyNum() > 0) {
            sbTitleName.append(item.getManyNum());
        } else {
            sbTitleName.append(item.getManyNum() + 1);
        }

        // The type label is wrapped in bold font markup that is closed after the branch below, so
        // each branch appends its label inside the tag.
        sbTitleName.append(".").append(item.getTitle()).append(" <b><font color='#999999' font-size='12px'>");
        if ("TEXT".equals(type)) {
            ll_input.setVisibility(View.VISIBLE);
            rlv_option.setVisibility(View.GONE);
            sbTitleName.append("(问答)");
            tv_input.setText(!MyStringUtils.isEmptyString(item.getHint()) ? item.getHint() : "");
        } else {
            // SINGLE gets the single-choice label, and every other non-TEXT type, null included,
            // is labelled multiple choice.
            if ("SINGLE".equals(type)) {
                sbTitleName.append("(单选)");
            } else {
                sbTitleName.append("(多选)");
            }
            ll_input.setVisibility(View.GONE);
            rlv_option.setVisibility(View.VISIBLE);
            // A new nested adapter and layout manager are built on every bind. It holds the
            // question so its rows can tell single from multiple choice.
            FormPreviewQuestionOptionAdapter mAdapter = new FormPreviewQuestionOptionAdapter(R.layout.item_form_preview_question_option, item.getOptions(), item);
            rlv_option.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_option.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    if (onFormClickListener != null) {
                        // The position is taken at bind time and closed over, so the reported
                        // question position is the row's position when it was last bound.
                        onFormClickListener.onClickOption(mLayoutPosition, i);
                    }
                }
            });
        }
        // The markup is parsed with Html.fromHtml, which renders the number, title and grey bold
        // type label in one TextView.
        tv_form_name.setText(Html.fromHtml(sbTitleName.append("</font></b>").toString()));

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Hidden questions stay in the list but take zero height, which keeps positions stable for
        // the option callbacks.
        if (item.isShowQuestion()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = 0;
            holder.itemView.setLayoutParams(layoutParams);
            // 对已隐藏的问题的选项状态进行恢复默认处理
            if (item.getOptions() != null && item.getOptions().size() > 0) {
                for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean optionsBean : item.getOptions()) {
                    optionsBean.setIs_chosen(false);
                }
            }
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Draws one question's options, each labelled with a letter from its position and a single or
     * multiple choice button. Both buttons share the option's chosen flag, and the question's type
     * decides which one is visible.
     */
    public class FormPreviewQuestionOptionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {
        private FormTemplateDetail2.BodyBean.QuestionsBean question;

        public FormPreviewQuestionOptionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data, FormTemplateDetail2.BodyBean.QuestionsBean question) {
            super(layoutResId, data);
            this.question = question;
        }

        @Override
        protected void convert(BaseViewHolder holder, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean item) {
            TextView tv_option_name = holder.getView(R.id.tv_option_name);
            ImageView btn_single = holder.getView(R.id.bt_option_single);
            ImageView btn_multiple = holder.getView(R.id.bt_option_multiple);
            // The position is turned into a letter prefix by DigitToLetterUtils, followed by a dot
            // and the option text.
            tv_option_name.setText(DigitToLetterUtils.digitExchangeLetter(holder.getLayoutPosition()) + "." + item.getContent());
            if ("SINGLE".equals(question.getType())) {
                btn_single.setVisibility(View.VISIBLE);
                btn_multiple.setVisibility(View.GONE);
            } else {
                btn_single.setVisibility(View.GONE);
                btn_multiple.setVisibility(View.VISIBLE);
            }
            // Both buttons get the chosen state, so the visible one is correct whichever type is
            // shown.
            btn_multiple.setSelected(item.isIs_chosen());
            btn_single.setSelected(item.isIs_chosen());
        }
    }

    public void setOnFormClickListener(OnFormClickListener onFormClickListener) {
        this.onFormClickListener = onFormClickListener;
    }

    /**
     * This receives the question row position and the option position within it. Updating chosen
     * flags is left to the implementer.
     */
    public interface OnFormClickListener {
        void onClickOption(int questionPosition, int optionPosition);
    }
}
