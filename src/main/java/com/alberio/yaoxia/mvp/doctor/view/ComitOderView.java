/*
 * Receives the results a checkout screen needs: wallet summary, default consignee, available
 * coupons, price calculation, RpInfo, a pay-eligibility check and payment parameters. Most queries
 * pair a success callback carrying an entity with a failure callback carrying a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.data.response.AvailableCoupon;
import com.alberio.yaoxia.entity.CalPrice;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

import java.util.List;

public interface ComitOderView extends BaseView{

    void showWalletSummaryInfo(WalletSummaryEntity data);
    void showWalletFailure(String message);

    void getDefaultConsigneeSuccess(NewCosignEntity data);
    void  getDefaultConsigneeFail(String s);

//优惠券
    void getAvailableCouponListSuccess(List<AvailableCoupon> data);
    void  getAvailableCouponListFail(String s);


    //支付
    void onCalFail(String s);
    void calSuccess(CalPrice data);

    void getRpInfoSuccess(RpInfo data);
    void getRpInfoFaliure(String data);

    void isCanGotoPayFailure(String data);

    /**
     * The eligibility check reports success with a CalPrice, the same type that calSuccess
     * receives.
     */
    void isCanGotoPaySuccess(CalPrice data);

    void  paymentParamsSuccess(PaymentParamsV2 data);

    void paymentFailure(String msg);

    void is77Error();
}
