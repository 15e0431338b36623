/*
 * Backs a photo-prescription screen: it loads processing types, providers and packaging specs,
 * uploads a prescription image either through the form-image endpoint or to Aliyun OSS, and
 * submits the image prescription as JSON. Five models are created with the presenter, and the
 * lifecycle owner taken by the constructor is passed to the provider request. The File upload
 * leaves the loading indicator showing on success and createImgPre hides it on both outcomes, so
 * the expected order is upload, then submit. The spec query calls RxHttp directly rather than
 * going through a model.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.OSS;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IPaizhaoModel;
import com.alberio.yaoxia.mvp.kaifang.model.PaizhaoModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.IPaizhaoActivityView;
import com.alberio.yaoxia.net.ApiV2Constant;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class PaizhaoPresenter extends BasePresenter<IPaizhaoActivityView> {

    IPaizhaoModel paizhaoModel = new PaizhaoModel();
    IDianziModel model = new DianziModel();
    ChatModel chatModel = new ChatModelImpl();
    SelectPharmacyModel smodel = new SelectPharmacyModelImpl();
    IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * The owner goes to the base constructor; Providers later passes the inherited owner field to
     * its model call.
     */
    public PaizhaoPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The loading flag only controls whether the indicator is shown; hideLoading is called on both
     * outcomes regardless.
     */
    public void ProcessTypes(boolean loading) {
        if (loading)
            mView.showLoading();
        smodel.ProcessTypes(new AbsModel.OnLoadListener<List<com.alberio.yaoxia.entity.Process>>() {
            @Override
            public void onSuccess(List<com.alberio.yaoxia.entity.Process> processes) {
                mView.hideLoading();
                mView.ProcessTypesSuccess(processes);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.ProcessTypesFalure(msg);
            }
        }, tag);
    }

    public void Providers(int procTypeId, String dicIds, int oldProviderId) {
        // The fourth argument is a fixed "-1" string, the owner is passed alongside the tag, and
        // no loading indicator is shown for this request.
        smodel.Provideres(procTypeId, dicIds, oldProviderId, "-1", new AbsModel.OnLoadListener<List<Providers>>() {
            @Override
            public void onSuccess(List<Providers> providers) {
                mView.ProvidersSuccess(providers);
            }

            @Override
            public void onFailure(String msg) {
                mView.ProvidersFailure(msg);
            }
        }, owner, tag);
    }

    public void uploadPhoto(File file) {
        mView.showLoading();
        // On success hideLoading is not called, so the indicator stays up until createImgPre ends;
        // a failure hides it at once.
        model.createFormImg(file, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String imgurl) {
                mView.uploadPhotoSuccess(imgurl);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }

    /**
     * OSS overload: takes an OSS client, uid, dirtype and local file path, and unlike the File
     * overload hides the indicator on both outcomes.
     */
    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dirtype, localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String imgurl) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(imgurl);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }

    public void createImgPre(String json) {
        // Shows no indicator of its own; it relies on the one left by the File upload and hides it
        // when the submit ends, passing the returned Integer to the view.
        model.submitImgRp(json, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mView.hideLoading();
                mView.createImgPreSuccess(integer);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.createImgPreFailure(msg);
            }
        }, tag);
    }

    //查询规格
    public void getProcTypeWrapSpec(int proctypeId, int providerId, boolean loading) {
        if (loading)
            mView.showLoading();
        // proctypeId and providerId are sent as query parameters, and toObservableResponseV2
        // parses the response into a WrapSpec.
        RxHttp.get(ApiV2Constant.PROC_TYPE_WRAP_SPEC)
                .add("proctypeId", proctypeId)
                .add("providerId", providerId)
                .toObservableResponseV2(WrapSpec.class)
                .to(RxLife.toMain(this))
                .subscribe(spec -> {
                    mView.hideLoading();
                    mView.getProcTypeWrapSpecSuccess(spec);
                }, e -> {
                    mView.hideLoading();
                    // The throwable is turned into a message by ErrorExtKt.getMsg before it
                    // reaches the view.
                    mView.getProcTypeWrapSpecFail(ErrorExtKt.getMsg(e));
                });
    }
}
