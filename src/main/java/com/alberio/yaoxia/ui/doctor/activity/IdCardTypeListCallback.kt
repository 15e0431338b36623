/*
 * Receives a list of ID card types, stores it on the activity, then opens the type picker dialog
 * from that stored list.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.data.response.IdCardType

internal class IdCardTypeListCallback(private val owner: DoctorCertificateActivity) : (List<IdCardType>) -> Unit {
    override fun invoke(it: List<IdCardType>) {
        owner.idCardTypeList = it
        owner.showIdCardTypeDialog(owner.idCardTypeList)
    }
}
