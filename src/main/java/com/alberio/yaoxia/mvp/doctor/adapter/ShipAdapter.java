/*
 * Lists CalPrice.ShipsBean shipping options, each labelled "name(period)", and marks as selected
 * the one whose id equals direct_ship_id.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.CalPrice;

import java.util.List;

public class ShipAdapter extends BaseQuickAdapter<CalPrice.ShipsBean, BaseViewHolder> {

    /**
     * This starts at 0, so nothing is marked unless an option has id 0; the setter does not
     * redraw, so the caller must notify the adapter after changing it.
     */
    private int direct_ship_id = 0;

    public ShipAdapter(int layoutResId, @Nullable List<CalPrice.ShipsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalPrice.ShipsBean item) {
        ImageView view = helper.getView(R.id.im_select_ship);
        TextView view1 = helper.getView(R.id.tv_ship_name);
        // The ImageView's selected state is what shows the choice, so its drawable presumably
        // reacts to that state.
        if (direct_ship_id==item.getId()){
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
        view1.setText(item.getName()+
                "("+item.getPeriod()+")");
    }

    public int getDirect_ship_id() {
        return direct_ship_id;
    }

    public void setDirect_ship_id(int direct_ship_id) {
        this.direct_ship_id = direct_ship_id;
    }
}
