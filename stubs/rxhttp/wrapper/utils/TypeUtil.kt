// Stand-in for RxHttp's runtime: the full Java type of T, generic arguments included.
@file:OptIn(ExperimentalStdlibApi::class)
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
