/*
 * Single callback through which PeisongPresenter delivers the loaded list of delivery entities.
 */
package com.alberio.yaoxia.mvp.shop.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.KuaidiEntity;

import java.util.ArrayList;

public interface IPeisongActivityView extends BaseView {

    void GetShipPluginList(ArrayList<KuaidiEntity> entitys);

}
