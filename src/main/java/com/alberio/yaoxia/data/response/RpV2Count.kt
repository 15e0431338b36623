/*
 * Holds four integer counts side by side; nothing ties their values together.
 */
package com.alberio.yaoxia.data.response

data class RpV2Count(
    var totalCount:Int,
    var recall:Int,
    var noPayCount:Int,
    var payCount:Int
)
