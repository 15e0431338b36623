/*
 * Declares one asynchronous call that submits a named prescription with info and details,
 * reporting through an untyped OnLoadListener.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IAddPrescriptionModel extends AbsModel{
    //新增医生互联药方
    void addClassicalPre(
            int uid,
            int cid,
            String name,
            String info,
            String details,
            OnLoadListener listener,
            Object tag
    );
}
