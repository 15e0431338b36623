/*
 * Routes a received picture's URL by the activity's photoType: 1 shows the avatar and stores
 * headPath, 2 runs card OCR with cardType and shows the first ID image, 3 to 5 only show images, 6
 * fills the photo list, 7 only runs OCR, and any other value does nothing.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.common.ext.loadImage
import com.alberio.yaoxia.R
import com.alberio.yaoxia.entity.PictureInfo

internal class PictureResultCallback(private val owner: DoctorCertificateActivity) : (PictureInfo) -> Unit {
    override fun invoke(it: PictureInfo) {
        when (owner.photoType) {
            1 -> {
                owner.headPath = it.url
                owner.mBind.imDocHead.loadImage(owner, it.url, R.drawable.yishengtouxiang)
            }
            2 -> {
                owner.mViewModel.recognitionCardOCR(owner.cardType, it.url)
                owner.mBind.imIdentity1.load(it.url)
            }
            3 -> {
                owner.mBind.imIdentity2.load(it.url)
            }
            4 -> {
                owner.mBind.imZyZs1.load(it.url)
            }
            5 -> {
                owner.mBind.imZyZs2.load(it.url)
            }
            6 -> {
                // Writes the URL into the adapter's last position, for example index 2 of 3 items,
                // before handleOtherPhoto updates the list.
                owner.otherPhotoAdapter.setData(owner.otherPhotoAdapter.itemCount - 1, it.url)
                owner.handleOtherPhoto()
            }

            7 -> {
                owner.mViewModel.recognitionCardOCR(owner.cardType, it.url)
            }
        }
    }
}
