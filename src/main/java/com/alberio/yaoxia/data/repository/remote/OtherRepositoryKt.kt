/*
 * Holds one shared OtherRepository, created on first access under a lock.
 */
package com.alberio.yaoxia.data.repository.remote

val otherRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OtherRepository() }
