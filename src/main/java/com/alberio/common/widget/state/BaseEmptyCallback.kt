/*
 * Empty-state callback whose view is the layout_base_empty layout resource.
 */
package com.alberio.common.widget.state

import com.alberio.common.R
import com.alberio.common.loadsir.callback.Callback

class BaseEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_base_empty
    }
}
