/*
 * A single entry point for opening the photo gallery. When OemPhotoPickerCompat says the OEM
 * picker should be used, GalleryPickerHelper picks one image and its first result goes to the
 * listener. Otherwise the caller-supplied legacy launcher runs and delivers its result by its own
 * route.
 */
package com.alberio.yaoxia.widget.pictureselector;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.common.util.GalleryPickerHelper;
import com.alberio.common.util.OemPhotoPickerCompat;

/**
 * 统一「打开系统相册」入口：先判断是否走 GalleryPicker 的 OEM 启动器，否则执行 legacy 回调（如 PictureSelector）。
 */
public final class PictureGalleryHelper {

    private PictureGalleryHelper() {
    }

    public interface OnSinglePathListener {
        void onPath(@Nullable String localPath);
    }

    /**
     * @param legacyOpenGallery 非 OEM 时调用（如自定义 {@code PictureSelector...startActivityForResult}）
     */
    public static void launchGallery(@Nullable Activity activity, @NonNull OnSinglePathListener listener, @Nullable Runnable legacyOpenGallery) {
        // A null activity does nothing.
        if (activity == null) {
            return;
        }
        // When the OEM check fails and legacyOpenGallery is null, nothing opens and the listener
        // is never called.
        if (OemPhotoPickerCompat.shouldUseOemPhotoPicker(activity)) {
            GalleryPickerHelper.pickSingle(activity, uris -> {
                // An empty result never reaches the listener.
                if (listener != null && !uris.isEmpty()) {
                    listener.onPath(uris.get(0));
                }
            });
        } else if (legacyOpenGallery != null) {
            legacyOpenGallery.run();
        }
    }
}
