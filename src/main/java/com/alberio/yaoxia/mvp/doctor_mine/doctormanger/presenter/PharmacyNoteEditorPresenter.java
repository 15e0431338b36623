/*
 * Loads, updates and adds PharmacyNote records through a PharmacyNoteModelImpl and hands each
 * asynchronous success or failure to the matching IPharmacyNoteEditorView method through the
 * inherited mView. The inherited tag is sent with every request.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.IPharmacyNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl.PharmacyNoteModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view.IPharmacyNoteEditorView;

public class PharmacyNoteEditorPresenter extends BasePresenter<IPharmacyNoteEditorView> {
    IPharmacyNoteModel model = new PharmacyNoteModelImpl();
    public void detailYizhu(int uid,int id){
    // The typed listener passes the loaded PharmacyNote straight to the view.
    model.detailYizhu(uid, id, new AbsModel.OnLoadListener<PharmacyNote>() {
        @Override
        public void onSuccess(PharmacyNote yiZhuMssg) {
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
                // Update and add ignore the model's payload and report fixed success text; the
                // model's failure msg is forwarded unchanged.
                mView.UpdateYizhuSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                   mView.UpdateYizhuFilure(msg);
            }
        }, tag);
    }

    /**
     * addYizhu sends no id, only uid, content and type.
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
