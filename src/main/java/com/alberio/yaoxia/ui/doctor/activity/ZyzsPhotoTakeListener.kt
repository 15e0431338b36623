/*
 * Follows the same dismiss-then-delegate pattern for TakeZYZSPhotoDialog: taking calls takePhoto
 * and selecting calls selectPhoto on the activity.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakeZYZSPhotoDialog

private class ZyzsPhotoTakeListener(val dialog: TakeZYZSPhotoDialog, val activity: DoctorCertificateActivity) :
    TakeZYZSPhotoDialog
.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        activity.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        activity.selectPhoto()
    }
}
