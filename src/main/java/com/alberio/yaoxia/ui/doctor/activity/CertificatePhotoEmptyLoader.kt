/*
 * Function object that calls load with an empty string on whichever CertificatePhotoView it
 * receives.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.weiget.CertificatePhotoView

private object CertificatePhotoEmptyLoader : (CertificatePhotoView) -> Unit {
    override fun invoke(it: CertificatePhotoView) {
        it.load("")
    }
}
