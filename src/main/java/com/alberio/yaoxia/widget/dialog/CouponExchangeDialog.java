/*
 * Shows a centered dialog for exchanging points for a coupon. The constructor stores the coupon
 * and the user's points, and initData fills the labels and wires the buttons and the quantity
 * field. onClick either fills the quantity field or hands the parsed quantity to the listener. The
 * listener is read at click time, so it can be set at any point before the exchange button is
 * tapped.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.data.response.CouponGoods;
import com.alberio.yaoxia.databinding.DialogCouponExchangeBinding;
import com.alberio.yaoxia.utils.DecimalInputTextWatcher;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;

/**
 * 优惠券兑换
 */
public class CouponExchangeDialog extends BaseDialog<DialogCouponExchangeBinding> {

    private int points;//积分
    private CouponGoods couponGoods;//优惠券
    private int maxExchangeNum = 99999;//最大可兑换数量
    private OnCouponExchangeListener onCouponExchangeListener;

    public CouponExchangeDialog(Context context, CouponGoods couponGoods, int points) {
        super(context);
        this.couponGoods = couponGoods;
        this.points = points;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.tvDocPoints.setText(points+"积分");

        // Assigned before the text watcher is built below, so the watcher's upper bound and the
        // max button both use the coupon's remaining count instead of the 99999 default.
        maxExchangeNum = couponGoods.getRemainingExchangeNum();
        mBind.tvUnit.setText(couponGoods.getExchangePoints()+"积分/张，最大可兑换"+couponGoods.getRemainingExchangeNum()+"张");

        mBind.tvExchange.setOnClickListener(this);
        mBind.tvZs.setOnClickListener(this);
        mBind.tvZd.setOnClickListener(this);
        mBind.etNum.addTextChangedListener(new DecimalInputTextWatcher(mBind.etNum, 0, 0, new BigDecimal(maxExchangeNum), true) {
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_exchange;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_exchange:
                if (onCouponExchangeListener != null) {
                    // The quantity is parsed only when a listener is set, since it has no other
                    // use here; the trimmed field text goes through CommonUtil.convertInt and is
                    // passed on unchanged.
                    int num = CommonUtil.convertInt(mBind.etNum.getText().toString().trim());
                    onCouponExchangeListener.onExchange(num);
                }
                break;

            case R.id.tv_zd:
                // Fills the field with the remaining exchange count taken in initData.
                mBind.etNum.setText(""+maxExchangeNum);
                break;

            case R.id.tv_zs:
                mBind.etNum.setText("1");
                break;
        }
    }

    public void setOnCouponExchangeListener(OnCouponExchangeListener onCouponExchangeListener) {
        this.onCouponExchangeListener = onCouponExchangeListener;
    }

    public interface OnCouponExchangeListener{
        void onExchange(int num);//兑换
    }
}
