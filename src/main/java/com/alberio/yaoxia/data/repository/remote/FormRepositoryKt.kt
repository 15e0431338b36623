/*
 * Provides one shared FormRepository, created on first access under a lock.
 */
package com.alberio.yaoxia.data.repository.remote

/**
 * 表单相关接口
 */
val formRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    FormRepository()
}
