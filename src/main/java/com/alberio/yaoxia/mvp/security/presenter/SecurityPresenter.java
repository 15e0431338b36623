/*
 * Connects an ISecurityView to SecurityModel for two requests, passing the presenter's tag to
 * each. Each result or error message is routed to the matching view method. The callbacks call
 * mView directly, so it must be non-null whenever a reply arrives.
 */
package com.alberio.yaoxia.mvp.security.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SCPermmisionEntity;
import com.alberio.yaoxia.entity.SecurityEntity;
import com.alberio.yaoxia.mvp.security.model.ISecurityModel;
import com.alberio.yaoxia.mvp.security.model.SecurityModel;
import com.alberio.yaoxia.mvp.security.view.ISecurityView;

import java.util.List;

public class SecurityPresenter extends BasePresenter<ISecurityView> {
    ISecurityModel model = new SecurityModel();

    public void getInsurance(int uid) {
        model.getAllInsurance(uid, new AbsModel.OnLoadListener<List<SecurityEntity>>() {
            @Override
            public void onSuccess(List<SecurityEntity> data) {
                // The list goes to the view exactly as the model delivered it; no null or empty
                // check is made here.
                mView.getSecurityList(data);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.getSecurityFailure(errorMsg);
            }
        }, tag);
    }

    public void getPermission(int id, int uid) {
        model.getPermission(id, uid, new AbsModel.OnLoadListener<SCPermmisionEntity>() {
            @Override
            public void onSuccess(SCPermmisionEntity data) {
                // The permission entity is handed on unchanged. Its absence on failure is
                // signalled only through showPermmisionFailure.
                mView.showPermmision(data);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showPermmisionFailure(errorMsg);
            }
        }, tag);
    }
}
