package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;
import com.alberio.yaoxia.entity.RpTemplates;

import java.util.List;

/**
 * Model for the user's own and collected prescriptions.
 */
public interface IMyClassicalPreModel extends AbsModel{
    /**
     * ticKeyStatus is a String here, while ICouponModel and IParentSortModel take it as int.
     */
    void getAllMyClassicalPrescription(
            int uid,
            int ps,
            String ticKeyStatus,
            int listName,
            int lastid,
            OnLoadListener<List<PrescriptionClassicEntity>> listener,
            Object tag
    );

    //删除自己或收藏处方
    void deleteOneRecord(
            int uId,
            int sortId,
            OnLoadListener listener,
            Object tag
    );
    /**
     * lastid is a String here but an int in getAllMyClassicalPrescription.
     */
    void rpTemplates(
            int premilistName,
            String lastid,
            int isClick,
            int isCirc,
            OnLoadListener<List<RpTemplates>> listener,
            Object tag
    );

}
