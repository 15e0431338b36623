/*
 * Shows a question's options by their content text while editing a form. The delete control is
 * registered for child clicks, which leaves removal to the child click listener's owner.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

public class EditQuestionOptionAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean, BaseViewHolder> {

    public EditQuestionOptionAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> data) {
        super(layoutResId, data);
        // Taps on delete_sub are reported as child clicks with the row position, so the listener
        // can tell which option to remove.
        addChildClickViewIds(R.id.delete_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean item) {
        TextView sub_title = holder.getView(R.id.sub_title);
        LinearLayout delete_sub = holder.getView(R.id.delete_sub);
        sub_title.setText(item.getContent());

    }
}
