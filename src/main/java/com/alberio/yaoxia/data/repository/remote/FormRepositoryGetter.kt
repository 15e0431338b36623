package com.alberio.yaoxia.data.repository.remote

/** Getter form of formRepository, for the callers that call getFormRepository(). */
fun getFormRepository() = formRepository
