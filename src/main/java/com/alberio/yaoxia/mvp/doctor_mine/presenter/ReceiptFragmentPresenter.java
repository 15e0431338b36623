/*
 * Loads a page of income-flow records of a given type through the gain model for the receipt
 * fragment's view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ShouYiEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IGainModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.GainModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IReceiptFragmentView;

import java.util.List;

public class ReceiptFragmentPresenter extends BasePresenter<IReceiptFragmentView>{

    IGainModel gModel=new GainModel();

    public void showGainList(int uid ,int type,int lastid,int pagesize){
        // uid, type, lastid and pagesize go to the model unchanged with the inherited tag, and no
        // loading indicator is used. On failure the message is passed to showNoData, so the view
        // shows any failure as its no-data state.
        gModel.getAllMoneyFlow(uid, type, lastid, pagesize, new AbsModel.OnLoadListener<List<ShouYiEntity>>() {
            @Override
            public void onSuccess(List<ShouYiEntity> moneyflows) {
                mView.getReceiptList(moneyflows);
            }

            @Override
            public void onFailure(String msg) {
                mView.showNoData(msg);
            }
        },tag);
    }
}
