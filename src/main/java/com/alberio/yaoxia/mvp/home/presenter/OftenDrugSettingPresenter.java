/*
 * Backs the frequently-used drug settings screen. Each method sends one ServiceSettingModel
 * request tagged with the inherited tag and maps the reply to the matching success or failure
 * method on the view. Loads and writes share one model instance, and every callback hides the
 * loading indicator before reporting.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.IOftenDrugSettingView;

import java.util.List;

/**
 * 常用药设置
 */

public class OftenDrugSettingPresenter extends BasePresenter<IOftenDrugSettingView>{
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * No showLoading call comes before this request, yet both callbacks call hideLoading. On
     * success the view gets a fixed message.
     */
    public void updOftenDrug(int uid,int enable){
        serviceSettingModel.updOftenDrug(uid,enable,new AbsModel.OnLoadListener(){
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updOftenDrugSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updOftenDrugFail(msg);
            }
        } ,tag);
    }

    /**
     * Passing isShow false skips the indicator. The list is passed to the view as the model
     * returns it.
     */
    public void getMyOftenDrug(int uid, boolean isShow) {
        if(isShow) {
            mView.showLoading();
        }
        serviceSettingModel.getMyOftenDrug(uid, new AbsModel.OnLoadListener<List<MyOftenDrug>>() {
            @Override
            public void onSuccess(List<MyOftenDrug> o) {
                mView.hideLoading();
                mView.getMyOftenDrugSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMyOftenDrugFail(msg);
            }
        },tag);
    }

    /**
     * dic_ids is handed to the model as one string, and this method neither splits nor validates
     * it.
     */
    public void addOftenDrug(int uid, String dic_ids) {
        mView.showLoading();
        serviceSettingModel.addOftenDrug(uid, dic_ids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addOftenDrugSuccess("成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addOftenDrugFail(msg);
            }
        },tag);
    }

    /**
     * Removes the entry with the given id for uid and reports a fixed message on success.
     */
    public void delOftenDrug(int uid, int id) {
        mView.showLoading();
        serviceSettingModel.delOftenDrug(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.delOftenDrugSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delOftenDrugFail(msg);
            }
        },tag);
    }
}
