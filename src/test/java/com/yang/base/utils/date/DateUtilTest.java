package com.yang.base.utils.date;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class DateUtilTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void secondsAreFormattedWithThePattern() {
        assertEquals("2018-05-22", DateUtil.timeStamp2Strtime("1526952684", "yyyy-MM-dd"));
        assertEquals("2018.05.22", DateUtil.getStrTime("1526952684", "yyyy.MM.dd"));
        assertEquals("09:31", DateUtil.timeStamp2Strtime("1526952684", "HH:mm"));
    }

    @Test
    public void emptyPatternGivesDateAndTime() {
        assertEquals("2018-05-22 09:31:24", DateUtil.timeStamp2Strtime("1526952684", ""));
        assertEquals("2018-05-22 09:31:24", DateUtil.timeStamp2Strtime("1526952684", null));
        assertEquals("2018-05-22 09:31:24", DateUtil.getStrTime("1526952684"));
    }

    @Test
    public void noNumberGivesEmptyText() {
        assertEquals("", DateUtil.timeStamp2Strtime("", "yyyy-MM-dd"));
        assertEquals("", DateUtil.getStrTime(null, "yyyy-MM-dd"));
    }
}
