/*
 * Contract for loading a DetailsEntity for a given pid, uid and page index, with the result
 * reported through an OnLoadListener.
 */
package com.alberio.yaoxia.mvp.details.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.DetailsEntity;

public interface IDetailsModel {
    void getDetailsData(int pid, int uid, int pageindex, AbsModel.OnLoadListener<DetailsEntity> detailsEntity, Object tag);
}
