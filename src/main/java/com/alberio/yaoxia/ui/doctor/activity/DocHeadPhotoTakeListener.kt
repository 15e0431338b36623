/*
 * Routes the head-photo dialog's two choices to the activity: each one first dismisses the dialog,
 * then calls takePhoto or selectPhoto.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakeDocHeadPhotoDialog

private class DocHeadPhotoTakeListener(val dialog: TakeDocHeadPhotoDialog, val activity: DoctorCertificateActivity) :
    TakeDocHeadPhotoDialog.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        activity.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        activity.selectPhoto()
    }
}
