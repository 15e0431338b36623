/*
 * Saves a named prescription template with a remark and a drug string through the history
 * prescription model. Loading shows on the view until the model answers with success or a failure
 * message.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.AddTemplateView;

public class AddTemplatePresenter extends BasePresenter<AddTemplateView> {

    IHistoryPrescriptionModel model ;

    public AddTemplatePresenter(){model = new HistoryPrescriptionModel();
    }

    public void addTemplate(int uid, String name, String remark, String drugs){
        mView.showLoading();
        // The listener has no type argument, so the result arrives as Object and is dropped,
        // because the view is told only that the save worked.
        model.addLikeRepTemlate(uid, name, remark, drugs, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.addTemplateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addTemplateFaiure(msg);

            }
        },tag);
    }
}
