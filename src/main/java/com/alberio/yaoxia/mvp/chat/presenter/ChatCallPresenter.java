/*
 * Starts consultation and phone calls and fetches call queue lists through a ChatModelImpl,
 * reporting each outcome to the attached view. Every method shows the loading indicator first and
 * hides it in both callbacks. The three call-starting methods share one success callback, which
 * carries the message 请求已发送, and one failure callback. The two list requests deliver a
 * CallListEntity to their own success and failure methods. callInitiate and getWinnerLookLineCall
 * also pass owner to the model, while the rest pass only tag.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.chat.view.ChatCallView;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

public class ChatCallPresenter extends BasePresenter<ChatCallView> {

    ChatModel model = new ChatModelImpl();

    public ChatCallPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 主动会诊
     * @param uid
     * @param patientUid
     * @param doctorDeviceMobile
     * @param crid
     * @param outMobile
     */
    public void launchCallInConsultation(int uid, int patientUid, String doctorDeviceMobile, int crid, String outMobile) {
        mView.showLoading();
        // These success and failure callbacks are the same ones that launchCallIn and callInitiate
        // use, so the view cannot tell from the callback alone which request finished.
        model.launchCallInConsultation(uid, patientUid, doctorDeviceMobile, crid, outMobile, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.launchCallInConsultation("请求已发送");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.launchCallIFailure(msg);
            }
        }, tag);
    }

    /**
     * 主动电话
     */
    public void launchCallIn(int uid, int patientUid, int pid2, String doctorDeviceMobile, String outMobile) {
        mView.showLoading();
        // launchCallIn calls model.launchCall rather than a model method of its own name, and it
        // sends pid2 where the consultation call sends crid.
        model.launchCall(uid, patientUid, pid2, doctorDeviceMobile, outMobile, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.launchCallInConsultation("请求已发送");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.launchCallIFailure(msg);
            }
        }, tag);
    }

    /**
     * 会诊/电话队列约线
     *
     * @param doctorDeviceMobile
     * @param patient_uid
     * @param crid
     */
    public void doctorLaunchLineCall(String doctorDeviceMobile, int patient_uid, int crid) {
        mView.showLoading();
        // The CallListEntity from the model is handed to the view as is, with no checks or changes
        // made here.
        model.doctorLaunchLineCall(doctorDeviceMobile, patient_uid,crid, new AbsModel.OnLoadListener<CallListEntity>() {
            @Override
            public void onSuccess(CallListEntity callEntities) {
                mView.hideLoading();
                mView.doctorLaunchLineCallSuccess(callEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.doctorLaunchLineCallFail(msg);
            }
        }, tag);
    }

    /**
     * 电话呼出
     *
     * @param patientUid
     * @param pid2
     * @param crid
     * @param patientMobile
     * @param displayNumber
     */
    public void callInitiate(int patientUid, int pid2, int crid, String patientMobile, String displayNumber, int callRec) {
        mView.showLoading();
        // callRec is forwarded to the model untouched, and no check on its value is made in this
        // presenter.
        model.callInitiate(patientUid, pid2, crid, patientMobile, displayNumber, callRec, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.launchCallInConsultation("请求已发送");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.launchCallIFailure(msg);
            }
        }, tag, owner);
    }


    /**
     * 获取赢单锁定会诊或者电话列表
     */
    public void getWinnerLookLineCall(int crid) {
        mView.showLoading();
        // Unlike doctorLaunchLineCall, this request is keyed only by crid, with no doctor mobile
        // or patient id.
        model.getWinnerLookLineCall(crid, new AbsModel.OnLoadListener<CallListEntity>() {
            @Override
            public void onSuccess(CallListEntity callEntities) {
                mView.hideLoading();
                mView.getWinnerLookLineCallSuccess(callEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getWinnerLookLineCallFail(msg);
            }
        }, tag, owner);
    }

}
