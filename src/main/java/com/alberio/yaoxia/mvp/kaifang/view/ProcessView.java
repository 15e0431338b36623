/*
 * Callbacks for loading providers, process types, the default address mode and the pharmacy
 * province list. Each pairs a typed success result with a message on failure.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.data.response.PharmacyProvince;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;

import java.util.List;

public interface ProcessView extends BaseView {

    void ProvidersSuccess(List<Providers> providerList);
    void ProvidersFailure(String msg);
    void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> processList);
    void ProcessTypesFalure(String msg);

    /**
     * Abstract here, whereas CrareRpView gives the same pair empty default bodies.
     */
    void getDefaultAddressModeSuccess(DefaultAddressMode defaultAddressMode);
    void getDefaultAddressModeFail(String msg);

    void getPharmacyProvinceListSuccess(List<PharmacyProvince> pharmacyProvinces);
    void getPharmacyProvinceListFail(String msg);
}
