package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

/**
 * Tabs over the AI diagnosis pages (one per syndrome, AIDiagnoseActivity). The selected tab shows
 * its title selected and its underline; the others hide the underline.
 */
public class AiSymptomTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectIndex = 0;

    public AiSymptomTabAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tab = holder.getView(R.id.tv_symptom_tab);
        View line = holder.getView(R.id.v_symptom_line);
        tab.setText(item);
        boolean selected = selectIndex == holder.getLayoutPosition();
        tab.setSelected(selected);
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /** The page change and the tab click both call this, so it redraws the tabs itself. */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
