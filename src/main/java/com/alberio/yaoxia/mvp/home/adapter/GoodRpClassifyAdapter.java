/*
 * Binds category rows and highlights the one whose id matches the adapter's stored id, with the
 * indicator visible, the row selected and a bold title. All other rows get the plain look. The
 * selection is a single id, written through setId and read through getId.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;

import java.util.List;

public class GoodRpClassifyAdapter extends BaseQuickAdapter<GoodRpClassify, BaseViewHolder> {

    /**
     * With -1, no row is highlighted unless a category actually has id -1.
     */
    private int id = -1;

    public GoodRpClassifyAdapter(int layoutResId, List<GoodRpClassify> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodRpClassify item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_good_rp);
        TextView tvGoodTitle = helper.getView(R.id.tv_good_title);
        View indicator = helper.getView(R.id.tv_good_indicator);

        if (id == item.getId()) {
            indicator.setVisibility(View.VISIBLE);
            relativeLayout.setSelected(true);
            tvGoodTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            indicator.setVisibility(View.GONE);
            relativeLayout.setSelected(false);
            tvGoodTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        tvGoodTitle.setText(item.getName());
    }

    public int getId() {
        return id;
    }

    /**
     * Only stores the id; rows show the new highlight the next time they are bound. A caller must
     * trigger a rebind, such as notifyDataSetChanged, to see the change.
     */
    public void setId(int id) {
        this.id = id;
    }


}
