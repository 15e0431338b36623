/*
 * Receives a Pics result or a failure message; BaseView is not extended.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.Pics;

public interface GetFilPicsView {
    void getfillPicsSuccess(Pics data);
    void gefillPicsFaill(String msg);
}
