/*
 * Fetches the list of invited users through the invite-user model and passes the list or the error
 * message to the bound view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.InvoteUserEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInvoteUserModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.InvoteUserModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInvoteUserView;

import java.util.List;

public class InvoteUserPresenter extends BasePresenter<IInvoteUserView>{

    IInvoteUserModel model=new InvoteUserModel();

    /**
     * No loading indicator is shown or hidden here. uid, lastid and pagesize go straight to the
     * model with this.tag, and the result is delivered through view methods named after the doctor
     * list.
     */
    public void getAllList(int uid, int lastid, int pagesize) {
        model.getAllUserList(uid, lastid, pagesize, new AbsModel.OnLoadListener<List<InvoteUserEntity>>() {
            @Override
            public void onSuccess(List<InvoteUserEntity> list) {
                mView.showAllInvoteDoctor(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllInvoteFailure(msg);
            }
        },this.tag);
    }
}
