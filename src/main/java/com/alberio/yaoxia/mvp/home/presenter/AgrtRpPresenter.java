/*
 * Lets the view list, look up, delete and change the home-page display of the user's agreement
 * prescriptions through an AgreementRpModel. Every request calls hideLoading on both success and
 * failure before calling the matching view method. The mutating calls replace the server's data
 * with a fixed success text.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpView;

import java.util.List;

public class AgrtRpPresenter extends BasePresenter<IAgrtRpView> {
    private IAgreementRpModel agreementRpModel=new AgreementRpModel();

    /**
     * When isShow is false no loading indicator is shown, but hideLoading is still called when the
     * result arrives, so the view's hideLoading must cope with nothing being shown; a quiet
     * refresh might pass false.
     */
    public void getAgreemt2s(int uid, int pageNo,int pageSize, String keywords, boolean isShow) {
       if(isShow){
           mView.showLoading();
       }
        agreementRpModel.getAgreemt2s(uid, pageNo, pageSize, keywords, new AbsModel.OnLoadListener<List<AgrtRp>>() {
            @Override
            public void onSuccess(List<AgrtRp> data) {
                mView.hideLoading();
                mView.getAgrtRpListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgrtRpListFail(msg);
            }
        }, tag);
    }

    public void updAgreemt2MainpageShow(int uid, int id) {
        mView.showLoading();
        // The raw listener ignores whatever data the server returns; success is reported to the
        // view only as the fixed text "修改成功".
        agreementRpModel.updAgreemt2MainpageShow(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.updDocShowRpSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updDocShowRpFail(msg);
            }
        }, tag);
    }

    public void delAgreemt2(int uid, int id) {
        mView.showLoading();
        // The deleted item's id is not echoed back; the view gets only the fixed text "删除成功" and
        // must update its own list.
        agreementRpModel.delAgreemt2(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.delAgrtRpSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delAgrtRpFail(msg);
            }
        }, tag);
    }

    /**
     * Unlike the other calls this one sends only the record id, with no user id.
     */
    public void getAgreemt2ById(int id) {
        mView.showLoading();
        agreementRpModel.getAgreemt2ById(id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo data) {
                mView.hideLoading();
                mView.getRpInfoSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getRpInfoFail(msg);
            }
        }, tag);
    }
}
