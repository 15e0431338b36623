/*
 * Accepts a PharmacyProvince list as a Function1 and returns Unit without reading or storing it.
 */
package com.alberio.yaoxia.ui.prescription.activity

import com.alberio.yaoxia.data.response.PharmacyProvince

import kotlin.jvm.functions.Function1

internal object OnRequestSuccessListener2 : Function1<List<PharmacyProvince>, Unit> {
    override fun invoke(list: List<PharmacyProvince>) {}
}
