package com.alberio.yaoxia.data.repository.remote

/** Getter form of docAsstRepository, for the callers that call getDocAsstRepository(). */
fun getDocAsstRepository() = docAsstRepository
