/*
 * Callbacks SecurityPresenter uses to deliver the SecurityEntity list and the SCPermmisionEntity
 * result, or an error message for either request.
 */
package com.alberio.yaoxia.mvp.security.view;

import com.alberio.yaoxia.entity.SCPermmisionEntity;
import com.alberio.yaoxia.entity.SecurityEntity;

import java.util.List;

public interface ISecurityView {

    void getSecurityList(List<SecurityEntity> data);

    void getSecurityFailure(String errorMsg);

    void showPermmision(SCPermmisionEntity data);

    void showPermmisionFailure(String errorMsg);
}
