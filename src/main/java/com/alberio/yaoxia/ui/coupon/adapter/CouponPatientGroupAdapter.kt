/*
 * Shows each patient group's name. It registers the give button as a child click target, so the
 * owning screen receives taps through the adapter's child click listener.
 */
package com.alberio.yaoxia.ui.coupon.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemCouponPatientGroupBinding
import com.alberio.yaoxia.entity.PatientGroup

class CouponPatientGroupAdapter(layoutResId: Int) : MyBaseAdapter<PatientGroup, ItemCouponPatientGroupBinding>(layoutResId){
    init {
        addChildClickViewIds(R.id.tv_coupon_give)
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponPatientGroupBinding>,
        item: PatientGroup
    ) {
        holder.dataBinding?.apply {
            tvName.text=item.name
        }
    }
}
