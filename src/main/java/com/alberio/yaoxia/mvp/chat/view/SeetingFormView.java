/*
 * Callbacks a view implements to receive the results of updating the user's default inquiry form
 * and of loading form templates or the template list.
 */
package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

/**
 * Extends BaseView, so an implementer must also supply that interface's methods.
 */
public interface SeetingFormView extends BaseView {
    /**
     * 更新我的默认询价单成功
     */
    void updUserSendDefaultFormSuccess();

    /**
     * 更新我的默认询价单失败
     */
    void updUserSendDefaultFormFailure(String msg);

    /**
     * 获取新的我的默认询价单
     */
    void getNewFormTemplateSuccess(FormTemplateDetail2 template);

    /**
     * 获取我的模板询价单
     */
    void getFormTemplate(FormTemplateDetail template);

    /**
     * 获取询价单模板列表
     */
    void getFormTemplates(List<FormTemplates> list);
}
