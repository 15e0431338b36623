/*
 * Callbacks for one form template's screen: loaded template detail, deletion success, share data
 * used to open sharing, and a failure message. Deletion success carries no payload.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.SharSendForm;

public interface FormDetailView extends BaseView {

    /**
     * 获取表单模板成功
     *
     * @param temp
     */
    void getFormTemplate(FormTemplateDetail temp);

    /**
     * 获取表单模板失败
     *
     * @param errMsg 错误信息
     */
    void settingFilure(String errMsg);

    /**
     * 删除表单成功
     */
    void detelteFormSuccess();

    /**
     * 打开分享
     */
    void sendShareSuccess(SharSendForm sharSendForm);
}
