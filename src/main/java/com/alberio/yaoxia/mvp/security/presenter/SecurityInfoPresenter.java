/*
 * Bridges an ISecurityInfoView to SecurityInfoModel. joinInsurance forwards the entered details
 * with the presenter's tag and maps the model's success or failure onto the view's two callbacks.
 */
package com.alberio.yaoxia.mvp.security.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.security.model.ISecurityInfoModel;
import com.alberio.yaoxia.mvp.security.model.SecurityInfoModel;
import com.alberio.yaoxia.mvp.security.view.ISecurityInfoView;

public class SecurityInfoPresenter extends BasePresenter<ISecurityInfoView> {
    ISecurityInfoModel model = new SecurityInfoModel();

    public void joinInsurance(int sid, int uid, String uname, String mobile, String idcard, String doctorNo) {
        model.joinInsurance(sid, uid, uname, mobile, idcard, doctorNo, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                // The returned payload is ignored; the view only learns that the call succeeded.
                // mView is used directly, so it must be non-null when the reply arrives.
                mView.joinEnsuranceSucess();
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.joinEnsuranceFailure(errorMsg);
            }
        }, tag);
    }
}
