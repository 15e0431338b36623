package com.alberio.yaoxia.data.repository.remote

/** Getter form of serviceStRepository, for the callers that call getServiceStRepository(). */
fun getServiceStRepository() = serviceStRepository
