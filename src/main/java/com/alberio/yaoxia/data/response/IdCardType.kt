/*
 * Data class pairing dictLabel with dictValue.
 */
package com.alberio.yaoxia.data.response

data class IdCardType(
    var dictLabel:String,
    var dictValue:String) {
    /**
     * Returns only dictLabel, so any string conversion of this object leaves out dictValue.
     */
    override fun toString(): String {
        return dictLabel
    }
}
