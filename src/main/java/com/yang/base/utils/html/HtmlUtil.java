package com.yang.base.utils.html;

/**
 * HTML text handling.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    /**
     * Turns HTML character entities back into the characters they stand for, so escaped markup
     * from the server can be shown as markup; "" for null.
     */
    public static String escapeCharsToString(String source) {
        if (source == null) {
            return "";
        }
        return source.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&apos;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }
}
