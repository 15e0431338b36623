package com.alberio.yaoxia.data.repository.remote

/** Getter form of kfRepository, for the callers that call getKfRepository(). */
fun getKfRepository() = kfRepository
