package com.alberio.yaoxia.data.repository.remote

/** Getter form of preRepository, for the callers that call getPreRepository(). */
fun getPreRepository() = preRepository
