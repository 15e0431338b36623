/*
 * Binds an ITuijianView to a TuijianModel held in model and defines no request methods of its own.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.model.ITuijianModel;
import com.alberio.yaoxia.mvp.doctor.model.TuijianModel;
import com.alberio.yaoxia.mvp.doctor.view.ITuijianView;

public class TuijianPresenter extends BasePresenter<ITuijianView> {
    ITuijianModel model=new TuijianModel();
}
