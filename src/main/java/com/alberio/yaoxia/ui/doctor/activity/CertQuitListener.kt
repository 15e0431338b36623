/*
 * Handles the quit dialog's buttons: confirm only closes the dialog and keeps the activity, while
 * cancel finishes the owning activity.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.CertQuitDialog

class CertQuitListener(
    private val dialog: CertQuitDialog,
    private val owner: DoctorCertificateActivity
) : CertQuitDialog.OnCertQuitListener {

    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        owner.finish()
    }
}
