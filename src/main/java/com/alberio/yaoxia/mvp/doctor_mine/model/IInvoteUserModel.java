package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.InvoteUserEntity;

import java.util.List;

public interface IInvoteUserModel extends AbsModel {
    /**
     * isAuth is passed as an int filter together with the page index.
     */
    void getAllUserList(final int doctorId, final int pageIndex, final int isAuth, final OnLoadListener<List<InvoteUserEntity>> listener, Object tag);
}
