/*
 * Supplies a conversation-list view with two counts, one loaded through the chat model's
 * GetFollowAndVisitCount and one fetched directly with RxHttp. Each method forwards its result, or
 * an error message, to a matching pair of callbacks on the inherited mView.
 */
package com.alberio.yaoxia.mvp.netease.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.conv.entity.ConvTabEntity;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.netease.view.IRecentContactsView;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description: 会话
 */
public class RecentContactsPresenter extends BasePresenter<IRecentContactsView> {

    ChatModel model = new ChatModelImpl();
    IDianziDetailModel dianziDetailModel = new DianziDetailModel();
    IPatientManageModel pmodel = new PatientManageModel();

    public RecentContactsPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Loads a FollowAndVisitEntity for uid and hands it, or the error text, to the view.
     */
    public void getDoubleCount(int uid){
        model.GetFollowAndVisitCount(uid, new AbsModel.OnLoadListener<FollowAndVisitEntity>() {
            @Override
            public void onSuccess(FollowAndVisitEntity entity) {
                mView.getDoubleCountSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
               mView.getDoubleCountFailure(err);
            }
        },tag);
    }

    public void getLatestDataCount(int uid){
        // Sends a GET with no query parameters to CONSULTATION_DOCTOR_GET_LATEST_DATA_COUNT and
        // parses the body into ConvTabEntity; RxLife.toMain binds the subscription to this
        // presenter and delivers results on the main thread, and errors reach the view as the text
        // from ErrorExtKt.getMsg.
        RxHttp
                .get(ApiV2Constant.CONSULTATION_DOCTOR_GET_LATEST_DATA_COUNT)
                .toObservableResponse(ConvTabEntity.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    mView.getLatestDataCountSuccess(res);
                },err->{
                    mView.getLatestDataCountFail(ErrorExtKt.getMsg(err));
                });
    }
}
