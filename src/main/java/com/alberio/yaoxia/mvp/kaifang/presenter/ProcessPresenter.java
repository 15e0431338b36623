/*
 * Lets a prescription screen load processing types, providers, the provinces that have pharmacies,
 * and a user's default address mode, and reports each result back to a ProcessView. The first two
 * go through a SelectPharmacyModel; the last two issue RxHttp GET requests directly. Every outcome
 * reaches the view through a matching success or failure callback. Only the two direct requests
 * show and hide the loading indicator, and they hide it on both branches.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.data.response.PharmacyProvince;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.ProcessView;
import com.alberio.yaoxia.net.ApiV2Constant;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class ProcessPresenter extends BasePresenter<ProcessView>{

    /**
     * One model instance serves both model-backed calls for the life of the presenter.
     */
    SelectPharmacyModel model = new SelectPharmacyModelImpl();

    /**
     * The owner is handed to BasePresenter, and Providers later passes it on to the model.
     */
    public ProcessPresenter(LifecycleOwner owner){
        super(owner);
    }

    /**
     * Shows no loading indicator; the model is given the presenter's tag, and its result is
     * forwarded unchanged to the view.
     */
    public void ProcessTypes(){
        model.ProcessTypes(new AbsModel.OnLoadListener<List<com.alberio.yaoxia.entity.Process>>() {
            @Override
            public void onSuccess(List<com.alberio.yaoxia.entity.Process> processes) {
                mView.ProcessTypesSuccess(processes);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.ProcessTypesFalure(errorMessage);
            }
        },tag);
    }

    /**
     * Unlike the other calls, this returns the model's Disposable so the caller can cancel it, and
     * it passes the lifecycle owner plus a fixed "getProviders" key instead of the tag.
     */
    public Disposable Providers(int procTypeid, String dicIds, int id, String district){
        return model.Provideres(procTypeid, dicIds, id, district, new AbsModel.OnLoadListener<List<Providers>>() {
            @Override
            public void onSuccess(List<Providers> providers) {
                mView.ProvidersSuccess(providers);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.ProvidersFailure(errorMessage);
            }
        },owner,"getProviders");
    }

    /**
     * RxLife.toMain binds the request to this presenter and delivers results on the main thread,
     * so the view callbacks run on the UI thread. Both branches hide loading before reporting.
     */
    public void getPharmacyProvinceList(){
        mView.showLoading();
        RxHttp.get(ApiV2Constant.GET_PROVINCE_LIST)
                .toObservableResponseV2List(PharmacyProvince.class)
                .to(RxLife.toMain(this))
                .subscribe(pharmacyProvinces->{
                    mView.hideLoading();
                    mView.getPharmacyProvinceListSuccess(pharmacyProvinces);
                },throwable->{
                    mView.hideLoading();
                    mView.getPharmacyProvinceListFail(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Sends uid and pid as request parameters and expects a single DefaultAddressMode, not a list.
     */
    public void getDefaultAddressMode(int uid,int pid){
        mView.showLoading();
        RxHttp.get(ApiV2Constant.ADDRESS_GET_DEFAULT_ADDRESS_MODE)
                .add("uid",uid)
                .add("pid",pid)
                .toObservableResponseV2(DefaultAddressMode.class)
                .to(RxLife.toMain(this))
                .subscribe(defaultAddressMode -> {
                    mView.hideLoading();
                    mView.getDefaultAddressModeSuccess(defaultAddressMode);
                },throwable -> {
                    mView.hideLoading();
                    mView.getDefaultAddressModeFail(ErrorExtKt.getMsg(throwable));
                });
    }
}
