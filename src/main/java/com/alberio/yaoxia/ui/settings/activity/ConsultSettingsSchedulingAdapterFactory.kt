/*
 * Builds a new VideoSchedulingAdapter on each call, bound to the item_video_scheduling row layout
 * and given null as its initial data.
 */
package com.alberio.yaoxia.ui.settings.activity

import com.alberio.yaoxia.R
import com.alberio.yaoxia.mvp.home.adapter.VideoSchedulingAdapter

internal object ConsultSettingsSchedulingAdapterFactory : () -> VideoSchedulingAdapter {
    override fun invoke(): VideoSchedulingAdapter =
        VideoSchedulingAdapter(R.layout.item_video_scheduling, null)
}
