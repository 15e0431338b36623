/*
 * Gives the picture selector a readable file for each pick: the source is copied into the app's
 * sandbox, and the copy's path is reported back.
 */
package com.alberio.yaoxia.widget.pictureselector;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Copies a picked file (a content uri on Android 10 and later) into the app's own storage, so it can be read as a
 * plain path for upload.
 */
public class MySandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            // The result is keyed by the source path, so the selector can pair each copy with the
            // file it asked for. With no callback, nothing is copied.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
