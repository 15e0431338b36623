package com.alberio.yaoxia.data.repository.remote

/** Getter form of aliYunOSSRepository, for the callers that call getAliYunOSSRepository(). */
fun getAliYunOSSRepository() = aliYunOSSRepository
