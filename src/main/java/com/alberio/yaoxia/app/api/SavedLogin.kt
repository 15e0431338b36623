/*
 * Reads login fields from one preference file afresh on each call. A missing key falls back to
 * empty text, 0 or false.
 */
package com.alberio.yaoxia.app.api

import android.content.Context
import com.alberio.common.base.appContext

/**
 * The login state the app keeps in SharedPreferences "config_preferences" (utils/SpUtil's file).
 */
private fun prefs() = appContext.getSharedPreferences("config_preferences", Context.MODE_PRIVATE)

/** SP "token": the login's tokenValue, source of the AES keys. */
fun savedToken(): String = prefs().getString("token", "") ?: ""

/** SP "token_name": the name of the token header (TokenBean.token_name). */
fun savedTokenName(): String = prefs().getString("token_name", "") ?: ""

/**
 * Read through all, so any stored type comes back as it is, be it Int, Long or String.
 */
fun savedUid(): Any = prefs().all["uid"] ?: 0

fun savedIsDoctorAssistant(): Boolean = prefs().getBoolean("is_doctor_assistant", false)
