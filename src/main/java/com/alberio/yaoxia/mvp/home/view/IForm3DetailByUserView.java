/*
 * Declares the outcome of loading a Form3Detail: the detail on success, or a message on failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;

public interface IForm3DetailByUserView extends BaseView {
    void getFormSuccess(Form3Detail form3Detail);
    void settingFilure(String msg);
}
