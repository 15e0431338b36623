/*
 * A BaseActivity that differs only in setColor.
 */
package com.alberio.yaoxia.common.view;

import android.app.Activity;

import com.alberio.yaoxia.common.presenter.BasePresenter;

/**
 * BaseActivity for screens that lay out under the status bar and style it themselves (with ImmersionBar): the
 * base does not tint the status bar.
 */
public abstract class Base3Activity<V, T extends BasePresenter<V>> extends BaseActivity<V, T> {

    /**
     * The empty body drops whatever tint the base applies through setColor, for every subclass.
     */
    @Override
    public void setColor(Activity activity, int res) {
    }
}
