/*
 * Receives a list of XiaBeanEntity items, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.XiaBeanEntity;

import java.util.List;

public interface IXiaBeanActivityView extends BaseView{
    void showAllXiaBean(List<XiaBeanEntity> data);
    void showFailire(String msg);
}
