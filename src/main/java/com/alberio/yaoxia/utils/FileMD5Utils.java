/*
 * Hashes a file with MD5 in 8 KB chunks, so a large file is never held in memory whole.
 */
package com.alberio.yaoxia.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMD5Utils {

    /**
     * The file's MD5 as 32 lower-case hex digits; null when it cannot be read.
     */
    public static String getMD5(File file) {
        // Missing paths and folders give null before any read.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // "%02x" keeps each byte's leading zero and prints negative bytes unsigned, so
                // 0x0a becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
