/*
 * Each call creates a new CertificatePhotoAdapter using the item_doc_certificate_photo row layout,
 * for example for the activity's other-photo list.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.R
import com.alberio.yaoxia.ui.doctor.adapter.CertificatePhotoAdapter

internal object OtherPhotoAdapterFactory : () -> CertificatePhotoAdapter {
    override fun invoke(): CertificatePhotoAdapter {
        return CertificatePhotoAdapter(R.layout.item_doc_certificate_photo)
    }
}
