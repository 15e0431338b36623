/*
 * Shows a filled-in form as a list of categories, each with its own nested list of questions and
 * answers. The outer adapter numbers each category and attaches a MedicalNoteFormQuestionsAdapter
 * over that category's questions. The inner adapter prints each question with either its free-text
 * answer or its chosen options.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.CvtUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class MedicalNoteFormAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean, BaseViewHolder> {


    public MedicalNoteFormAdapter(int layoutResId, List<FormTemplateDetail2.BodyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormTemplateDetail2.BodyBean item) {
        TextView tv_form_classify = helper.getView(R.id.tv_form_classify);
        RecyclerView rlv_issue = helper.getView(R.id.rlv_issue);
        // The category label is the 1-based row position passed through CvtUtil.cvt with true,
        // then a dot and the category name.
        tv_form_classify.setText(CvtUtil.cvt(helper.getLayoutPosition() + 1, true) + "." + item.getCateName());
        // A fresh question adapter is attached on every bind, so a recycled holder shows the
        // current category's questions.
        MedicalNoteFormQuestionsAdapter medicalNoteFormQuestionsAdapter = new MedicalNoteFormQuestionsAdapter(R.layout.item_medical_note_issue, item.getQuestions());
        rlv_issue.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_issue.setAdapter(medicalNoteFormQuestionsAdapter);
    }

    public class MedicalNoteFormQuestionsAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {


        public MedicalNoteFormQuestionsAdapter(int layoutResId, List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean item) {
            TextView tv_issue = helper.getView(R.id.tv_issue);
            TextView tv_issue_option = helper.getView(R.id.tv_issue_option);

            // The integer addition runs before the string concatenation, so position 0 gives 1.
            // followed by the title, not 01.
            tv_issue.setText(helper.getLayoutPosition()+ 1 + "." + item.getTitle());
            // TEXT questions show their typed answer, or nothing when it is empty; any other type
            // lists its chosen options.
            if ("TEXT".equals(item.getType())) {
                tv_issue_option.setText(!MyStringUtils.isEmptyString(item.getText())?item.getText():"");

            } else {
                // Chosen options are joined with a full-width comma and the trailing comma is
                // removed. For example, A chosen, B not, C chosen gives A，C. A null list or no
                // chosen options gives empty text.
                List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options = item.getOptions();
                StringBuffer stringBuffer = new StringBuffer();
                if (options != null && options.size() > 0) {
                    for (FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean option : options) {
                        if (option.isIs_chosen()) {
                            stringBuffer.append("" + option.getContent());
                            stringBuffer.append("，");
                        }
                    }
                    // This guard matters because deleteCharAt on an empty buffer would throw.
                    if (stringBuffer.length()>0){
                        stringBuffer.deleteCharAt(stringBuffer.length()-1);
                    }
                }
                tv_issue_option.setText(stringBuffer.toString());
            }
        }
    }
}
