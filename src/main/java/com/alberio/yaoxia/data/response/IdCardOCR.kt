/*
 * Data class holding a required, non-null name and ID number.
 */
package com.alberio.yaoxia.data.response

data class IdCardOCR(
    var name: String,
    var idNumber: String
)
