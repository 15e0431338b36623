/*
 * Receives one RpInfo on success, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RpInfo;

public interface PaizhaoRpInFoDetailView extends BaseView{
    void getRpInfoSuccess(RpInfo data);
    void getRpInfoFaliure(String s);
}
