/*
 * Shows validity periods in days as selectable rows. The row equal to the stored selection is
 * marked, and the divider under the last row is hidden.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class QAExpiredAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Holds the selected period value, not a position. Its starting value of -1 selects nothing
     * and is distinct from -2, which is used for the permanent option.
     */
    private int selectInt=-1;

    public QAExpiredAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Integer bean) {

        TextView tv_qa_cost = helper.getView(R.id.tv_qa_cost);
        ImageView im_qa = helper.getView(R.id.im_qa);
        View v_line = helper.getView(R.id.v_line);

        //-2 表示永久期
        if(bean==-2){
            tv_qa_cost.setText("永久期");
        }else{
            // Any other value is shown as a day count, so 7 becomes "7天".
            tv_qa_cost.setText(bean+"天");
        }
        //选中
        if(selectInt==bean){
            im_qa.setVisibility(View.VISIBLE);
            tv_qa_cost.setSelected(true);
        }else{
            im_qa.setVisibility(View.GONE);
            tv_qa_cost.setSelected(false);
        }

        //最后一项不显示分割线
        if(getItemCount() - 1 == helper.getLayoutPosition()){
            v_line.setVisibility(View.GONE);
        }else{
            v_line.setVisibility(View.VISIBLE);

        }
    }

    public int getSelectInt() {
        return selectInt;
    }

    /**
     * Only stores the value; the host must rebind rows for the change to show.
     */
    public void setSelectInt(int selectInt) {
        this.selectInt = selectInt;
    }
}
