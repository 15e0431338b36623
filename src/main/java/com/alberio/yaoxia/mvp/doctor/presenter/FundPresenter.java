/*
 * Pages through a user's fund detail records via the fund model and shows them on the fund view. A
 * second method, Test, runs the model's Test request and only reports whether it succeeded. Both
 * methods share the same model instance and the inherited tag.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FundDetailEntity;
import com.alberio.yaoxia.mvp.doctor.model.FundModel;
import com.alberio.yaoxia.mvp.doctor.model.IFundModel;
import com.alberio.yaoxia.mvp.doctor.view.IFundActivityView;

import java.util.List;

public class FundPresenter extends BasePresenter<IFundActivityView> {
    IFundModel model=new FundModel();
    public void getFundList(int uid,int lastid,int pagesize){
        // The lastid and pagesize values select the page, and the returned list reaches the view
        // without filtering.
        model.showFundDetails(uid, lastid, pagesize, new AbsModel.OnLoadListener<List<FundDetailEntity>>() {
            @Override
            public void onSuccess(List<FundDetailEntity> fundDetailEntities) {
                mView.showFundDetail(fundDetailEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFundDetailFailure(msg);
            }
        },tag);
    }
    public void Test(){
        // The raw listener drops the success payload, and the failure message is not passed on
        // either, because showTestFailure takes no argument.
        model.Test(new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.showTestSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.showTestFailure();
            }
        },tag);
    }
}
