package com.yang.base.utils.string;

import com.yang.base.utils.html.HtmlUtil;

import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks and conversions.
 */
public final class StringUtil {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Resident ID numbers: 15 digits, or 17 digits and a digit or X; the birth month and day
     * must be in range.
     */
    private static final Pattern ID_NO = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$"
                    + "|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    private StringUtil() {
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

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    /**
     * "" for null, otherwise the string itself.
     */
    public static String checkNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * The number in the text, or 0 when it is empty or not a whole number.
     */
    public static int getInteger(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The number in the text, or 0 when it is empty or not a number.
     */
    public static double getDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNotMobileNo(String mobile) {
        return !isMobileNO(mobile);
    }

    public static boolean isIdNo(String idNo) {
        return idNo != null && ID_NO.matcher(idNo).matches();
    }

    /**
     * Same as HtmlUtil.escapeCharsToString.
     */
    public static String htmlEscapeCharsToString(String source) {
        return HtmlUtil.escapeCharsToString(source);
    }
}
