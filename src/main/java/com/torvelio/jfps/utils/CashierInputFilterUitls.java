/*
 * Validates each edit to a money-amount field by building the full text the edit would produce and
 * checking that text. Returning an empty string drops the whole edit, while null lets it through
 * unchanged.
 */
package com.torvelio.jfps.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits and one point, at most two decimals, no leading zeros
 * such as "00".
 */
public class CashierInputFilterUitls implements InputFilter {

    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        // deleting is always allowed
        if (sourceText.isEmpty()) {
            return null;
        }
        for (int i = 0; i < sourceText.length(); i++) {
            char c = sourceText.charAt(i);
            if (!Character.isDigit(c) && c != '.') {
                return "";
            }
        }
        String destText = dest.toString();
        // Checks run on the would-be text, not on the typed part alone. With dest "12.3" and "45"
        // typed at the end, result is "12.345", which has three decimals and is rejected.
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        int point = result.indexOf(POINTER);
        if (point >= 0) {
            if (result.indexOf(POINTER, point + 1) >= 0) {
                return "";
            }
            if (result.length() - point - 1 > POINTER_LENGTH) {
                return "";
            }
        }
        if (result.startsWith(POINTER)) {
            return "";
        }
        // A leading zero passes only alone or before the point: "0" and "0.5" pass, while "05" and
        // "00" are dropped.
        if (result.startsWith(ZERO) && result.length() > 1 && !result.startsWith(ZERO + POINTER)) {
            return "";
        }
        return null;
    }
}
