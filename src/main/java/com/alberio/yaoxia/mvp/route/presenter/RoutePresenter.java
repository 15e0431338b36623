/*
 * Connects the route view and model: it shows a loading state, asks the model for routes, and on
 * either outcome hides loading before passing the list or the error message to the view.
 */
package com.alberio.yaoxia.mvp.route.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.RouteEntity;
import com.alberio.yaoxia.mvp.route.model.IRouteModel;
import com.alberio.yaoxia.mvp.route.model.RouteModel;
import com.alberio.yaoxia.mvp.route.view.RouteView;

import java.util.List;

public class RoutePresenter extends BasePresenter<RouteView> {

    IRouteModel model = new RouteModel();

    public void getRouteUrl(int orderid, int tpye, int uid){
        mView.showLoading();
        // Arguments are reordered here: this method takes the order id first, while the model
        // expects the type first.
        model.getRouteUrl(tpye, orderid, uid, new AbsModel.OnLoadListener<List<RouteEntity>>() {
            @Override
            public void onSuccess(List<RouteEntity> rList) {
                mView.hideLoading();
                mView.showRoute(rList);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showRouteFailure(msg);
            }
        },tag);
    }
}
