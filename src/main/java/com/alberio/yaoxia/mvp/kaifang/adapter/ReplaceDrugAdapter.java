/*
 * Lists drugs that need a replacement. Each row shows the missing drug's name and one of three
 * things: a single alternative as text, a wrapping list of several alternatives, or 缺药 when there
 * are none. Each bind creates an inner ReplaceDrugItemAdapter over the drug's alternatives,
 * starting from the drug's stored select index. A tap there moves the highlight and reports the
 * outer row and the chosen alternative to OnReplaceDrugListener.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class ReplaceDrugAdapter extends BaseQuickAdapter<RpInfo.SubRpsBean.DrugsBean, BaseViewHolder> {

    /**
     * Stays null until set. Without it, a tap only moves the highlight inside the inner list.
     */
    private OnReplaceDrugListener onReplaceDrugListener;

    public ReplaceDrugAdapter(int layoutResId, @Nullable List<RpInfo.SubRpsBean.DrugsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RpInfo.SubRpsBean.DrugsBean item) {
        TextView tv_lack = helper.getView(R.id.tv_lack);
        TextView tv_can_replace = helper.getView(R.id.tv_can_replace);
        RecyclerView rlv_can_replace = helper.getView(R.id.rlv_can_replace);
        tv_lack.setText(MyStringUtils.isEmptyString(item.getPname()) ? item.getDic_name() : item.getPname());
        // Null or empty alts shows 缺药, one alternative shows as plain text, and two or more, for
        // example three, switch to the wrapping list.
        if (item.getAlts() != null && item.getAlts().size() > 0) {
            // 一个可替药品
            if (item.getAlts().size() == 1) {
                ProviderDuug.AltsBean altsBean = item.getAlts().get(0);
                tv_can_replace.setText(MyStringUtils.isEmptyString(altsBean.getPname()) ?
                        altsBean.getDic_name() : altsBean.getPname());
                tv_can_replace.setVisibility(View.VISIBLE);
                rlv_can_replace.setVisibility(View.GONE);
            } else {
                tv_can_replace.setVisibility(View.GONE);
                rlv_can_replace.setVisibility(View.VISIBLE);

            }
        } else {
            tv_can_replace.setText("缺药");
            tv_can_replace.setVisibility(View.VISIBLE);
            rlv_can_replace.setVisibility(View.GONE);
        }


        // A new inner adapter is built on every bind, even when the list is hidden. The highlight
        // is restored from the index the listener stores on the drug (ReplaceDrugDialog).
        ReplaceDrugItemAdapter itemAdapter = new ReplaceDrugItemAdapter(R.layout.item_multiple_replace_drug,
                item.getAlts());
        itemAdapter.setSelectIndex(item.getSelectIndex());
        rlv_can_replace.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rlv_can_replace.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only selectIndex decides the styling, so every chip is rebound to clear the
                // previous bold entry.
                itemAdapter.setSelectIndex(position);
                itemAdapter.notifyDataSetChanged();
                if (onReplaceDrugListener != null) {
                    // Reads the outer position when the tap happens, unlike the positions captured
                    // at bind time in QuickRpAdapter.
                    onReplaceDrugListener.replace(helper.getLayoutPosition(), position);
                }
            }
        });


    }

    public void setOnReplaceDrugListener(OnReplaceDrugListener onReplaceDrugListener) {
        this.onReplaceDrugListener = onReplaceDrugListener;
    }

    public interface OnReplaceDrugListener {
        /**
         * position is the outer drug row, and replace is the index into that drug's alts list.
         */
        void replace(int position, int replace);
    }
}
