/*
 * Declares one model call that pages InvoteUserEntity items for a user, using lastId and pageSize
 * rather than a page number.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.InvoteUserEntity;

import java.util.List;

public interface IInvoteUserModel extends AbsModel {
    void getAllUserList(final int uid, final int lastId, final int pageSize, final OnLoadListener<List<InvoteUserEntity>> listener, Object tag);
}
