/*
 * Read-only preview of condition questions. Each row shows a numbered title with a red [单选] or
 * [多选] tag. Multi-choice rows also show a hint that says which option state makes the question
 * appear. The options are listed in a nested RecyclerView whose adapter is rebuilt on every bind.
 * ll_multiple_hint is registered for child clicks, so taps on the hint reach the host listener.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.entity.ConditionQuestion;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class ConditionAdapter extends BaseQuickAdapter<ConditionQuestion, BaseViewHolder> {

    public ConditionAdapter(int layoutResId, @Nullable List<ConditionQuestion> data) {
        super(layoutResId,data);
        addChildClickViewIds(R.id.ll_multiple_hint);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionQuestion item) {
        TextView tv_subject_name = helper.getView(R.id.tv_subject_name);
        RecyclerView rlv_option = helper.getView(R.id.rlv_option);
        TextView tv_single_hint = helper.getView(R.id.tv_single_hint);
        TextView tv_multiple_hint = helper.getView(R.id.tv_multiple_hint);
        LinearLayout ll_multiple_hint = helper.getView(R.id.ll_multiple_hint);

        // Both branches below overwrite this, so the empty value is never shown.
        String type = "";
        int pos = helper.getLayoutPosition();
        // Any type other than "MULTI", including null, is shown as single choice.
        if ("MULTI".equals(item.getType())) {
            ll_multiple_hint.setVisibility(View.VISIBLE);
            tv_single_hint.setVisibility(View.GONE);
            type = "[多选]";
            // The trigger picks one of four hint texts: checkAll, uncheckAll, uncheckAny, and
            // anything else, including null, which falls through to the "checked any one" wording.
            if ("checkAll".equals(item.getMuti_trigger())) {
                tv_multiple_hint.setText(Html.fromHtml("当<font color=#9D2A32>选中</font>其中<font color=#9D2A32>全部选项</font>时，出现当前题目"));
            } else if ("uncheckAll".equals(item.getMuti_trigger())) {
                tv_multiple_hint.setText(Html.fromHtml("当<font color=#9D2A32>未选中</font>其中<font color=#9D2A32>全部选项</font>时，出现当前题目"));
            } else if ("uncheckAny".equals(item.getMuti_trigger())) {
                tv_multiple_hint.setText(Html.fromHtml("当<font color=#9D2A32>未选中</font>其中<font color=#9D2A32>任意一个</font>时，出现当前题目"));
            } else {
                tv_multiple_hint.setText(Html.fromHtml("当<font color=#9D2A32>选中</font>其中<font color=#9D2A32>任意一个</font>时，出现当前题目"));
            }
        } else {
            ll_multiple_hint.setVisibility(View.GONE);
            tv_single_hint.setVisibility(View.VISIBLE);
            type = "[单选]";
        }
        // The number is the layout position plus one; the third row reads "3.[单选]" followed by the
        // title. The title passes through Html.fromHtml too, so any markup in it is rendered, not
        // shown as text.
        String title = (pos+1)+"."+"<font color=#9D2A32>"+ type + "</font>" + item.getTitle();
        tv_subject_name.setText(Html.fromHtml(title));

        // A fresh nested adapter and layout manager are set on every bind, so a recycled row never
        // keeps the options of the question it showed before.
        ConditionItemAdapter mAdapter = new ConditionItemAdapter(R.layout.item_subject_child,item.getOptions());
        rlv_option.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_option.setAdapter(mAdapter);

    }

    public class ConditionItemAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {
        public ConditionItemAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data) {
            super(layoutResId,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean item) {
            TextView tv_option_name = helper.getView(R.id.tv_option_name);

            int pos = helper.getLayoutPosition();
            // A non-empty optionNumber from the data wins. Otherwise the label comes from the
            // option's row position through DigitToLetterUtils.digitExchangeLetter.
            if (!MyStringUtils.isEmptyString(item.getOptionNumber())) {
                tv_option_name.setText(item.getOptionNumber() + "." + item.getContent());
            } else {
                tv_option_name.setText(DigitToLetterUtils.digitExchangeLetter(pos) + "." + item.getContent());
            }
        }
    }
}
