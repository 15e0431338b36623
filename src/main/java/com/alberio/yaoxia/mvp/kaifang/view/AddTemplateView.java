/*
 * Callbacks reporting whether adding a template succeeded, with a message on failure.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface AddTemplateView extends BaseView {

    void addTemplateSuccess();

    void addTemplateFaiure(String message);
}
