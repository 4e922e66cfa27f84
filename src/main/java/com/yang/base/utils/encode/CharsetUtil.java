package com.yang.base.utils.encode;

import java.io.UnsupportedEncodingException;

/**
 * Character encoding.
 */
public final class CharsetUtil {

    public static final String UTF_8 = "UTF-8";

    private CharsetUtil() {
    }

    /**
     * The string re-read from its UTF-8 bytes.
     */
    public static String toUTF_8(String str) throws UnsupportedEncodingException {
        return new String(str.getBytes(UTF_8), UTF_8);
    }
}
