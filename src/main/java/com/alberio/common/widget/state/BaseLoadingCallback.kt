/*
 * Loading-state callback that shows layout_base_loading and returns true from onReloadEvent for
 * any context and view, null included.
 */
package com.alberio.common.widget.state

import android.content.Context
import android.view.View

import com.alberio.common.R
import com.alberio.common.loadsir.callback.Callback

class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_base_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
