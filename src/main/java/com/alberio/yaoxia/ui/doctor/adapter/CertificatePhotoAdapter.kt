/*
 * Binds each certificate photo string into the item's certificatePhoto view and routes that view's
 * three callbacks (click, delete, upload) to listeners held on the adapter. The listeners from
 * setCertificatePhotoListener are read only when a callback fires, so they can be set before or
 * after binding, and until they are set a tap does nothing.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemDocCertificatePhotoBinding

class CertificatePhotoAdapter(layoutResId: Int) :
    MyBaseAdapter<String, ItemDocCertificatePhotoBinding>(layoutResId) {

    private var onClickItemLister: ((Int) -> Unit)? = null
    private var onDeleteListener: ((Int) -> Unit)? = null
    private var onUploadListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDocCertificatePhotoBinding>, item: String) {
        holder.dataBinding?.let { viewBinding ->
            viewBinding.certificatePhoto.load(item)
            viewBinding.certificatePhoto.setCertificatePhotoListener({
                // The position is read when the tap happens, not at bind time, so it follows the
                // holder's current layout position.
                onClickItemLister?.invoke(holder.layoutPosition)
            }, {
                onDeleteListener?.invoke(holder.layoutPosition)
            }, {
                onUploadListener?.invoke(holder.layoutPosition)
            })
        }
    }

    fun setCertificatePhotoListener(
        onClickItemLister: (position: Int) -> Unit,
        onDeleteListener: (position: Int) -> Unit,
        onUploadListener: (position: Int) -> Unit
    ) {
        this.onClickItemLister = onClickItemLister
        this.onDeleteListener = onDeleteListener
        this.onUploadListener = onUploadListener
    }

}
