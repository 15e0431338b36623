package com.alberio.yaoxia.data.repository.remote

/** Getter form of clinicRepository, for the callers that call getClinicRepository(). */
fun getClinicRepository() = clinicRepository
