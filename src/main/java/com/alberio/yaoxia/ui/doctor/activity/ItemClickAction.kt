/*
 * Binds one photo view to a click listener, giving a no-argument action that passes that same view
 * when invoked.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

internal class ItemClickAction(
    private val onClickItemLister: (CertificatePhotoView) -> Unit,
    private val view: CertificatePhotoView
) : () -> Unit {
    override fun invoke() {
        onClickItemLister(view)
    }

}
