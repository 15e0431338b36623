/*
 * Renders a filled-in form in full. Each outer row is a category with a numbered heading and a
 * nested list of its questions. Each question shows either its typed text answer or the options
 * that were chosen. Numbering comes from layout positions, so it follows the order of the bound
 * lists.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.utils.CvtUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.DividerView;

import java.util.List;

public class FormFullAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean, BaseViewHolder> {


    public FormFullAdapter(int layoutResId, List<FormTemplateDetail2.BodyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FormTemplateDetail2.BodyBean item) {
        TextView tvFormClassify = baseViewHolder.getView(R.id.tv_form_classify);
        RecyclerView rlvIssue = baseViewHolder.getView(R.id.rlv_issue);
        DividerView divider = baseViewHolder.getView(R.id.divider);

        // The position drives both the divider and the heading number; only the last category has
        // no divider below it.
        int layoutPosition = baseViewHolder.getLayoutPosition();
        if (layoutPosition == getItemCount()-1)
        {
            divider.setVisibility(View.GONE);
        }else{
            divider.setVisibility(View.VISIBLE);
        }

        // Category numbers are 1-based and are formatted through CvtUtil.cvt before the category
        // name, so the first row passes 1.
        tvFormClassify.setText(CvtUtil.cvt(layoutPosition + 1, true) + "." + item.getCateName());

        // A new questions adapter is built on each bind and given the category's question list
        // directly.
        FormFullQuestionsAdapter questionsAdapter = new FormFullQuestionsAdapter(R.layout.item_form_full_issue, item.getQuestions());
        rlvIssue.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvIssue.setAdapter(questionsAdapter);

    }


    /**
     * Inner adapter for one category's questions; each row shows a 1-based number with the title
     * and the answer beneath it.
     */
    public class FormFullQuestionsAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder>
    {
        public FormFullQuestionsAdapter(int layoutResId, List<FormTemplateDetail2.BodyBean.QuestionsBean> data)
        {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FormTemplateDetail2.BodyBean.QuestionsBean item)
        {

            TextView tvIssue = baseViewHolder.getView(R.id.tv_issue);
            TextView tvIssueOption = baseViewHolder.getView(R.id.tv_issue_option);
            int layoutPosition = baseViewHolder.getLayoutPosition();

            // Question numbering restarts at 1 inside each category; for example, the third
            // question reads 3. followed by its title.
            tvIssue.setText((layoutPosition + 1) + "." + item.getTitle());

            //TEXT 类型显示文本，其他类型显示已选中的选项
            if ("TEXT".equals(item.getType()))
            {
                // A missing or empty text answer is shown as an empty string.
                String text = !MyStringUtils.isEmptyString(item.getText()) ? item.getText() : "";
                tvIssueOption.setText(text);

            }else {
                List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options = item.getOptions();
                StringBuffer sb = new StringBuffer() ;
                // Chosen options are each appended with a full-width comma, then the final comma
                // is removed. With options A, B and C where A and C are chosen, the result is A，C.
                // A null or empty list, or no chosen option, yields an empty string.
                if(options!=null && options.size()>0){
                    for(FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean subBean:options){
                        if(subBean.isIs_chosen()){
                            sb.append(subBean.getContent()+"");
                            sb.append("，");
                        }
                    }
                    if(sb.length()>0) {
                        sb.deleteCharAt(sb.length()-1);
                    }
                }
                tvIssueOption.setText(sb.toString());
            }


        }

    }
}
