/*
 * Holds one lazily created MLogan instance, initialized under synchronization.
 */
package com.alberio.yaoxia.app.utils.logan

val mLogan: MLogan by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MLogan() }
