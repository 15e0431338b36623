package com.alberio.yaoxia.data.repository.remote

/** Getter form of otherRepository, for the callers that call getOtherRepository(). */
fun getOtherRepository() = otherRepository
