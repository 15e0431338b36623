/*
 * Function object that calls load with an empty path on whichever certificate photo view it
 * receives.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

internal object CertificatePhotoReset : (CertificatePhotoView) -> Unit {
    override fun invoke(it: CertificatePhotoView) {
        it.load("")
    }
}
