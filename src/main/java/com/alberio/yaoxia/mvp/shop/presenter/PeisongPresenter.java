/*
 * Loads the list of delivery entities through the model and passes the list unchanged to the
 * view's GetShipPluginList, tagging the request with the presenter's tag. The presenter keeps no
 * copy of the list, and a failed load produces no view callback.
 */
package com.alberio.yaoxia.mvp.shop.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.KuaidiEntity;
import com.alberio.yaoxia.mvp.shop.model.IPeisongModel;
import com.alberio.yaoxia.mvp.shop.model.PeisongModel;
import com.alberio.yaoxia.mvp.shop.view.IPeisongActivityView;

import java.util.ArrayList;

public class PeisongPresenter extends BasePresenter<IPeisongActivityView> {

    IPeisongModel iPeisongModel = new PeisongModel();

    public void GetShipPluginList() {
        iPeisongModel.GetShipPluginList(new AbsModel.OnLoadListener<ArrayList<KuaidiEntity>>() {
            @Override
            public void onSuccess(ArrayList<KuaidiEntity> entity) {
                mView.GetShipPluginList(entity);
            }
            @Override
            public void onFailure(String msg) {
            }
        }, tag);
    }
}
