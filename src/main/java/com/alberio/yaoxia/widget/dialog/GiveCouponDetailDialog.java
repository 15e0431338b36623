/*
 * Bottom dialog that lists the given gift coupons, or shows an empty-state view when there are
 * none; the close row dismisses it.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogGiveCouponDetailBinding;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.GiveCouponDetailAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送详情
 */
public class GiveCouponDetailDialog extends BaseDialog<DialogGiveCouponDetailBinding> {

    private GiveCouponDetailAdapter couponDetailAdapter;
    /**
     * The starting empty list is replaced by the constructor argument.
     */
    private List<GiftCoupon> giftCoupons = new ArrayList<>();

    public GiveCouponDetailDialog(Context context, List<GiftCoupon> giftCoupons) {
        super(context);
        this.giftCoupons = giftCoupons;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_coupon_detail;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

    }

    @Override
    public void initData() {
        // The adapter is built from whatever list was passed in.
        couponDetailAdapter = new GiveCouponDetailAdapter(R.layout.item_coupon_detail,giftCoupons);

        mBind.rlvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvCoupon.setAdapter(couponDetailAdapter);

        // Visibility is decided once, from the adapter's count, at bind time; later changes to the
        // list do not switch it.
        if (couponDetailAdapter.getItemCount() > 0){
            mBind.rlvCoupon.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.rlvCoupon.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }

        mBind.llClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // Close is the only click this dialog handles itself.
            case R.id.ll_close:
                dismiss();
                break;
        }
    }

}
