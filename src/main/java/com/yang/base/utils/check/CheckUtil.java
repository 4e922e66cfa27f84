package com.yang.base.utils.check;

import java.util.List;

/**
 * Emptiness checks.
 */
public final class CheckUtil {
    private CheckUtil() {
    }

    /**
     * null, "" and text of only blanks are empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
