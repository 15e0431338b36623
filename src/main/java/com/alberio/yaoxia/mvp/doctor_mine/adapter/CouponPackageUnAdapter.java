/*
 * BaseQuickAdapter for coupons not yet given out. Rows show the same fields as the other coupon
 * lists, plus the count still on hand after the name. The tv_coupon_give button is registered as a
 * child click target, so taps on it reach the adapter's child click listener along with the row
 * position.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;

public class CouponPackageUnAdapter extends BaseQuickAdapter<GiftCoupon,BaseViewHolder> {

    public CouponPackageUnAdapter(int layoutResId, List<GiftCoupon> data) {
        super(layoutResId, data);
        // Registered in the constructor so that BaseQuickAdapter attaches the click to every
        // holder it creates.
        addChildClickViewIds(R.id.tv_coupon_give);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCoupon item) {
        TextView tvMoney = helper.getView(R.id.tv_coupon_money);
        TextView tvLimit = helper.getView(R.id.tv_coupon_limit);
        TextView tvTime = helper.getView(R.id.tv_coupon_time);
        TextView tvCouponName = helper.getView(R.id.tv_coupon_name);
        TextView tvCouponTip = helper.getView(R.id.tv_coupon_tip);
        TextView tvGive = helper.getView(R.id.tv_coupon_give);
        tvMoney.setText(item.getCoupon_money());
        tvLimit.setText("满"+item.getCoupon_over_price()+"可用");
        // Html.fromHtml renders the remaining count in colour #9D2A32 after the name; e.g. name N
        // with remain 3 shows N followed by X3张.
        tvCouponName.setText(Html.fromHtml(item.getCoupon_name()+"<font color=#9D2A32>X"+item.getRemain()+"张</font>"));
        tvTime.setText("有效期: "+item.getCoupon_use_time_begin()+"至"+item.getCoupon_use_time_end());
        tvCouponTip.setText("使用说明: "+item.getCoupon_desc());
    }
}
