/*
 * Model contract for fetching the newest table-update list, delivered asynchronously to a listener
 * along with a request tag.
 */
package com.alberio.yaoxia.mvp.splash.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.NewTableEntity;

import java.util.List;

public interface ISplashModel extends AbsModel {

    void getNewDateupdate(OnLoadListener<List<NewTableEntity>> listener,Object tag);//得到最新的table更新

}
