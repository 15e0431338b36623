/*
 * Reports whether binding an account succeeded, with no data passed either way.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IBindAccountView extends BaseView{
    void showSuccess();
    void showFailure();
}
