/*
 * Lists integer choices, each shown with a shared suffix, and highlights the one equal to
 * selectInt with selected state and fake bold text. Rows get a divider except the last. Changing
 * selectInt or suffix does not redraw rows, so the caller must notify the adapter.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

public class FreeDiagnoseWeekAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * This text is appended to every number, and an empty string shows the bare number.
     */
    private String suffix = "";
    /**
     * A value of -1 matches no row unless the data itself contains -1.
     */
    private int selectInt = -1;

    public FreeDiagnoseWeekAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        TextView tv_name = holder.getView(R.id.tv_free_name);
        View v_line = holder.getView(R.id.v_line);
        tv_name.setText(item + suffix);

        // The Integer item is unboxed and compared by value with selectInt.
        if (selectInt == item) {
            tv_name.setSelected(true);
            // Fake bold changes the paint, which stays with the recycled view, so the else branch
            // must turn it off again.
            tv_name.getPaint().setFakeBoldText(true);
        } else {
            tv_name.setSelected(false);
            tv_name.getPaint().setFakeBoldText(false);
        }

        // The final row hides its divider, and other rows show it so recycled views are corrected.
        if (getItemCount() - 1 == holder.getLayoutPosition()) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectInt() {
        return selectInt;
    }

    public void setSelectInt(int selectInt) {
        this.selectInt = selectInt;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
