/*
 * Shows a condensed form: one row per category, with a numbered heading and the category's single
 * answer text beneath it.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.CvtUtil;

import java.util.List;

public class FormSimplificationAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean, BaseViewHolder> {


    public FormSimplificationAdapter(int layoutResId, List<FormTemplateDetail2.BodyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FormTemplateDetail2.BodyBean item) {
        TextView tvFormClassify = baseViewHolder.getView(R.id.tv_form_classify);
        TextView tvFormContent = baseViewHolder.getView(R.id.tv_form_content);

        // The 1-based layout position is formatted through CvtUtil.cvt to number the heading, so
        // numbering follows list order.
        int layoutPosition = baseViewHolder.getLayoutPosition();
        tvFormClassify.setText(CvtUtil.cvt(layoutPosition + 1, true) + "." + item.getCateName());
        tvFormContent.setText(item.getAnswer());
    }
}
