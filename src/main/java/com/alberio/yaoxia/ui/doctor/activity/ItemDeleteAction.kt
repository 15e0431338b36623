/*
 * Binds one photo view to a delete listener, giving a no-argument action that passes that same
 * view when invoked.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

internal class ItemDeleteAction(
    private val onDeleteListener: (CertificatePhotoView) -> Unit,
    private val view: CertificatePhotoView
) : () -> Unit {
    override fun invoke() {
        onDeleteListener(view)
    }

}
