/*
 * Key constants for MMKV storage: the app storage key and the first-open flag.
 */
package com.alberio.yaoxia.data.annotation

object ValueKey{
    const val MMKV_APP_KEY="app_mmkv_storage"
    /**
     * 第一次进入app
     */
    const val isFirst="app_is_first_open"
}
