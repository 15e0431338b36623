/*
 * Divider setup function that applies the fixed margin pair (0, 11) to each DefaultDecoration it
 * receives.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.common.util.decoration.DefaultDecoration

internal object CertificateDividerMargin : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setMargin(0, 11)
    }
}
