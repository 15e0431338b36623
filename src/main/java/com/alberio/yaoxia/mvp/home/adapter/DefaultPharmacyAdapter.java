/*
 * Lists pharmacy providers and marks the one whose provider_id equals the stored providerId as
 * selected. Each row also gets a divider except the last one.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.SProvider;

import java.util.List;

public class DefaultPharmacyAdapter extends BaseQuickAdapter<SProvider, BaseViewHolder> {
    /**
     * This defaults to 0, so a provider with id 0 shows as selected until another id is set.
     * Setting it does not refresh rows.
     */
    private int providerId;

    public DefaultPharmacyAdapter(int layoutResId, @Nullable List<SProvider> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SProvider item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        View v_line = holder.getView(R.id.v_line);
        // The divider is hidden on the final row and shown on all others, with both branches set
        // so recycled views stay correct.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        tv_name.setText(item.getProvider_name());
        tv_name.setSelected(providerId == item.getProvider_id() ? true : false);
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }
}
