/*
 * Exposes one shared DocAsstRepository, created on first access under a lock.
 */
@file:JvmName("DocAsstRepositoryKt")

package com.alberio.yaoxia.data.repository.remote

val docAsstRepository: DocAsstRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
    DocAsstRepository()
}
