/*
 * Keeps a doctor's saved prescription templates in step with the view: a paged list, and the
 * detail of one template. Both requests go through one HistoryPrescriptionModel that is created
 * with the presenter. Each request hands the inherited tag to the model and passes the model's
 * callback straight to the attached view, so a view must be attached before either method is
 * called.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.doctor.view.LikerpTemplatePreView;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;

import java.util.List;

//处方收藏
public class LikerptemplatelPresenter extends BasePresenter<LikerpTemplatePreView> {
    HistoryPrescriptionModel model = new HistoryPrescriptionModel();

    /**
     * The model receives pageno before pagesiz, which is the reverse of this method's own
     * parameter order, so a caller passes page size first and then page number. The list request
     * shows no loading indicator.
     */
    public void getrpTemplageList(int uid, int pagesiz, int pageno) {
        model.LikedRpTemplates(uid, pageno, pagesiz, new AbsModel.OnLoadListener<List<FormRp>>() {
            @Override
            public void onSuccess(List<FormRp> prescriptionClassicEntities) {
                mView.showAllClassicalList(prescriptionClassicEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showClassicalFailure(msg);
            }
        }, tag);
    }




    public void likedTemplate(int uid,int id){
        mView.showLoading();
        // The loading indicator is hidden in both callbacks before the template or the error
        // message is delivered, so it cannot stay up after the request ends.
        model.LikedRpTemplatesDetail(uid, id, new AbsModel.OnLoadListener<FormRp>() {
            @Override
            public void onSuccess(FormRp formRps) {
                mView.hideLoading();
                mView.histroryDetailSuccess(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.historyDetailFaiure(msg);
            }
        },tag);
    }
}
