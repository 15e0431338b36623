package com.alberio.yaoxia.data.repository.remote

/**
 * Single UserRepository, built on first access under a lock and reused afterwards.
 */
val userRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }
