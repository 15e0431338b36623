/*
 * Serializable id and name pair whose toString gives only the name.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class RpOrderProcType(
    var id: Int ,
    var name: String
) : Serializable {
    override fun toString(): String {
        return name
    }
}
