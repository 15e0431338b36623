/*
 * Wraps a delete listener and its CertificatePhotoView into a no-argument action that passes the
 * view on when invoked.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

private class PhotoDeleteAction(val onDeleteListener: (CertificatePhotoView) -> Unit, val view: CertificatePhotoView) : () -> Unit{
    override fun invoke() {
        onDeleteListener(view)
    }
}
