/*
 * Feeds a contacts view with patient groups from PatientManageModel and the user's profile from
 * HomeModel. Group results report success or failure to the view. The profile reaches the view
 * only when both the entity and the view are non-null.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor.view.ContactsView;

import java.util.List;

public class ContactsPresenter extends BasePresenter<ContactsView> {

    /**
     * Held as the concrete PatientManageModel type rather than through an interface.
     */
    PatientManageModel model1 = new PatientManageModel();

    IHomeModel homeModel = new HomeModel();


    public void patientGroupList(int uid) {
        model1.patientGroupList(uid, new AbsModel.OnLoadListener<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> list) {
                mView.patientGroupListSuccess(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }

    /**
     * 获取用户的信息
     */
    public void getUserInfo(int uid) {
        homeModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity o) {
                // Guards against a null response and against the view being absent when the
                // callback arrives.
                if (o != null && mView != null) {
                    mView.UserInfoSuccess(o);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }, tag);
    }
}
