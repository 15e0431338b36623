/*
 * Contract for loading one GoodsDetailEntity by mid, with the result reported through an
 * OnLoadListener.
 */
package com.alberio.yaoxia.mvp.details.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.GoodsDetailEntity;

public interface IChengyaoModel {
     void showDetails(int mid, AbsModel.OnLoadListener<GoodsDetailEntity> listener, Object tag);
}
