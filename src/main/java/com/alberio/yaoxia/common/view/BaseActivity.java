/*
 * Adds two overridable hooks on top of Base1Activity: a status-bar colour applied once, right
 * after the base onCreate, and a back-button handler that just finishes.
 */
package com.alberio.yaoxia.common.view;

import android.os.Bundle;
import android.view.View;

import com.alberio.yaoxia.common.presenter.BasePresenter;

/**
 * The base of most screens. Base1Activity, its variant, holds all of it (a presenter bound to the screen, views
 * injected from getLayoutResID(), a loading dialog, a guard against double taps, and on the main screen a double back
 * press to leave the app); BaseActivity adds the status-bar colour and back-button hooks its screens override.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends Base1Activity<V, T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and getStatusBarColor is read twice, so an override should
        // return the same value each time; a value changed after onCreate is not applied.
        if (getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
    }

    /** A colour for the status bar instead of the tint; 0 keeps the tint. Screens override it. */
    protected int getStatusBarColor() {
        return 0;
    }

    /** The title bar's back button (android:onClick="onClickBack"); screens with unsaved input override it. */
    public void onClickBack(View v) {
        // Finishing directly does not go through onBackPressed, so back-press handling elsewhere
        // does not run for this button.
        finish();
    }
}
