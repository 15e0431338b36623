/*
 * Hashes text, read as UTF-8 bytes, with MD5 and writes the 16-byte digest as hex, through one
 * shared instance.
 */
package com.alberio.yaoxia.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as 32 uppercase hex characters, as md5() in app/ext/CommonUtilExt.kt. The request and
 * response AES keys are cut from md5(token).
 */
public class MD5Operator {

    private static final MD5Operator instance = new MD5Operator();

    private MD5Operator() {
    }

    public static MD5Operator getInstance() {
        return instance;
    }

    public String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns a negative byte into 0..255, so %02X always prints two digits:
                // byte -1 gives FF and byte 10 gives 0A.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Callers get an empty string instead of an exception if the algorithm is missing.
            return "";
        }
    }
}
