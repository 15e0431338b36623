/*
 * Presenter for the video consultation detail screen: it loads the consult form, ends a doctor's
 * video call and changes the video subscribe time. Every public method follows the same steps. It
 * shows loading on the view, hands the request to a model with a callback listener, and then hides
 * loading before passing either the result or the failure message to the matching view callback.
 * Form requests go through the consultation model and call requests go through the chat model, and
 * each request carries the inherited tag.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.contacts.view.VideoConsultationDetailView;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

public class VideoConsultationDetailPresenter extends BasePresenter<VideoConsultationDetailView> {
    private ConsultationDoctorModel consultationDoctorModel;
    private ChatModel chatModel;
    /**
     * The owner goes to BasePresenter, and this presenter builds its own model instances, so two
     * presenters never share a model.
     */
    public VideoConsultationDetailPresenter(LifecycleOwner owner) {
        super(owner);
        consultationDoctorModel = new ConsultationDoctorModelIml();
        chatModel = new ChatModelImpl();
    }

    /**
     * The result reaches the same consultDetailSuccess/consultDetailFail pair as
     * getForm3InfoV6210, so the view cannot tell which of the two requests finished.
     */
    public void getDiseaseDesc(int uid, int crid) {
        mView.showLoading();
        consultationDoctorModel.getDiseaseDesc(uid, crid, new AbsModel.OnLoadListener<ConsultForm>() {
            @Override
            public void onSuccess(ConsultForm consultForm) {
                mView.hideLoading();
                mView.consultDetailSuccess(consultForm);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.consultDetailFail(msg);
            }
        }, tag);
    }

    public void getForm3InfoV6210(int formId) {
        mView.showLoading();
        // The second argument is always 0 here. Unlike getDiseaseDesc, this call also passes the
        // inherited owner to the model.
        consultationDoctorModel.getForm3InfoV6210(formId,0, new AbsModel.OnLoadListener<ConsultForm>() {
            @Override
            public void onSuccess(ConsultForm consultForm) {
                mView.hideLoading();
                mView.consultDetailSuccess(consultForm);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.consultDetailFail(msg);
            }
        },tag,owner);
    }

    //医生视频结束
    public void doctorCallVideoOver(int uid, int crid) {
        mView.showLoading();
        // The raw listener ignores the returned data, so the view always gets the same fixed
        // success text and never a server message.
        chatModel.chatFinish(uid,crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.doctorCallVideoOverSuccess("结束成功");
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.doctorCallVideoOverFail(msg);
            }
        }, tag);
    }

    public void updateVideoSubscribeTime(int uid, String time,int crid) {
        mView.showLoading();
        // The new time is passed through as given, with no format check, and success again sends a
        // fixed message rather than the response.
        chatModel.updateVideoSubscribeTime(uid,time,crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.updateVideoSubscribeTimeSuccess("修改成功");
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateVideoSubscribeTimeFail(msg);
            }
        }, tag);
    }
}
