package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PrescriptionEnvaluateEntity;

import java.util.List;

/**
 * The listener receives PrescriptionEnvaluateEntity items for uid at the requested page.
 */
public interface IPreEnvaluateModel extends AbsModel{
    //评论列表
    void getPreEnvaluateList(
            int uid,
            int lastId,
            int pageSize,
            OnLoadListener<List<PrescriptionEnvaluateEntity>> listener,
            Object tag
    );
}
