/*
 * Handles paying for a course. It reads the user's points balance, submits a course order,
 * requests payment parameters and reloads an existing course order, and reports each outcome to
 * the ICoursePayView in mView. Course calls go through the course model, while payment parameters
 * come from a separate model in another package, so two models are held. Every method except
 * getAcadecOrder shows the loading indicator first and hides it in both callbacks before notifying
 * the view.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.home.entity.CourseCommit;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICoursePayView;

public class CoursePayPresenter extends BasePresenter<ICoursePayView> {

    private ICourseModel courseModel = new CourseModel();

    /**
     * Used only by paymentParams.
     */
    private IDianziDetailModel model = new DianziDetailModel();

    /**
     * The points value arrives from the model as an Integer and is passed straight to the view. A
     * failure is reported through getIntegralFcil.
     */
    public void getIntegral(int uid) {
        mView.showLoading();
        courseModel.getIntegral(uid, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mView.hideLoading();
                mView.getIntegralSuccess(integer);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getIntegralFcil(msg);
            }
        },tag);
    }

    /**
     * type and acadecids are forwarded unchanged; there is no range or format check here.
     */
    public void commitOrder(int courseid, int uid, String acadecids, int type ) {
        mView.showLoading();
        courseModel.commitOrder(courseid, uid, acadecids, type, new AbsModel.OnLoadListener<CourseCommit>() {
            @Override
            public void onSuccess(CourseCommit courseCommit) {
                mView.hideLoading();
                mView.commitOrderSuccess(courseCommit);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.commitOrderFail(msg);
            }
        },tag);
    }

    /**
     * All six values go to the payment model unchanged and in the same order. A failure is routed
     * to paymentFailure, not to a callback named after paymentParams.
     */
    public void paymentParams(int userId, String orderId, String orderType, String paymentPaltform, String paymentTradeType, String returnUrl) {
        mView.showLoading();
        model.paymentParams(userId,orderId,orderType,paymentPaltform,paymentTradeType, returnUrl,new AbsModel.OnLoadListener<PaymentParamsV2>() {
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
        },tag);
    }

    /**
     * Describes an existing order, looked up by oid, with CourseCommit, the same type that
     * commitOrder returns. No loading indicator is shown for this lookup.
     */
    public void getAcadecOrder(int oid, int uid) {
        courseModel.getAcadecOrder(oid, uid, new AbsModel.OnLoadListener<CourseCommit>() {
            @Override
            public void onSuccess(CourseCommit courseCommit) {
                mView.getAcadecOrderSuccess(courseCommit);
            }

            @Override
            public void onFailure(String msg) {
                mView.getAcadecOrderFail(msg);
            }
        },tag);
    }
}
