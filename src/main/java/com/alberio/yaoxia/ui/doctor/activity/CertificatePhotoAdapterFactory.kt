/*
 * Supplies a new CertificatePhotoAdapter built on the item_doc_certificate_photo layout each time
 * it is invoked.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.R
import com.alberio.yaoxia.ui.doctor.adapter.CertificatePhotoAdapter

private object CertificatePhotoAdapterFactory : () -> CertificatePhotoAdapter {
    override fun invoke() = CertificatePhotoAdapter(R.layout.item_doc_certificate_photo)
}
