/*
 * Tag with a count that its title caps: num 150 gives "name (99+)", num 5 gives "name (5)".
 */
package com.alberio.yaoxia.data.bean

data class CommonTag(
    var id: Int ,
    var name: String,
    var num: Int
) {
    val titleName: String
        get() {
            return if (num > 99) {
                name + " (99+)"

            } else {
                "$name ($num)"
            }
        }
}
