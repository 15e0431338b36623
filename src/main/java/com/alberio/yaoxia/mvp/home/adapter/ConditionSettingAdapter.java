/*
 * Lets the user pick which questions act as conditions and which of their options are chosen. A
 * question's isChecked flag decides whether its option list is shown and whether its check icon is
 * selected. Tapping an option flips that option's is_chosen flag on the object itself and redraws
 * the nested list. ll_question is registered for child clicks, so checking a question is left to
 * the host, which must then refresh this adapter.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;
import com.alberio.yaoxia.mvp.home.entity.ConditionQuestion;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

public class ConditionSettingAdapter extends BaseQuickAdapter<ConditionQuestion, BaseViewHolder> {

    public ConditionSettingAdapter(int layoutResId, @Nullable List<ConditionQuestion> data) {
        super(layoutResId,data);
        addChildClickViewIds(R.id.ll_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionQuestion item) {
        TextView tv_subject_name = helper.getView(R.id.tv_subject_name);
        ImageView im_condition_check = helper.getView(R.id.im_condition_check);
        RecyclerView rlv_option = helper.getView(R.id.rlv_option);

        String type = "";
        // True for every type except "MULTI" (null included). The flag is handed to the child
        // adapter, which stores it.
        boolean isSingle = false;
        int pos = helper.getLayoutPosition();
        if ("MULTI".equals(item.getType())) {
            isSingle = false;
            type = "[多选]";
        } else {
            isSingle = true;
            type = "[单选]";
        }
        // Same numbering as the title format: layout position plus one, then the red type tag and
        // the title.
        String title = (pos+1)+"."+"<font color=#9D2A32>"+ type + "</font>" + item.getTitle();
        tv_subject_name.setText(Html.fromHtml(title));
        // Both the list visibility and the icon's selected state follow isChecked. Both branches
        // set both, because recycled rows keep their old state.
        if (item.isChecked()) {
            rlv_option.setVisibility(View.VISIBLE);
            im_condition_check.setSelected(true);
        } else {
            rlv_option.setVisibility(View.GONE);
            im_condition_check.setSelected(false);
        }
        // A new child adapter and click listener are made on every bind. Option state is kept on
        // the option objects, not in the adapter, so building the adapter again does not lose what
        // the user picked.
        ConditionSettingChildAdapter mAdapter = new ConditionSettingChildAdapter(R.layout.item_condition_setting_child, item.getOptions(),isSingle);
        rlv_option.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_option.setAdapter(mAdapter);
        // Flips the tapped option between chosen and not chosen, then redraws the whole child list
        // so the selected state of the multiple-choice icon follows the flag.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean mdata = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_option:
                        mdata.setIs_chosen(!mdata.isIs_chosen());
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    public class ConditionSettingChildAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {

        private boolean isSingle;
        /**
         * Registers ll_option so option taps reach the listener set in the parent's convert.
         */
        public ConditionSettingChildAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data, boolean isSingle) {
            super(layoutResId,data);
            this.isSingle = isSingle;
            addChildClickViewIds(R.id.ll_option);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean item) {
            ImageView bt_option_single = helper.getView(R.id.bt_option_single);
            ImageView bt_option_multiple = helper.getView(R.id.bt_option_multiple);
            TextView tv_option_name = helper.getView(R.id.tv_option_name);

            // Unlike ConditionAdapter, the label here is always derived from the row position,
            // with no optionNumber from the data.
            int pos = helper.getLayoutPosition();
            tv_option_name.setText(DigitToLetterUtils.digitExchangeLetter(pos) + "." + item.getContent());
            // Every question, single or multi, hides the single-choice icon and shows the
            // multiple-choice icon, with its selected state taken from is_chosen.
            bt_option_single.setVisibility(View.GONE);
            bt_option_multiple.setVisibility(View.VISIBLE);
            bt_option_multiple.setSelected(item.isIs_chosen());

        }

        public boolean isSingle() {
            return isSingle;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }
    }
}
