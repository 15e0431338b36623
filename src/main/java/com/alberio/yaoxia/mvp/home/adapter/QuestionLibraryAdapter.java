/*
 * Binds each question from a form-template question pool to a list row that shows its title with a
 * type suffix, an option count or a text label, and a check icon. The checked state is not taken
 * from the item. On every bind it is recomputed from questionMap, which is keyed by pool question
 * id. The caller must set that map before rows are bound, and keep it in step with the selection.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.LinkedHashMap;
import java.util.List;

public class QuestionLibraryAdapter extends BaseQuickAdapter<FormTemplateDetail2.BodyBean.QuestionsBean, BaseViewHolder> {

    /**
     * Selected questions keyed by pool question id. As a LinkedHashMap it keeps insertion order
     * for whoever reads it back through getQuestionMap.
     */
    private LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionMap;

    public LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> getQuestionMap() {
        return questionMap;
    }

    public void setQuestionMap(LinkedHashMap<String, FormTemplateDetail2.BodyBean.QuestionsBean> questionMap) {
        this.questionMap = questionMap;
    }

    public QuestionLibraryAdapter(int layoutResId, @Nullable List<FormTemplateDetail2.BodyBean.QuestionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FormTemplateDetail2.BodyBean.QuestionsBean item) {
        TextView tv_subject_name = helper.getView(R.id.tv_subject_name);
        TextView tv_subject_type = helper.getView(R.id.tv_subject_type);
        ImageView im_check = helper.getView(R.id.im_check);
        String type = item.getType();

        // A hit in the map marks the item checked and a miss unchecks it, so the item's own flag
        // is overwritten on every bind to match the map.
        FormTemplateDetail2.BodyBean.QuestionsBean mQuestionsBean = questionMap.get(item.getPool_question_id());

        if (mQuestionsBean != null) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
        im_check.setSelected(item.isChecked());

        // A null list and an empty list both give 0. For example, a MULTI question with no options
        // reads "0个选项".
        int length = 0;
        if (item.getOptions() != null && item.getOptions().size() > 0) {
            length = item.getOptions().size();
        }
        if ("TEXT".equals(type)) {
            tv_subject_name.setText(item.getTitle() + " (问答)");
            tv_subject_type.setText("文本");
        } else if ("MULTI".equals(type)) {
            tv_subject_name.setText(item.getTitle() + " (多选)");
            tv_subject_type.setText(length + "个选项");
        } else {
            tv_subject_name.setText(item.getTitle() + " (单选)");
            tv_subject_type.setText(length + "个选项");
        }

    }

}
