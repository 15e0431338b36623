/*
 * Tells callers whether a Glide image load may start. It returns false when the context is an
 * Activity that is finishing or destroyed, or directly wraps one, and true for any other context,
 * such as the application.
 */
package com.alberio.yaoxia.widget.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Glide 生命周期校验（Activity 销毁后不再发起加载）
 */
public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped, so an Activity nested deeper counts as valid.
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
