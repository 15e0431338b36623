package com.alberio.yaoxia.data.repository.remote

/** Getter form of userRepository, for the callers that call getUserRepository(). */
fun getUserRepository() = userRepository
