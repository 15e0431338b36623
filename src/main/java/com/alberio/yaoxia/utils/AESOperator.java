/*
 * A stateless singleton. encrypt and decrypt each build their own Cipher, so one instance can
 * serve every caller and thread. encrypt turns text into UTF-8 bytes, then AES, then Base64, and
 * decrypt reverses those steps. The key and iv strings become bytes as ASCII, so 16 characters
 * give the 16 bytes that AES-128 and CBC need.
 */
package com.alberio.yaoxia.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, the same scheme as encrypt/decrypt in
 * app/ext/CommonUtilExt.kt: key and iv are given as text (16 ASCII characters each).
 */
public class AESOperator {

    private static final AESOperator instance = new AESOperator();

    private AESOperator() {
    }

    public static AESOperator getInstance() {
        return instance;
    }

    public String encrypt(String src, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A key or iv of the wrong byte length throws here, and the exception goes out to the
        // caller.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
        // Example: a 5-byte plaintext is padded to one 16-byte block, which gives 24 Base64
        // characters.
        return Base64.getEncoder().encodeToString(cipher.doFinal(src.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns "" when src is not Base64 or does not decrypt with this key (the callers test for an
     * empty result to tell that the text was not encrypted for them).
     */
    public String decrypt(String src, String key, String iv) throws Exception {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
            // and trim drops surrounding whitespace, so wrapped text still decodes.
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(src.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            return "";
        }
    }
}
