/*
 * Forwards a doctor's consultation, follow-up and drug service fee settings to an IHomeModel and
 * reports the outcome to a SettingVisitView. Each method hands the model a listener that turns
 * success into a fixed "修改成功" message and any failure text into updFailure. The base presenter's
 * tag is passed along with every request.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor.view.SettingVisitView;

/**
 * 设置会诊和随访
 */

public class SettingvIisitPresenter extends BasePresenter<SettingVisitView>{

    IHomeModel homeModel=new HomeModel();
    /**
     * Sends all nine settings unchanged to updateVisitAndCon, with fees as strings and flags as
     * ints; nothing is checked here.
     */
    public void updConAndVisit(int uid,int visiting ,String con_fee, String return_visit_fee, int hide_consultation, int is_out_line, int call_consultation, String call_consultation_fee_first, String call_consultation_fee){
        homeModel.updateVisitAndCon(uid, visiting, con_fee, return_visit_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updConAndVisitSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.updFailure(msg);
            }
        },tag);
    }

    /**
     * Makes the same updateVisitAndCon request as updConAndVisit but reports success through
     * updhConAndVisitSuccess, so the view can tell the two calls apart.
     */
    public void updhConAndVisit(int uid,int visiting ,String con_fee, String return_visit_fee, int hide_consultation, int is_out_line, int call_consultation, String call_consultation_fee_first, String call_consultation_fee){
        homeModel.updateVisitAndCon(uid, visiting, con_fee, return_visit_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updhConAndVisitSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.updFailure(msg);
            }
        },tag);
    }

    /**
     * Unlike the other fees, this one is an int; its failure shares updFailure with the other two
     * methods.
     */
    public void updDrugServiceFee(int uid,int drigServiceFee){
        homeModel.updDrugServiceFee(uid,drigServiceFee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updDrugServiceFeeSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.updFailure(msg);
            }
        },tag);
    }

}
