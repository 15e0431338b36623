package com.alberio.yaoxia.data.repository.remote

/** Getter form of patientRepository, for the callers that call getPatientRepository(). */
fun getPatientRepository() = patientRepository
