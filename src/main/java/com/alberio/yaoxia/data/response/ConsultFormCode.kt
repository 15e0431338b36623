/*
 * Serializable holder of a url, ticket and expireTime, all required strings.
 */
package com.alberio.yaoxia.data.response

import java.io.Serializable

data class ConsultFormCode(var url: String, var ticket: String, var expireTime: String) : Serializable
