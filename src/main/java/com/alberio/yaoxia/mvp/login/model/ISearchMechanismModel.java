/*
 * Declares one asynchronous lookup that returns a HospitalEntity list for the query fields in the
 * given map.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.HospitalEntity;

import java.util.List;
import java.util.Map;

public interface ISearchMechanismModel {
    void getHospitals(Map<String, String> dataMap, AbsModel.OnLoadListener<List<HospitalEntity>> listener, final Object tag);
}
