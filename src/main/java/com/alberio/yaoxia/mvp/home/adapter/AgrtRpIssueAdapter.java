/*
 * Binds each BuyLimitOption row: the option text goes into the issue label, and the check image is
 * shown selected only when the item's check flag equals 1.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;

import java.util.List;

public class AgrtRpIssueAdapter extends BaseQuickAdapter<BuyLimitOption, BaseViewHolder> {
    public AgrtRpIssueAdapter(int layoutResId, @Nullable List<BuyLimitOption> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyLimitOption item) {
        ImageView imCheck = helper.getView(R.id.im_check);
        TextView tvIssue = helper.getView(R.id.tv_issue);
        tvIssue.setText(item.getOption());
        // Any flag value other than 1, including 0, shows the unselected state.
        imCheck.setSelected(item.getIsCheck() == 1);
    }
}
