/*
 * Binds one photo view to an upload listener, giving a no-argument action that passes that same
 * view when invoked.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

internal class ItemUploadAction(
    private val onUploadListener: (CertificatePhotoView) -> Unit,
    private val view: CertificatePhotoView
) : () -> Unit {
    override fun invoke() {
        onUploadListener(view)
    }

}
