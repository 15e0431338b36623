package com.alberio.yaoxia.data.repository.remote

/** Getter form of authRepository, for the callers that call getAuthRepository(). */
fun getAuthRepository() = authRepository
