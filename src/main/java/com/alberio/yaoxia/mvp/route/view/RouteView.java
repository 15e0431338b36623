/*
 * Callbacks the route presenter uses to deliver a route list or a failure message.
 */
package com.alberio.yaoxia.mvp.route.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RouteEntity;

import java.util.List;

public interface RouteView extends BaseView {
    void showRoute(List<RouteEntity> rList);
    void showRouteFailure(String msg);
}
