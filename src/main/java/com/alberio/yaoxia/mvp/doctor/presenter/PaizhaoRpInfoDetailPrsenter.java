/*
 * Loads one photographed prescription's detail with a direct RxHttp GET instead of through the
 * model field, and reports the result to the view. The presenter must be built with a
 * LifecycleOwner, which is handed to the base class.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor.view.PaizhaoRpInFoDetailView;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class PaizhaoRpInfoDetailPrsenter extends BasePresenter<PaizhaoRpInFoDetailView> {

    IDianziDetailModel dianziDetailModel = new DianziDetailModel();

    public PaizhaoRpInfoDetailPrsenter(LifecycleOwner owner) {
        super(owner);
    }

    public void getRpInfo(int uid, int id) {
        mView.showLoading();

        // Only id is sent as a request parameter, and the response body is parsed into RpInfo.
        // RxLife.toMain delivers both callbacks on the main thread and ends the subscription with
        // this presenter's scope. Errors become text through ErrorExtKt.getMsg, and the loading
        // indicator is hidden on both paths.
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id", id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(info -> {
                    mView.hideLoading();
                    mView.getRpInfoSuccess(info);
                }, e -> {
                    mView.hideLoading();
                    mView.getRpInfoFaliure(ErrorExtKt.getMsg(e));
                });

    }


}
