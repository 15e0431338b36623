/*
 * Drains an InputStream into memory and decodes it as a single UTF-8 string, closing the stream
 * even when a read fails.
 */
package com.alberio.yaoxia.dbUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream (the version-check JSON) into a UTF-8 string.
 */
public class StreamTools {

    /**
     * Reads to the end and closes the stream.
     */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Bytes are decoded once at the end, so a multi-byte character split across two
            // 1024-byte reads is not corrupted.
            while ((len = in.read(buffer)) != -1) {
                // Only len bytes are written, because a read may fill the buffer partly.
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
