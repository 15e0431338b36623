/*
 * Callbacks for loading one form detail: success delivers a FormDetail, failure delivers an error
 * message string.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormDetail;

public interface FormDetailByUserView extends BaseView {

    /**
     * 获取表单成功
     *
     * @param temp
     */
    void getFormSuccess(FormDetail temp);

    /**
     * 获取表单失败
     *
     * @param errMsg 错误信息
     */
    void settingFilure(String errMsg);

}
