/*
 * Glide image loading in which a placeholder of 0 means none, so the request is sent without
 * placeholder or error drawable.
 */
package com.alberio.common.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads url into the view with Glide; placeholder (if non-zero) shows while loading and on error. */
fun ImageView.loadImage(context: Context, url: String?, placeholder: Int = 0) {
    val request = Glide.with(context).load(url)
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder).into(this) else request.into(this)
}
