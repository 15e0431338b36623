/*
 * Lets the user choose a payment type (0, 1, or 2 for the wallet balance) and returns it to the
 * calling screen. initActivity reads the previous choice, the wallet balance and the price from
 * the intent. The wallet row is shown only when the screen is opened from order submission, and it
 * is disabled when the price exceeds the balance. Taps update paytype and the three check icons
 * together. Commit returns paytype with RESULT_OK; back finishes without setting a result, so the
 * caller gets the default cancelled result.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.entity.CalPrice;

import java.math.BigDecimal;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectPayActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {
    private CalPrice calPrice;
    /**
     * 支付方式:  0 微信 , 1支付宝 ,2钱包余额
     **/
    private int paytype = 0;
    /**
     * 是否从提交订单过来
     */
    private boolean isCommitOrder;

    @ViewInject(R.id.check)
    ImageView check;
    /***钱包*/
    @ViewInject(R.id.rl_qb_pay)
    RelativeLayout rlQbPay;
    @ViewInject(R.id.tv_qb_balance)
    TextView tvQbBalance;

    @ViewInject(R.id.im_qb_check)
    ImageView imQbCheck;

    /**
     * Balance passed in by the caller; it is both displayed and compared with the price in
     * initActivity.
     */
    private BigDecimal withdrawBalance;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @ViewInject(R.id.uncheck)
    ImageView uncheck;

    @Override
    public void initActivity() {
        Intent i = getIntent();
        if (i != null) {
            paytype = i.getIntExtra("paytype", 0);
            withdrawBalance = (BigDecimal) i.getSerializableExtra("withdrawBalance");
            calPrice = (CalPrice) i.getSerializableExtra("calPrice");
            paytype = i.getIntExtra("paytype", 0);
            isCommitOrder = i.getBooleanExtra("isCommitOrder", false);
            // The wallet row only appears when the caller marks the launch as coming from order
            // submission.
            if (isCommitOrder) {
                rlQbPay.setVisibility(View.VISIBLE);
            } else {
                rlQbPay.setVisibility(View.GONE);
            }
            tvQbBalance.setText("￥" + withdrawBalance);
            if (calPrice != null) {
                // The amount due is wallet_real plus surplusmoney. If it is greater than the
                // balance, the wallet row is disabled and drawn at half opacity; for example 30 +
                // 5 = 35 against a balance of 20 disables it, while a balance of 35 keeps it
                // enabled.
                BigDecimal wallet = new BigDecimal(calPrice.getWallet_real());
                BigDecimal minwx = new BigDecimal(calPrice.getSurplusmoney());
                if (wallet.add(minwx).compareTo(withdrawBalance ) > 0) {

                    rlQbPay.setEnabled(false);
                    rlQbPay.setAlpha(0.5f);
                } else {
                    rlQbPay.setEnabled(true);
                    rlQbPay.setAlpha(1f);

                }
            }
            // check marks type 0, uncheck marks type 1 and imQbCheck marks type 2; any value other
            // than 0 or 1 selects the wallet icon.
            if (paytype == 0) {
                uncheck.setBackgroundResource(R.drawable.small_unradiobutton);
                check.setBackgroundResource(R.mipmap.check_dh);
                imQbCheck.setBackgroundResource(R.drawable.small_unradiobutton);
            } else if (paytype == 1) {
                uncheck.setBackgroundResource(R.mipmap.check_dh);
                check.setBackgroundResource(R.drawable.small_unradiobutton);
                imQbCheck.setBackgroundResource(R.drawable.small_unradiobutton);

            } else {
                uncheck.setBackgroundResource(R.drawable.small_unradiobutton);
                check.setBackgroundResource(R.drawable.small_unradiobutton);
                imQbCheck.setBackgroundResource(R.mipmap.check_dh);
            }
        }
    }

    public int getLayoutResID() {
        return R.layout.select_pay;
    }

    @Event({R.id.pay_back, R.id.comit, R.id.ali_pay, R.id.wxPay, R.id.rl_qb_pay})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.wxPay:
                // Each case sets paytype and redraws all three icons, so exactly one of them shows
                // the checked image.
                paytype = 0;
                uncheck.setBackgroundResource(R.drawable.small_unradiobutton);
                check.setBackgroundResource(R.mipmap.check_dh);
                imQbCheck.setBackgroundResource(R.drawable.small_unradiobutton);
                break;

            case R.id.ali_pay:
                paytype = 1;
                uncheck.setBackgroundResource(R.mipmap.check_dh);
                check.setBackgroundResource(R.drawable.small_unradiobutton);
                imQbCheck.setBackgroundResource(R.drawable.small_unradiobutton);
                break;
            case R.id.rl_qb_pay:
                paytype = 2;
                uncheck.setBackgroundResource(R.drawable.small_unradiobutton);
                check.setBackgroundResource(R.drawable.small_unradiobutton);
                imQbCheck.setBackgroundResource(R.mipmap.check_dh);
                break;
            case R.id.pay_back:
                finish();
                break;
            case R.id.comit:
                // Only this button returns a result; the chosen paytype travels back in the extras
                // of a RESULT_OK intent.
                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("paytype", paytype);
                returnIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
        }
    }
}
