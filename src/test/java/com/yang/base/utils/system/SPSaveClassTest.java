package com.yang.base.utils.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yang.base.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SPSaveClassTest {

    public static class Profile {
        String name;
        int level;
    }

    @Test
    public void savedClassIsReadBackUntilRemoved() {
        Profile profile = new Profile();
        profile.name = "张三";
        profile.level = 3;

        SPSaveClass.saveClass(profile);
        Profile read = SPSaveClass.getClass(Profile.class);
        assertEquals("张三", read.name);
        assertEquals(3, read.level);

        SPSaveClass.removeClass(Profile.class);
        assertNull(SPSaveClass.getClass(Profile.class));
    }
}
