/*
 * Holds a salon-detail model for the salon view. It defines no request methods of its own.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.model.ISalongModel;
import com.alberio.yaoxia.mvp.doctor.model.SalonDetailModel;
import com.alberio.yaoxia.mvp.doctor.view.ISalonView;

public class SalonDetailPresenter extends BasePresenter<ISalonView> {
    ISalongModel model=new SalonDetailModel();
}
