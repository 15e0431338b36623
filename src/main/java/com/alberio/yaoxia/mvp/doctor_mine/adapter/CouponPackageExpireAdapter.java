/*
 * BaseQuickAdapter for expired GiftCoupon entries. Each row shows the amount, the minimum spend,
 * the name, the validity range and usage notes, using the same text formats as the given-coupon
 * list. Each field is rewritten on every bind, so recycled rows stay current.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;

public class CouponPackageExpireAdapter extends BaseQuickAdapter<GiftCoupon,BaseViewHolder> {

    public CouponPackageExpireAdapter(int layoutResId, List<GiftCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCoupon item) {
        TextView tvMoney = helper.getView(R.id.tv_coupon_money);
        TextView tvLimit = helper.getView(R.id.tv_coupon_limit);
        TextView tvTime = helper.getView(R.id.tv_coupon_time);
        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        TextView tvCouponTip = helper.getView(R.id.tv_coupon_tip);
        ImageView imageView = helper.getView(R.id.im_coupon_state);
        tvMoney.setText(item.getCoupon_money());
        // E.g. an over price of 50 gives 满50可用.
        tvLimit.setText("满"+item.getCoupon_over_price()+"可用");
        tvCouponName.setText(item.getCoupon_name());
        // The validity line reads "有效期: begin至end"; e.g. begin B and end E give 有效期: B至E.
        tvTime.setText("有效期: "+item.getCoupon_use_time_begin()+"至"+item.getCoupon_use_time_end());
        tvCouponTip.setText("使用说明: "+item.getCoupon_desc());
    }
}
