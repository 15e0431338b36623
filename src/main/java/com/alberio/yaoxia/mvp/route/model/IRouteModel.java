/*
 * Declares the contract for fetching route entries for an order, delivered asynchronously through
 * a load listener.
 */
package com.alberio.yaoxia.mvp.route.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.RouteEntity;

import java.util.List;

public interface IRouteModel extends AbsModel {
    void getRouteUrl(int tpye,int orderid,int uid , OnLoadListener<List<RouteEntity>> listener, Object tag);
}
