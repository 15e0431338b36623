/*
 * String constants in the same form as the HomeFunction code values that setTag matches on. Each
 * value equals its name's suffix except FUNCTION_BJ, whose value is EDIT.
 */
@file:JvmName("HomeFunctionAdapterKt")

package com.alberio.yaoxia.ui.doctor.adapter

const val FUNCTION_WZD = "WZD"
const val FUNCTION_TJHZ = "TJHZ"
const val FUNCTION_CYCF = "CYCF"
const val FUNCTION_XDF = "XDF"
const val FUNCTION_AIKF = "AIKF"
const val FUNCTION_ZXKF = "ZXKF"
const val FUNCTION_KFCG = "KFCG"
const val FUNCTION_MZSZ = "MZSZ"
const val FUNCTION_JFSC = "JFSC"
const val FUNCTION_PFSC = "PFSC"
const val FUNCTION_FWSZ = "FWSZ"
const val FUNCTION_SFXX = "SFXX"
const val FUNCTION_BJ = "EDIT"
const val FUNCTION_FBGG = "FBGG"
