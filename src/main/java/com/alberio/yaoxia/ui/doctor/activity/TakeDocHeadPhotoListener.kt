/*
 * Handles both choices of the avatar photo dialog: each closes the dialog first, then asks the
 * activity to take a photo or select one.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.widget.dialog.TakeDocHeadPhotoDialog

class TakeDocHeadPhotoListener(
    private val dialog: TakeDocHeadPhotoDialog,
    private val owner: DoctorCertificateActivity
) : TakeDocHeadPhotoDialog.OnTakeListener {
    override fun onTakePhoto() {
        dialog.dismiss()
        owner.takePhoto()
    }

    override fun onSelect() {
        dialog.dismiss()
        owner.selectPhoto()
    }
}
