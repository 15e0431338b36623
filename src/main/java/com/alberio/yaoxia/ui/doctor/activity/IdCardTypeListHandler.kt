/*
 * Receives the list of ID card types, stores it on the activity, then opens the selection dialog
 * with that stored list.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.data.response.IdCardType

private class IdCardTypeListHandler(val activity: DoctorCertificateActivity) : (List<IdCardType>) -> Unit {
    override fun invoke(result: List<IdCardType>) {
        activity.idCardTypeList = result
        activity.showIdCardTypeDialog(activity.idCardTypeList)
    }
}
