/*
 * Creates a history prescription model when constructed but defines no requests, so the model is
 * held but never called here.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.ClassicDetailView;

public class ClassiDetailPresenter extends BasePresenter<ClassicDetailView> {


    IHistoryPrescriptionModel model ;

    public ClassiDetailPresenter(){model = new HistoryPrescriptionModel();
    }
}
