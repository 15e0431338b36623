/*
 * Each invoke builds a new PharmacyProvinceAdapter bound to the item_sl_pharmacy_area row layout,
 * so callers never share one adapter.
 */
package com.alberio.yaoxia.ui.prescription.activity

import com.alberio.yaoxia.R
import com.alberio.yaoxia.ui.prescription.adapter.PharmacyProvinceAdapter

import kotlin.jvm.functions.Function0

internal object CommProvinceAdapterProvider : Function0<PharmacyProvinceAdapter> {
    override fun invoke(): PharmacyProvinceAdapter = PharmacyProvinceAdapter(R.layout.item_sl_pharmacy_area)
}
