/*
 * Callbacks for default form templates: a loaded template list, a failure message, or confirmation
 * that a default was set.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DefaultFormTempltes;

import java.util.List;

public interface DefautFormView extends BaseView {
    /**
     * 获取默认表单数据模表
     */
    void getDefaultFormTemplates(List<DefaultFormTempltes> temp);

    /**
     * 获取默认表单模版失败
     */
    void settingFilure(String errMsg);

    /**
     * 设置默认模版成功
     */
    void setDefaultFormTemplatemSuccess();
}
