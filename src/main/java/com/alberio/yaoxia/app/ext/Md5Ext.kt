package com.alberio.yaoxia.app.ext

import com.alberio.yaoxia.utils.MD5Operator

/** The text's MD5 as 32 uppercase hex characters (as md5() of CommonUtilExt). */
fun String.md5(): String = MD5Operator.getInstance().md5(this)
