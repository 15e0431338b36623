package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;

import java.util.List;

public interface IInvoteDoctorModel extends AbsModel {
    /**
     * uid, pageIndex and pageSize are all ints, so passing them out of order still compiles.
     */
    void getInvoteModel(int uid, int pageIndex, final int pageSize, final OnLoadListener<List<InvoteDoctorEntity>> listener, Object tag);
}
