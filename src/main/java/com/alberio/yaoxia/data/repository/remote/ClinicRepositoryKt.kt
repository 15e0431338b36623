package com.alberio.yaoxia.data.repository.remote

/**
 * Created once on first access; the lock stops concurrent first calls from building two instances.
 */
val clinicRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ClinicRepository()
}
