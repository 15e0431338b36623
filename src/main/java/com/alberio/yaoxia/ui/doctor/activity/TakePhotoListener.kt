/*
 * Each choice in the photo dialog dismisses the dialog first, then calls the activity's takePhoto
 * or selectPhoto to start the matching flow.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakePhotoDialog

class TakePhotoListener(private val dialog: TakePhotoDialog, private val owner: DoctorCertificateActivity) :
    TakePhotoDialog.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        owner.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        owner.selectPhoto()
    }
}
