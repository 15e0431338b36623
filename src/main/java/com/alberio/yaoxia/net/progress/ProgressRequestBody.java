/*
 * Counts upload bytes by putting a forwarding sink between the wrapped body and OkHttp's sink,
 * while type and length are taken from the wrapped body unchanged. Each write that reaches the
 * counting sink adds its byteCount and reports the running total to the listener, on the thread
 * doing the upload.
 */
package com.alberio.yaoxia.net.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written so far to the listener as the body is sent.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per send. When the wrapped body reports -1 for an unknown length, written
        // never equals it and done stays false.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // For instance, a 10000-byte body written in chunks of 8192 and 1808 reports
                // (8192, 10000, false) and then (10000, 10000, true).
                if (listener != null) listener.onRequestProgress(written, total, written == total);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        requestBody.writeTo(buffered);
        // The buffered wrapper holds bytes until it is flushed. Without this flush the last bytes
        // would not pass through the counting sink, and the final progress call would be missing.
        buffered.flush();
    }
}
