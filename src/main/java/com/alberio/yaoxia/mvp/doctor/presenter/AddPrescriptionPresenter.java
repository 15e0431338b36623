/*
 * Empty presenter bound to IAddPrescriptionView; it declares nothing beyond what BasePresenter
 * provides.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.view.IAddPrescriptionView;

public class AddPrescriptionPresenter extends BasePresenter<IAddPrescriptionView> {



}
