package com.yang.base.swipeBack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yang.base.base.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ActivityLifecycleManageTest {

    public static class HomeActivity extends Activity {
    }

    public static class ListActivity extends Activity {
    }

    public static class DetailActivity extends Activity {
    }

    private final ActivityLifecycleManage manage = ActivityLifecycleManage.getInstance();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private Activity home;
    private Activity list;
    private Activity detail;

    @Before
    public void openThreeScreens() {
        home = open(HomeActivity.class);
        list = open(ListActivity.class);
        detail = open(DetailActivity.class);
    }

    @After
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * BaseApp registers the manager, so creating the activity enters it in the stack.
     */
    private Activity open(Class<? extends Activity> clz) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(clz).create();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void returnToActivityFinishesEverythingAboveIt() {
        manage.returnToActivity(HomeActivity.class);

        assertFalse(home.isFinishing());
        assertTrue(list.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void finishActivityFinishesOnlyThatClass() {
        manage.finishActivity(ListActivity.class);

        assertTrue(list.isFinishing());
        assertFalse(home.isFinishing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void previousActivityIsTheOneBelowTheTop() {
        assertSame(list, manage.getPreviousActivity());

        controllers.remove(2).destroy();
        assertSame(home, manage.getPreviousActivity());
    }
}
