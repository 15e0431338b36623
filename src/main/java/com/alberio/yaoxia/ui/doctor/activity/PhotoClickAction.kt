/*
 * Binds a click listener to one CertificatePhotoView, so invoking this no-argument action calls it
 * with that view.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

private class PhotoClickAction(val onClickItemLister: (CertificatePhotoView) -> Unit, val view: CertificatePhotoView) : () -> Unit{
    override fun invoke() {
        onClickItemLister(view)
    }
}
