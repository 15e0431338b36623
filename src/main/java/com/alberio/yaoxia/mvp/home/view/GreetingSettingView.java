/*
 * Declares two update outcomes, each with a no-argument success and a failure carrying a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface GreetingSettingView extends BaseView {
    void updWelcomeSuccess();
    void updWelcomeFail(String des);
    void updWelcomeTextSuccess();
    void updWelcomeTextFail(String des);
}
