/*
 * Presenter for a prescription message screen. It pages message lists and deletes messages through
 * DianziDetailModel, and loads one prescription's detail directly with RxHttp. It is constructed
 * with a LifecycleOwner like the other lifecycle-aware presenters. getRpInfo is bound through
 * RxLife.toMain, so its results are delivered on the main thread and the subscription is tied to
 * this presenter's scope.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.PreMessageView;
import com.alberio.yaoxia.net.ApiV2Constant;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SfPreMessagePresenter extends BasePresenter<PreMessageView> {

    IHomeModel homeModel = new HomeModel();

    IDianziDetailModel dianziDetailModel = new DianziDetailModel();

    public SfPreMessagePresenter(LifecycleOwner owner) {
        super(owner);
    }


    /**
     * Index and Num are forwarded unchanged as paging arguments. A failure goes to
     * orderMsgFailure.
     */
    public void rpMessage(int Uid, int Index, int Num) {
        dianziDetailModel.rpMessage(Uid, Index, Num, new AbsModel.OnLoadListener<List<RpInfoList>>() {
            @Override
            public void onSuccess(List<RpInfoList> data) {
                mView.rPInfoList(data);
            }


            @Override
            public void onFailure(String msg) {
                mView.orderMsgFailure(msg);
            }
        }, tag);
    }

    /**
     * A failed delete reports through getRpInfoFaliure, the same view method that getRpInfo uses
     * for its errors.
     */
    public void deleteMessage(int uid,int ptid) {
        dianziDetailModel.deleteMessage(uid, ptid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.deleteSuccess();

            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);

            }
        }, tag);
    }

    public void getRpInfo(int uid, int rpId) {

        // Sends rpId as the query parameter id. Errors are turned into text with ErrorExtKt.getMsg
        // before they reach the view.
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id", rpId)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(rpInfo -> mView.getRpInfoSuccess(rpInfo),
                        throwable -> mView.getRpInfoFaliure(ErrorExtKt.getMsg(throwable)));
    }

}
