/*
 * Computes MD5 digests of text. The static encrypt does the work, and the instance method only
 * delegates to it.
 */
package com.yang.base.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex digits.
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static MD5Util newInstance() {
        return new MD5Util();
    }

    /**
     * MD5 of the UTF-8 bytes of str, as 32 lowercase hex digits.
     */
    public String getkeyBeanofStr(String str) {
        return encrypt(str);
    }

    public static String encrypt(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first. Masking with 0xf drops the
                // sign bits, so a byte of -85 (0xAB) gives "ab".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this wraps an exception that should not
            // occur.
            throw new IllegalStateException(e);
        }
    }
}
