/*
 * Declares one call fetching a list of PrescriptionClassicEntity for a uid; it does not extend
 * AbsModel.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;

import java.util.List;

public interface IPrecriptionModel {
    void getAll(int uid, AbsModel.OnLoadListener<List<PrescriptionClassicEntity>>onLoadListener, Object tag);
}
