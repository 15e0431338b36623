/*
 * Lists CallEntity items, showing each one's remark next to an icon whose selected state mirrors
 * the item's checked flag.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.conv.entity.CallEntity;

import java.util.List;

public class CircuitAdapter extends BaseQuickAdapter<CallEntity, BaseViewHolder> {

    public CircuitAdapter(int layoutResId, @Nullable List<CallEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallEntity item) {
        TextView view = helper.getView(R.id.tv_circuit_name);
        ImageView imageView = helper.getView(R.id.im_circuit);
        LinearLayout linearLayout = helper.getView(R.id.ll_circuit);

        // Rows alternate alignment by layout position: position 0 is left-aligned, 1 is
        // right-aligned, 2 is left-aligned again, and so on.
        if (helper.getLayoutPosition() % 2 == 0) {
            //偶数靠左
            linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            //奇数靠右
            linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        view.setText(item.getRemark());
        // The selected state is set on every bind, so a recycled icon never keeps a previous
        // item's check.
        imageView.setSelected(item.isChecked());
    }
}
