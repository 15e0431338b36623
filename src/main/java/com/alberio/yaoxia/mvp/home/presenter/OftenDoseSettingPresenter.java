/*
 * Drives the frequently-used dose settings screen. Each public method forwards one request to a
 * ServiceSettingModel and turns the asynchronous reply into a success or failure call on the
 * attached view. Every write method shows the loading indicator first, and the list load shows it
 * only on request. Each callback hides the indicator before reporting, so the view sees show, then
 * hide, then a result. All requests carry the inherited tag, and mView is dereferenced both
 * synchronously and inside callbacks, so a view must be attached before any method runs.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.IOftenDoseSettingView;

import java.util.List;

/**
 * 常用剂量设置
 */

public class OftenDoseSettingPresenter extends BasePresenter<IOftenDoseSettingView>{
    /**
     * Created once per presenter and shared by all five requests.
     */
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * Loads the dose list for uid. Passing isShow false skips showing the indicator, but both
     * callbacks still call hideLoading. The list from the model reaches the view unchanged.
     */
    public void getMyOftenDrugDoseList(int uid, boolean isShow) {
        if(isShow) {
            mView.showLoading();
        }
        serviceSettingModel.getMyOftenDrugDoseList(uid, new AbsModel.OnLoadListener<List<MyOftenDose>>() {
            @Override
            public void onSuccess(List<MyOftenDose> o) {
                mView.hideLoading();
                mView.getOftenDrugDoseListSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOftenDrugDoseListFail(msg);
            }
        },tag);
    }

    public void addOftenDrugDose(int uid, String gram, String unit) {
        mView.showLoading();
        serviceSettingModel.addOftenDrugDose(uid, gram, unit, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                // Success reports a fixed message and ignores the model's payload, as do the other
                // write methods in this class.
                mView.addOftenDrugDoseSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addOftenDrugDoseFail(msg);
            }
        },tag);
    }

    /**
     * Edits the dose entry with the given id, sending the new gram and unit values with it.
     */
    public void upOftenDrugDose(int uid, String gram, int id, String unit) {
        mView.showLoading();
        serviceSettingModel.upOftenDrugDose(uid, gram, id, unit, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.upOftenDrugDoseSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.upOftenDrugDoseFail(msg);
            }
        },tag);
    }

    public void delOftenDrugDose(int uid, int id) {
        mView.showLoading();
        serviceSettingModel.delOftenDrugDose(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.delOftenDrugDoseSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delOftenDrugDoseFail(msg);
            }
        },tag);
    }

    /**
     * Unlike the other write calls, this one passes no entry id, only uid and an enable flag.
     */
    public void updOftenDrugDose(int uid, int enable) {
        mView.showLoading();
        serviceSettingModel.updOftenDrugDose(uid, enable, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updOftenDrugDoseSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updOftenDrugDoseFail(msg);
            }
        },tag);
    }
}
