package com.alberio.yaoxia.data.repository.remote

/** Getter form of academicRepository, for the callers that call getAcademicRepository(). */
fun getAcademicRepository() = academicRepository
