/*
 * BaseQuickAdapter rows for CaseExport items. Each row shows a check image, a name and a count,
 * with a bottom divider on every row except the last.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.contacts.entity.CaseExport;

import java.util.List;

public class CaseExportAdapter extends BaseQuickAdapter<CaseExport,BaseViewHolder> {
    public CaseExportAdapter(int layoutResId, List<CaseExport> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseExport item) {
        ImageView imageView = helper.getView(R.id.im_check);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        View dr_bottom = helper.getView(R.id.dr_bottom);
        // Visibility is set in both branches because rows are recycled; e.g. with 5 items, the row
        // at layout position 4 hides dr_bottom and positions 0 to 3 show it.
        if (helper.getLayoutPosition() ==getItemCount()-1){
            dr_bottom.setVisibility(View.GONE);
        }else {
            dr_bottom.setVisibility(View.VISIBLE);
        }

        // setSelected passes the checked flag to the image, so a state-list drawable can show
        // checked or unchecked.
        imageView.setSelected(item.isChecked());
        tvName.setText(item.getName());
        // Appending "" turns the count into text, because an int passed to setText would be read
        // as a string resource id.
        tvNum.setText(item.getNum()+"");
    }
}
