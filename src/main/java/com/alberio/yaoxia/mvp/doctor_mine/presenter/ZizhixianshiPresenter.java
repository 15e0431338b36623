/*
 * Loads one user's profile by uid and hands the UserInfoEntity to IZizhixianshiView. Failures are
 * reported through getUserFailure, and the request passes the presenter's inherited tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IZizhixianshiModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.ZizhixianshiModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IZizhixianshiView;

public class ZizhixianshiPresenter extends BasePresenter<IZizhixianshiView> {
    IZizhixianshiModel model = new ZizhixianshiModel();

    public void getUser(int uid) {
        // No loading indicator is shown, and the entity is forwarded exactly as the model returns
        // it.
        model.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                mView.getUser(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.getUserFailure(msg);
            }
        }, tag);
    }

}
