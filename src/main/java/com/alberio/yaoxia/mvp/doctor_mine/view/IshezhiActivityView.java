/*
 * Three success and failure pairs without BaseView: logout returning an Object, a list of
 * SuggesHisEntity items, and a phone result as a String.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.SuggesHisEntity;

import java.util.List;

public interface IshezhiActivityView  {

    void loginOutSuccess(Object ob);
    void loginOutFailure(String msg);

    void showPoint(List<SuggesHisEntity> suggesHisEntities);
    void showPointFailure(String message);

    void showPhoneSuccess(String msg);
    void showPhoneFailure(String msg);
}
