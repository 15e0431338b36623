/*
 * Declares success and failure callbacks for listing AgrtRp entries, updating the shown one,
 * deleting one and loading an RpInfo. The list and RpInfo loads deliver data; the other callbacks
 * deliver only message strings.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;

import java.util.List;

public interface IAgrtRpView extends BaseView {

    void getAgrtRpListSuccess(List<AgrtRp> data);
    void getAgrtRpListFail(String des);
    void updDocShowRpSuccess(String des);
    void updDocShowRpFail(String des);
    void delAgrtRpSuccess(String des);
    void delAgrtRpFail(String des);

    void getRpInfoSuccess(RpInfo rpInfo);
    void getRpInfoFail(String des);

}
