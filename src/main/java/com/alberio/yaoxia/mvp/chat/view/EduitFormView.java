/*
 * Callbacks after adding or updating a form template; both success methods take no arguments,
 * while failure receives a message.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface EduitFormView extends BaseView {
    /**
     * 添加表单
     */
    void addFormTemplateSuccess();

    /**
     * 设置表单模板失败
     *
     * @param errMsg 错误信息
     */
    void settingFilure(String errMsg);

    /**
     * 修改表单模板成功
     *
     */
    void updateFormTemplate();
}
