/*
 * Sends TakePhotoDialog's choices to the activity, dismissing the dialog before calling takePhoto
 * or selectPhoto in each case.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakePhotoDialog

private class TakePhotoDialogListener(val dialog: TakePhotoDialog, val activity: DoctorCertificateActivity) :
    TakePhotoDialog.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        activity.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        activity.selectPhoto()
    }
}
