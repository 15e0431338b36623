/*
 * Serializable data holder for a form settings record; every field is required, and createTime is
 * kept as a String.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class ConsultFormSettingsInfo(
    var id: Int,
    var uid: Int,
    var defaultFormMale: Int,
    var defaultFormFemale: Int,
    var defaultFormChild: Int,
    var createTime: String,
    var isInit: Int,
    var isInitV617: Int,
    var consultSendDefForm: Int,
    var consultAllowSkipComplaint: Int,
    var consultAllowSkipQa: Int
) : Serializable
