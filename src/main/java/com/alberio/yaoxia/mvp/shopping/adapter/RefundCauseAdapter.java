/*
 * Single-choice list of refund reasons. The row whose position equals `selectIndex` gets its
 * indicator set to selected, and every row except the last shows a divider. `setSelectIndex` only
 * stores the value, so the indicator moves only after the adapter rebinds its rows.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.util.List;

public class RefundCauseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no position, so nothing is selected until a caller sets an index.
     */
    private int selectIndex = -1;
    public RefundCauseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView causeContent=holder.getView(R.id.tv_refund_cause);
        ImageView causeView=holder.getView(R.id.im_cause);
        View driver = holder.getView(R.id.line_driver);
        if (holder.getLayoutPosition()==getItemCount()-1){
            driver.setVisibility(View.GONE);
        }else {
            driver.setVisibility(View.VISIBLE);
        }
        causeContent.setText(item);
        // `selectIndex` is compared with the layout position, so it must be a row position in this
        // list.
        if (selectIndex==holder.getLayoutPosition()){
            causeView.setSelected(true);
        }else {
            causeView.setSelected(false);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
