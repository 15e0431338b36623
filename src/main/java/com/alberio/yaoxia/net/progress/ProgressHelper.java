/*
 * Wraps an OkHttp RequestBody in a ProgressRequestBody that reports write progress to the given
 * listener.
 */
package com.alberio.yaoxia.net.progress;

import okhttp3.RequestBody;

public class ProgressHelper {

    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressRequestListener listener){
        return new ProgressRequestBody(requestBody, listener);
    }
}
