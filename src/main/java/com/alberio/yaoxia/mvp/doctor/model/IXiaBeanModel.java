/*
 * One asynchronous query answering with XiaBeanEntity items for uid and type, taking lastid and
 * size; it does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.XiaBeanEntity;

import java.util.List;

public interface IXiaBeanModel {
    void getAllXiaBean(
            int uid,
            int type,
            int lastid,
            int size,
            AbsModel.OnLoadListener<List<XiaBeanEntity>> listener,
            Object tag

            );
}
