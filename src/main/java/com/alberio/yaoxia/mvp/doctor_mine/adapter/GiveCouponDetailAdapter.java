/*
 * Lists coupons a doctor has given, one row per GiftCoupon with its name, creation time and
 * spending threshold, and hides the divider under the last row.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;

public class GiveCouponDetailAdapter extends BaseQuickAdapter<GiftCoupon, BaseViewHolder> {

    public GiveCouponDetailAdapter(int layoutResId, List<GiftCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCoupon item) {
        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        TextView tvCouponTime = helper.getView(R.id.tv_coupon_time);
        TextView tvCouponLimit = helper.getView(R.id.tv_coupon_limit);

        View vDivider = helper.getView(R.id.v_divider);

        // A layout position equal to the last index hides the divider, so only the final row has
        // no separator line below it.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }

        tvCouponName.setText(item.getCoupon_name());
        tvCouponTime.setText(item.getCreate_time());
        // Renders the threshold and then the discount; for example, an over price of 100 and money
        // of 10 give 满100元减10元.
        tvCouponLimit.setText(
                "满" + item.getCoupon_over_price() + "元减" + item.getCoupon_money() + "元");
    }
}
