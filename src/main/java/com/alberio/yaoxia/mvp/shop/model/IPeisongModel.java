/*
 * Contract for loading the list of KuaidiEntity records, delivered through a typed OnLoadListener
 * for a tagged request.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.KuaidiEntity;

import java.util.ArrayList;

public interface IPeisongModel {
    /**
     * 获取配送地址列表
     */
    void GetShipPluginList(final AbsModel.OnLoadListener<ArrayList<KuaidiEntity>> onLoadListener, Object tag);
}
