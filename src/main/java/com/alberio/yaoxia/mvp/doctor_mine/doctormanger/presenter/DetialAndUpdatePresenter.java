/*
 * Sends detail, update and add requests for a YiZhuMssg record to a YizhuModelImpl and routes each
 * asynchronous outcome to the matching DetailAndUpdateView callback. Every request passes the
 * inherited tag along with its listener, and every callback goes through the inherited mView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.YiZhuModel;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl.YizhuModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.DetailAndUpdateView;

public class DetialAndUpdatePresenter extends BasePresenter<DetailAndUpdateView> {
    YiZhuModel model = new YizhuModelImpl();
    public void detailYizhu(int uid,int id){
    // Only this request uses a typed listener, so the loaded YiZhuMssg reaches the view as is.
    model.detailYizhu(uid, id, new AbsModel.OnLoadListener<YiZhuMssg>() {
        @Override
        public void onSuccess(YiZhuMssg yiZhuMssg) {
            mView.detailYizhuSuccess(yiZhuMssg);
        }

        @Override
        public void onFailure(String msg) {
            mView.detailYizhuFailure(msg);
        }
    }, tag);
}
    public void updateYizhu(int uid, String content, int drug_type, int id){
        model.updateYizhu(uid, content, drug_type, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // The model's payload is ignored and the view gets a fixed success text, while a
                // failure forwards the model's msg unchanged.
                mView.UpdateYizhuSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                   mView.UpdateYizhuFilure(msg);
            }
        }, tag);
    }

    /**
     * Unlike update, add sends no record id; type is passed as the model's third argument.
     */
    public void addYizhu(int uid, String content, int type){
        model.addYizhu(uid, content, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addYizhuSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                 mView.addYizhuFailure(msg);
            }
        }, tag);
    }
}
