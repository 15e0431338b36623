/*
 * Declares two asynchronous lookups keyed by user id. Each delivers its parsed payload or an error
 * message through a typed OnLoadListener, and the caller's tag is passed along.
 */
package com.alberio.yaoxia.mvp.security.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.SCPermmisionEntity;
import com.alberio.yaoxia.entity.SecurityEntity;

import java.util.List;

public interface ISecurityModel extends AbsModel {

    void getAllInsurance(int uid, OnLoadListener<List<SecurityEntity>> listener,Object tag);

    void getPermission(int id, int uid, OnLoadListener<SCPermmisionEntity> listener, Object tag);
}
