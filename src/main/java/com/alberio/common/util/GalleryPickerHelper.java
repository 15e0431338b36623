/*
 * Bridges the system image picker to per-activity callbacks. pickSingle or pickMulti stores a
 * callback in a static map keyed by the activity's identity hash and launches the picker.
 * handleActivityResult, called from onActivityResult, removes that callback, copies each returned
 * URI into the cache and reports the file paths or a cancel. A later pick from the same activity
 * replaces a pending callback, and clear drops one that will not be used.
 */
package com.alberio.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GalleryPickerHelper {

    private static final String TAG = "GalleryPickerHelper";
    /**
     * Holds at most one callback per activity key; an entry lives from a pick until
     * handleActivityResult or clear removes it.
     */
    private static final Map<Integer, Callback> CALLBACKS = new HashMap<>();

    public interface Callback {
        void onPaths(List<String> paths);

        default void onCancel() {
        }
    }

    private GalleryPickerHelper() {
    }

    /**
     * Does nothing when either argument is null, so no picker opens and no callback is kept.
     */
    public static void pickSingle(Activity activity, Callback callback) {
        if (activity != null && callback != null) {
            CALLBACKS.put(keyFor(activity), callback);
            OemPhotoPickerCompat.pickSingleImage(activity);
        }
    }

    public static void pickMulti(Activity activity, int maxCount, Callback callback) {
        if (activity != null && callback != null) {
            CALLBACKS.put(keyFor(activity), callback);
            OemPhotoPickerCompat.pickMultiImage(activity, maxCount);
        }
    }

    /**
     * 在 Activity.onActivityResult 中调用。
     *
     * @return true 表示该结果由图片选择器处理
     */
    public static boolean handleActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != OemPhotoPickerCompat.REQUEST_CODE_PICK_IMAGE || activity == null) {
            return false;
        }
        // Removing before the result check means each callback fires at most once, even for
        // cancels.
        Callback callback = CALLBACKS.remove(keyFor(activity));
        if (callback == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return true;
        }
        // URIs that fail to copy are dropped, so a non-empty selection that copies nothing still
        // ends in onCancel.
        List<String> paths = copyUrisToPaths(activity, OemPhotoPickerCompat.parseResult(data));
        if (paths.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onPaths(paths);
        }
        return true;
    }

    public static void clear(Activity activity) {
        if (activity != null) {
            CALLBACKS.remove(keyFor(activity));
        }
    }

    /**
     * 需要配合 {@link ActivityResultDeliverer}（或手动调用）：将 onActivityResult 才能被接收。
     */
    public static void deliverActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (activity instanceof ActivityResultDeliverer) {
            ((ActivityResultDeliverer) activity).deliverActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    private static List<String> copyUrisToPaths(@NonNull Activity activity, @Nullable List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        if (uris == null) {
            return paths;
        }
        for (Uri uri : uris) {
            if (uri == null) {
                continue;
            }
            try {
                paths.add(OemPhotoPickerCompat.copyUriToCachePath(activity, uri));
            } catch (Exception e) {
                Log.e(TAG, "copyUriToCachePath failed: " + uri, e);
            }
        }
        return paths;
    }

    private static int keyFor(Activity activity) {
        // An identity hash means an activity that overrides hashCode still maps to its own entry.
        return System.identityHashCode(activity);
    }
}
