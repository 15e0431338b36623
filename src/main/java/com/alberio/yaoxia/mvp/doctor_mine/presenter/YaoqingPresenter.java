/*
 * Loads a user's QR code data and invite counts for the invite screen and hands each model result
 * straight to IyaoqingActivityView. Both requests pass the inherited tag and show no loading
 * indicator.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CountEntity;
import com.alberio.yaoxia.entity.ErweimaEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IYaoqingModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.YaoqingModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IyaoqingActivityView;

public class YaoqingPresenter extends BasePresenter<IyaoqingActivityView>{
    IYaoqingModel iYaoqingModel=new YaoqingModel();

    /**
     * 我的二维码
     * @param mobile
     * @param Uid
     */
    public void  GetUserSn(String mobile,int Uid){
        // The ErweimaEntity requested with the mobile number and Uid is forwarded unchanged to the
        // view method of the same name.
        iYaoqingModel.GetUserSn(mobile,Uid, new AbsModel.OnLoadListener<ErweimaEntity>() {
            @Override
            public void onSuccess(ErweimaEntity erweimaEntity) {
                mView.GetUserSn(erweimaEntity);
            }

            // A failed QR request is ignored, so the view gets no callback and no error message.
            @Override
            public void onFailure(String msg) {

            }
        },tag);

    }
    public void  getCount(int uid){
        // The invite summary for uid goes to getCountYaoqing, and any failure message goes to
        // showFail.
        iYaoqingModel.getInviteSummary(uid, new AbsModel.OnLoadListener<CountEntity>() {
            @Override
            public void onSuccess(CountEntity CountEntity) {
                mView.getCountYaoqing(CountEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFail(msg);
            }
        },tag);

    }
}
