/*
 * Handles the quit dialog: confirming only dismisses the dialog and stays on the page, while
 * cancelling finishes the DoctorCertificateActivity.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.CertQuitDialog

private class CertQuitDialogListener(val dialog: CertQuitDialog, val activity: DoctorCertificateActivity) :
    CertQuitDialog.OnCertQuitListener {
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        activity.finish()
    }
}
