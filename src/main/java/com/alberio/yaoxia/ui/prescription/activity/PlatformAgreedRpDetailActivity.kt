/*
 * Declares a deprecated class with no base type, members or behaviour.
 */
package com.alberio.yaoxia.ui.prescription.activity

@Deprecated("暂时不可用")
class PlatformAgreedRpDetailActivity
