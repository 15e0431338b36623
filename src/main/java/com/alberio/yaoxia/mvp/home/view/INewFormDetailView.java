/*
 * Declares callbacks for deleting a form, sending a share that returns a SharSendForm, and loading
 * a template as a FormTemplateDetail2 or a Form3Detail. All of these operations share the single
 * settingFail callback.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

public interface INewFormDetailView extends BaseView {
    void delFormSuccess();
    void sendShareSuccess(SharSendForm sharSendForm);
    void getFormTemplate(FormTemplateDetail2 data);
    void getFormTemplate2(Form3Detail data);
    void settingFail(String msg);
}
