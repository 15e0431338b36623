/*
 * Manages a doctor's tags through a profile-editing model: fetching the list, adding one tag and
 * deleting one tag. Each operation reports back through its own success and failure methods on the
 * tag view. Only the fetch shows and hides a loading state. No method refreshes the list after a
 * change, so a view that wants current tags after add or delete has to call getTagList again.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.DoctorTag;
import com.alberio.yaoxia.mvp.doctor.view.DoctorTagView;
import com.alberio.yaoxia.mvp.doctor_mine.model.IZiliao_bianjiModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.Ziliao_bianjiModel;

import java.util.List;

public class DoctorTagPresenter extends BasePresenter<DoctorTagView>{
    IZiliao_bianjiModel tagmodel=new Ziliao_bianjiModel();
    public void  getTagList(int uid){
        // Loading starts before the request and both callbacks below hide it, so any new outcome
        // branch also has to call hideLoading or the indicator stays up.
        mView.showLoading();
        tagmodel.getTagList(uid, new AbsModel.OnLoadListener<List<DoctorTag>>() {
            @Override
            public void onSuccess(List<DoctorTag> doctorTag) {
              mView.hideLoading();
                mView.getTagListSuccess(doctorTag);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getTagListFailure(msg);
            }
        },tag);

    }
    public void addTag(int uid,String contetn){
        // A raw listener is used here, so the success payload arrives as an Object and is
        // discarded; the view only learns that the add worked.
        tagmodel.addTag(uid, contetn, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addTagSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.addTagFailure(msg);
            }
        },tag);

    }
    public void delteTag(int uid,int tagid){
        // The tagid chooses which of the user's tags to remove, and on success the view gets no
        // data back, only the notice.
        tagmodel.deleteTag(uid, tagid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.deleteTagSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.detelteTagFailure(msg);
            }
        },tag);

    }
}
