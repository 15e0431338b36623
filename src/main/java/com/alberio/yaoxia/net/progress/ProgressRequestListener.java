/*
 * Callback for request-body progress: bytes written so far, the total length, and whether writing
 * is done.
 */
package com.alberio.yaoxia.net.progress;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
