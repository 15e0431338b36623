/*
 * BaseQuickAdapter that renders coupons already given out (GiftCoupon). Each row shows the amount,
 * the minimum spend, the name, the validity range, usage notes and a line saying when the coupon
 * was given and to which patient. Every field is written from the item on each bind, so recycled
 * rows show no stale text.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;

public class CouponPackageAdapter extends BaseQuickAdapter<GiftCoupon,BaseViewHolder> {

    public CouponPackageAdapter(int layoutResId, List<GiftCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCoupon item) {
        TextView tvMoney = helper.getView(R.id.tv_coupon_money);
        TextView tvLimit = helper.getView(R.id.tv_coupon_limit);
        TextView tvTime = helper.getView(R.id.tv_coupon_time);
        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        TextView tvCouponTip = helper.getView(R.id.tv_coupon_tip);
        TextView tvGive = helper.getView(R.id.tv_coupon_give_patient);
        tvMoney.setText(item.getCoupon_money());
        // Builds "满<price>可用", the minimum-spend line; e.g. an over price of 100 gives 满100可用.
        tvLimit.setText("满"+item.getCoupon_over_price()+"可用");
        tvCouponName.setText(item.getCoupon_name());
        tvTime.setText("有效期: "+item.getCoupon_use_time_begin()+"至"+item.getCoupon_use_time_end());
        tvCouponTip.setText("使用说明: "+item.getCoupon_desc());
        // E.g. create time T and patient name N give "T赠送给N患者".
        tvGive.setText(item.getCreate_time()+"赠送给"+item.getPatient_name()+"患者");
    }
}
