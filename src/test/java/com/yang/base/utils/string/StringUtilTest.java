package com.yang.base.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void mobileNumbersAreElevenDigitsFromOneThreeToOneNine() {
        assertTrue(StringUtil.isMobileNO("13812345678"));
        assertTrue(StringUtil.isMobileNO("19912345678"));
        assertFalse(StringUtil.isMobileNO("12812345678"));
        assertFalse(StringUtil.isMobileNO("1381234567"));
        assertTrue(StringUtil.isNotMobileNo(null));
    }

    @Test
    public void idNumbersCheckLengthAndBirthDate() {
        assertTrue(StringUtil.isIdNo("11010519491231002X"));
        assertTrue(StringUtil.isIdNo("110105491231002"));
        assertFalse(StringUtil.isIdNo("110105194913310021"));
        assertFalse(StringUtil.isIdNo("1101051949123100"));
    }

    @Test
    public void numbersFallBackToZero() {
        assertEquals(12, StringUtil.getInteger(" 12 "));
        assertEquals(0, StringUtil.getInteger("1.5"));
        assertEquals(0, StringUtil.getInteger(null));
        assertEquals(2.5, StringUtil.getDouble("2.50"), 0);
        assertEquals(0, StringUtil.getDouble(""), 0);
    }
}
