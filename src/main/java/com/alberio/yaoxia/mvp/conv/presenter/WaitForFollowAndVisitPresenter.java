/*
 * Handles follow-up and revisit lists by calling the v2 endpoints through RxHttp directly. Each
 * request passes the presenter itself to RxLife.toMain, so results arrive on the main thread
 * within the presenter's lifecycle. Both the success and error handlers hide loading before
 * reporting, and errors become text through ErrorExtKt.getMsg. The list call posts a form. The
 * single and batch reminders are GET requests whose Object payload is ignored in favour of a fixed
 * confirmation text.
 */
package com.alberio.yaoxia.mvp.conv.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.mvp.conv.model.IWaitForModel;
import com.alberio.yaoxia.mvp.conv.model.impl.WaitForModel;
import com.alberio.yaoxia.mvp.conv.view.IWFollowAndVisitView;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class WaitForFollowAndVisitPresenter extends BasePresenter<IWFollowAndVisitView>{
    private IWaitForModel waitForModel;

    public WaitForFollowAndVisitPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        waitForModel = new WaitForModel();
    }

    /**
     * 获取患者复购/复诊列表
     * @param type 列表类型
     * @param search_type 查询类型
     * @param isShow
     */
    public void patientFollowAndVisitList(int doctor_uid, int type, int search_type, int pageIndex, int pageSize, boolean isShow) {
        // Loading is shown only when isShow is true, but both handlers always hide it.
        if (isShow)mView.showLoading();

        // The form key is camel-case searchType, fed from the search_type argument.
        RxHttp.postForm(ApiV2Constant.CONSULTATION_GET_PATIENT_FOLLOW_UP_LIST)
                .add("type", type)
                .add("searchType", search_type)
                .add("pageIndex", pageIndex)
                .add("pageSize", pageSize)
                .toObservableResponseV2List(WInfoPatient.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        list -> {mView.hideLoading(); mView.getPatientFollowAndVisitListSuccess(list);},
                        e -> {mView.hideLoading(); mView.getPatientFollowAndVisitListFail(ErrorExtKt.getMsg(e));}
                );
    }

    /**
     *
     * @param uid
     * @param patient_uid 患者uid
     * @param pid
     * @param type
     */
    public void followAndVisitingSingle(int uid, int patient_uid, int pid, int type) {
        mView.showLoading();
        // GET request with patient_uid, pid and type as query values; the parsed Object result is
        // not used by the success handler.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_PATIENT_FOLLOW_AND_VISITING_SINGLE)
                .add("patient_uid", patient_uid)
                .add("pid", pid)
                .add("type", type)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        o -> {mView.hideLoading(); mView.followAndVisitingSingleSuccess("提醒成功");},
                        e -> {mView.hideLoading(); mView.followAndVisitingSingleFail(ErrorExtKt.getMsg(e));}
                );
    }

    /**
     * 一键提醒
     * @param type
     */
    public void followAndVisitingBatch(int uid, int type) {
        mView.showLoading();
        // Sends type as the only query value.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_PATIENT_FOLLOW_AND_VISITING_BATCH)
                .add("type", type)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        o -> {mView.hideLoading(); mView.followAndVisitingBatchSuccess("提醒成功");},
                        e -> {mView.hideLoading(); mView.followAndVisitingSingleFail(ErrorExtKt.getMsg(e));}
                );
    }
}
