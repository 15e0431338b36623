/*
 * Declares no-argument successes for updating and adding a form template, which share one failure
 * callback.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface INewEditFormView extends BaseView {
    void updateFormTemplateSuccess();
    void addFormTemplateSuccess();
    void settingFail(String s);
}
