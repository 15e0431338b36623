/*
 * Exposes one shared CouponRepository, created on first access under a lock.
 */
@file:JvmName("CouponRepositoryKt")

package com.alberio.yaoxia.data.repository.remote

val couponRepository: CouponRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
    CouponRepository()
}
