/*
 * Contract for views that can show and hide a loading state.
 */
package com.alberio.yaoxia.common.view;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
