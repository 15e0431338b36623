package com.alberio.yaoxia.data.repository.remote

/** Getter form of couponRepository, for the callers that call getCouponRepository(). */
fun getCouponRepository() = couponRepository
