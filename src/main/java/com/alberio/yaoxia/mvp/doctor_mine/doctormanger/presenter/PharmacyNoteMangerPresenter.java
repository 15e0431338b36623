/*
 * Drives the PharmacyNote list screen: it loads pages of notes, deletes one and performs the
 * zhiDing action through a PharmacyNoteModelImpl, whose asynchronous listeners call back into the
 * inherited IPharmacyNoteMangerView. Each request carries the inherited tag. Only zhiDing wraps
 * its call in the view's loading indicator, showing it before the request and hiding it on both
 * outcomes.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.IPharmacyNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl.PharmacyNoteModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteMangerView;

import java.util.List;

public class PharmacyNoteMangerPresenter extends BasePresenter<IPharmacyNoteMangerView> {
    IPharmacyNoteModel model = new PharmacyNoteModelImpl();
    public void getListYizhu(int uid,String keyword,int drug_type,int pageSize,int lastId){
        // Arguments go to the model unchanged; pageSize and lastId are not checked here.
        model.getYizhuList(uid, keyword, drug_type, pageSize, lastId, new AbsModel.OnLoadListener<List<PharmacyNote>>() {
            @Override
            public void onSuccess(List<PharmacyNote> yiZhuMssgs) {
                // The list from the model is handed to the view unchanged.
                mView.getYizhuListSuccess(yiZhuMssgs);
            }

            @Override
            public void onFailure(String msg) {
                mView.getYizhuListFailure(msg);
            }
        }, tag);
    }
    public void deleteYizhu(int uid, int id){
        model.deleteYizhu(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.deleteYizhuSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                // The model's msg is dropped here, so every delete failure shows the same fixed
                // text whatever the cause.
                mView.deleteYizhuFailure("删除失败");
            }
        }, tag);
    }
    public void zhiDingYizhu(int uid,int id){
        mView.showLoading();
        model.zhiDingYizhu(uid, id, new AbsModel.OnLoadListener<PharmacyNote>() {
            @Override
            public void onSuccess(PharmacyNote entity) {
                // hideLoading runs before the result callback on both paths, so the indicator is
                // cleared even when the request fails.
                mView.hideLoading();
                mView.zhiDingYizhuSuccess(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.zhiDingYizhuFailure(msg);
            }
        }, tag);
    }
}
