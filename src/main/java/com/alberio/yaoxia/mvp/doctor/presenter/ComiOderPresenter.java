/*
 * Drives an order confirmation flow: price calculation, order submission, payment parameter
 * lookup, wallet balance, available coupons and prescription info, each delivered to
 * ComitOderView. The first three go through DianziDetailModel with listener callbacks, and the
 * wallet goes through MineModel. Coupons and prescription info call RxHttp directly and are
 * delivered on the main thread through RxLife. gotoCommit and cal take identical arguments, so the
 * same selection can be priced and then submitted. Unlike the other presenters here, this one must
 * be constructed with a LifecycleOwner.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.data.response.AvailableCoupon;
import com.alberio.yaoxia.entity.CalPrice;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor.view.ComitOderView;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;
import com.alberio.yaoxia.mvp.shouhuo.model.IShouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.model.Shouhuo_xuandizhiModel;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class ComiOderPresenter extends BasePresenter<ComitOderView> {

    /**
     * Handles submit, cal and paymentParams.
     */
    IDianziDetailModel model = new DianziDetailModel();

    /**
     * Used only for the wallet summary.
     */
    IMineModel mineModel = new MineModel();

    private IShouhuo_xuandizhiModel iShouhuo_xuandizhiModel = new Shouhuo_xuandizhiModel();

    /**
     * The owner is handed to BasePresenter, so this presenter can only be created where a
     * lifecycle is available.
     */
    public ComiOderPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Shows the indicator and hides it in each of the three outcomes before notifying the view.
     */
    public void gotoCommit(int uid, int Cal, int said, String CartStr, String cid, int couponid, int use_wallet, int direct_ship_id, Integer altProcId){
        mView.showLoading();
        model.submit(uid, Cal, said, CartStr, cid, couponid, use_wallet, direct_ship_id, altProcId,new AbsModel.OnLoadListener2<CalPrice>() {
            @Override
            public void onFailure77(int ptid, String msg) {
                mView.hideLoading();
                mView.is77Error();
            }

            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.isCanGotoPaySuccess((CalPrice) o);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.isCanGotoPayFailure(msg);
            }
        }, tag);
    }

    /**
     * Takes the same arguments as gotoCommit but only computes the price; the result goes to
     * calSuccess and errors go to onCalFail.
     */
    public void cal(int uid, int Cal, int said, String CartStr, String cid, int couponid, int use_wallet, int direct_ship_id, Integer altProcId){
        mView.showLoading();
        model.cal(uid, Cal, said, CartStr, cid, couponid, use_wallet, direct_ship_id, altProcId,new AbsModel.OnLoadListener<CalPrice>() {
            @Override
            public void onSuccess(CalPrice price) {
                mView.hideLoading();
                mView.calSuccess(price);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onCalFail(msg);
            }
        }, tag);
    }

    /**
     * Fetches the parameters for paying an existing order; the view receives either a
     * PaymentParamsV2 or a failure message.
     */
    public void paymentParams(int uid, String order_id, String order_type, String payment_platform_type, String payment_trade_type, String returnUrl){
        mView.showLoading();
        model.paymentParams(uid, order_id, order_type, payment_platform_type, payment_trade_type, returnUrl,
                new AbsModel.OnLoadListener<PaymentParamsV2>() {
            @Override
            public void onSuccess(PaymentParamsV2 paymentParamsV2) {
                mView.hideLoading();
                mView.paymentParamsSuccess(paymentParamsV2);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.paymentFailure(msg);
            }
        }, tag);
    }

    /**
     * No loading indicator is shown for the balance lookup.
     */
    public void getMyWallet(int uid) {
        mineModel.getWallet(uid, new AbsModel.OnLoadListener<WalletSummaryEntity>() {
            @Override
            public void onSuccess(WalletSummaryEntity entity) {
                // A successful but empty response is reported as a failure with a fixed message,
                // so the view never receives a null summary.
                if (entity != null) {
                    mView.showWalletSummaryInfo(entity);
                } else {
                    mView.showWalletFailure("我的钱包失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showWalletFailure(msg);
            }
        }, tag);
    }

    /**
     * 获取订单可用优惠券列表
     *
     * @param uid             uid
     * @param productMoney    商品总金额
     * @param useMode         使用方式
     * @param targetDoctorUid 指定医生
     */
    public void getAvailableCouponList(int uid, String productMoney, int useMode, int targetDoctorUid) {
        mView.showLoading();

        // Built with RxHttp rather than a model: a GET to COUPON_AVAILABLE_LIST with four query
        // parameters, parsed into a list of AvailableCoupon.
        RxHttp.get(ApiV2Constant.COUPON_AVAILABLE_LIST)
                .add("uid", uid)
                .add("productMoney", productMoney)
                .add("useMode", useMode)
                .add("targetDoctorUid", targetDoctorUid)
                .toObservableResponseV2List(AvailableCoupon.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        list -> {
                            mView.hideLoading();
                            mView.getAvailableCouponListSuccess(list);
                        },
                        e -> {
                            mView.hideLoading();
                            // ErrorExtKt.getMsg turns the throwable into display text before it
                            // reaches the view.
                            mView.getAvailableCouponListFail(ErrorExtKt.getMsg(e));
                        }
                );
    }

    /**
     * Requests PRESCRIPTION_RP_INFO for the given id and parses a single RpInfo; no indicator is
     * shown here, and both outcomes call hideLoading before notifying the view.
     */
    public void getRpInfo(int id) {

        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id", id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        info -> {
                            mView.hideLoading();
                            mView.getRpInfoSuccess(info);
                        },
                        e -> {
                            mView.hideLoading();
                            mView.getRpInfoFaliure(ErrorExtKt.getMsg(e));
                        }
                );

    }
}
