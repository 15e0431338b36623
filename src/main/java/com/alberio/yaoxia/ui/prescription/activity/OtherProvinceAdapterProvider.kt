/*
 * Each call returns a new PharmacyProvinceAdapter using item_sl_pharmacy_area, the same row layout
 * that CommProvinceAdapterProvider passes.
 */
package com.alberio.yaoxia.ui.prescription.activity

import com.alberio.yaoxia.R
import com.alberio.yaoxia.ui.prescription.adapter.PharmacyProvinceAdapter

import kotlin.jvm.functions.Function0

internal object OtherProvinceAdapterProvider : Function0<PharmacyProvinceAdapter> {
    override fun invoke(): PharmacyProvinceAdapter = PharmacyProvinceAdapter(R.layout.item_sl_pharmacy_area)
}
