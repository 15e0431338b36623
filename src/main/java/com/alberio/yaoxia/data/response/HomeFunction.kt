/*
 * Serializable record where only code and title lack defaults, so every construction must supply
 * them.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class HomeFunction(
    var id: Int = 0,
    var code: String,
    var icon: String = "",
    var label: String = "",
    var sort: Int = 0,
    var title: String,
    var version: Int = 0,
    var nameLeftMargin: Int = 0
) : Serializable
