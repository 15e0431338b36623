/*
 * Shows a coupon message from a CouponAttachment: the amount, a spending threshold, title, name,
 * description and expiry. inflateContentView finds the views once, and bindContentView writes the
 * text for each message. bindHolder registers no click target, and both bubble backgrounds are
 * transparent.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.common.ext.BigDecimalExtKt;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomCoupon;
import com.alberio.yaoxia.mvp.netease.session.extension.CouponAttachment;

import java.math.BigDecimal;

public class MsgViewHolderCoupon extends MsgViewHolderBase {

    private RelativeLayout rlCoupon;
    private LinearLayout llLeft;
    private TextView tvCouponMoneyFh;
    private TextView tvCouponMoney;
    private TextView tvCouponLimit;
    private LinearLayout llRight;
    private LinearLayout llContent;
    private TextView tvCouponTitle;
    private TextView tvCouponName;
    private TextView tvCouponDesc;
    private TextView tvCouponExpired;

    public MsgViewHolderCoupon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_coupon;
    }

    @Override
    public void inflateContentView() {
        rlCoupon = findViewById(R.id.rl_coupon);
        llLeft = findViewById(R.id.ll_left);
        tvCouponMoneyFh = findViewById(R.id.tv_coupon_money_fh);
        tvCouponMoney = findViewById(R.id.tv_coupon_money);
        tvCouponLimit = findViewById(R.id.tv_coupon_limit);
        llRight = findViewById(R.id.ll_right);
        llContent = findViewById(R.id.ll_content);
        tvCouponTitle = findViewById(R.id.tv_coupon_title);
        tvCouponName = findViewById(R.id.tv_coupon_name);
        tvCouponDesc = findViewById(R.id.tv_coupon_desc);
        tvCouponExpired = findViewById(R.id.tv_coupon_expired);
    }

    @Override
    public void bindContentView() {

        CouponAttachment attachment = (CouponAttachment) message.getAttachment();

        if (attachment != null) {
            CustomCoupon customCoupon = attachment.getCustomCoupon();

            // The amount is written as plain digits, without a currency sign.
            tvCouponMoney.setText(BigDecimalExtKt.toCutZeroString(customCoupon.getMoney()));

            // compareTo is used instead of equals because BigDecimal equals also compares scale. A
            // lower bound of 0.00 therefore counts as zero and shows "无门槛", while 50.00 shows "满"
            // plus the formatted amount plus "可用".
            if (customCoupon.getOrderAmountLower() != null
                    && customCoupon.getOrderAmountLower().compareTo(BigDecimal.ZERO) != 0) {
                tvCouponLimit.setText("满" + BigDecimalExtKt.toCutZeroString(customCoupon.getOrderAmountLower()) + "可用");
            } else {
                tvCouponLimit.setText("无门槛");
            }

            tvCouponTitle.setText(customCoupon.getTitle());
            tvCouponName.setText(customCoupon.getName());
            tvCouponDesc.setText(customCoupon.getContent());
            // The end time is shown exactly as the model provides it, followed by the "前有效"
            // suffix, with no date formatting here.
            tvCouponExpired.setText(customCoupon.getUseEndTime() + "前有效");
        }
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    /**
     * Left empty, so no view of the coupon card is registered for adapter click handling.
     */
    @Override
    protected void bindHolder(BaseViewHolder holder) {
    }
}
