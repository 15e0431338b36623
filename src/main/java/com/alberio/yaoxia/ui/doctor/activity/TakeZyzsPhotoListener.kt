/*
 * Listener for TakeZYZSPhotoDialog: either option closes the dialog, then calls the owning
 * activity's takePhoto or selectPhoto to match the choice.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakeZYZSPhotoDialog

class TakeZyzsPhotoListener(private val dialog: TakeZYZSPhotoDialog, private val owner: DoctorCertificateActivity) : TakeZYZSPhotoDialog.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        owner.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        owner.selectPhoto()
    }
}
