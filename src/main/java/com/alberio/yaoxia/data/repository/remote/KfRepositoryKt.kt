/*
 * Exposes one shared KfRepository, built lazily on first use under a lock.
 */
package com.alberio.yaoxia.data.repository.remote

val kfRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    KfRepository()
}
