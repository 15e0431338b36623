/*
 * Presenter for a settings screen. Through one SuggestDetailModel it loads the user's suggestion
 * history, fetches a customer service phone number and logs the user out. Each call forwards
 * either the model's result or its failure message to a matching view method.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.SuggestDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IshezhiActivityView;

import java.util.List;

public class ShezhiPresenter extends BasePresenter<IshezhiActivityView> {

    ISuggestDetailModel model = new SuggestDetailModel();

    /**
     * lastid and PageSize are forwarded as given. No loading indicator is shown.
     */
    public void getAllSuggest(int uid,int lastid,int PageSize) {
        model.showAllSuggest(uid, lastid, PageSize, new AbsModel.OnLoadListener<List<SuggesHisEntity>>() {
            @Override
            public void onSuccess(List<SuggesHisEntity> data) {
                mView.showPoint(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showPointFailure(msg);
            }
        }, tag);
    }

    /**
     * The listener is untyped, so the result is cast to String. A result of any other type would
     * throw ClassCastException inside onSuccess.
     */
    public void getCostomPhone() {
        model.getCustomerPhone(new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.showPhoneSuccess((String) data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showPhoneFailure(msg);
            }
        }, tag);
    }

    /**
     * Forwards Rid and deviceType with uid. The raw result object goes to loginOutSuccess without
     * inspection.
     */
    public void loginOut(int uid,String Rid,int deviceType) {
        model.loginout(uid,Rid,deviceType, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.loginOutSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.loginOutFailure(msg);
            }
        }, tag);
    }
}
