/*
 * Submits a request to cancel a user's account through the mine model and reports the outcome to
 * the view, with the loading indicator shown around the request.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IFQAAView;

public class FQAAPresenter extends BasePresenter<IFQAAView> {
    private IMineModel model=new MineModel();

    //申请注销账号
    public void writeOff(int uid,String reason){
        mView.showLoading();
        // The raw listener ignores the result data. The view gets fixed texts on both paths, so
        // the model's failure message never reaches it.
        model.userCancellation(uid, reason, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.writeOffSuccess("申请注销账户成功,请等待客服处理。");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.writeOffFail("申请失败");
            }
        },tag);
    }
}
