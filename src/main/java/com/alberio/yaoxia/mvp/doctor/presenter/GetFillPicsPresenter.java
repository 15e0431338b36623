/*
 * Fetches the prescription pictures for one prescription of a user from the electronic
 * prescription detail model. The resulting Pics object or the error text goes to the view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Pics;
import com.alberio.yaoxia.mvp.doctor.view.GetFilPicsView;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;

/**
 * 电子发获取处方成功的Presenter
 */

public class GetFillPicsPresenter extends BasePresenter<GetFilPicsView> {
    DianziDetailModel model=new DianziDetailModel();
    public void getFillPics(int uid,int ptid){
        // Both uid and ptid go through unchanged, and unlike some sibling presenters no loading
        // state is shown around this request.
        model.getFillPics(uid, ptid, new AbsModel.OnLoadListener<Pics>() {
            @Override
            public void onSuccess(Pics pics) {
                mView.getfillPicsSuccess(pics);
            }

            @Override
            public void onFailure(String msg) {
            mView.gefillPicsFaill(msg);
            }
        },tag);
    }
}
