package com.yang.base.utils.check;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

public class CheckUtilTest {

    @Test
    public void nullBlankAndEmptyTextAreEmpty() {
        assertTrue(CheckUtil.isEmpty(null));
        assertTrue(CheckUtil.isEmpty(""));
        assertTrue(CheckUtil.isEmpty("  "));
        assertFalse(CheckUtil.isEmpty(" a "));
        assertTrue(CheckUtil.isNotEmpty("0"));
    }

    @Test
    public void listIsNotEmptyOnlyWithItems() {
        assertFalse(CheckUtil.isListNotEmpty(null));
        assertFalse(CheckUtil.isListNotEmpty(Collections.emptyList()));
        assertTrue(CheckUtil.isListNotEmpty(Collections.singletonList("x")));
    }
}
