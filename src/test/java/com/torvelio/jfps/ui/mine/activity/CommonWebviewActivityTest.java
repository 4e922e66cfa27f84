/*
 * Opens the about screen, taps its platform introduction row and builds the web page screen from
 * the intent that tap started. It then checks that the title bar repeats the intent's title extra
 * and that the web view was loaded with the introduction's HTML body.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * HTML content under its title, as the about screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebviewActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsContentUnderTitle() {
        UserBiz.loginSuccess("100", "1");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about, R.id.about_lr_platform_introduction);
        // Peeks rather than pops, so next() below still finds the same intent.
        String title = shadowOf(about).peekNextStartedActivity().getStringExtra("title");
        CommonWebviewActivity page = next(about, CommonWebviewActivity.class);

        assertEquals(title, ((TextView) page.findViewById(R.id.title_bar_title)).getText().toString());
        WebView web = page.findViewById(R.id.act_webview_cwv);
        // The page is loaded through loadDataWithBaseURL and read back from the web view's shadow;
        // contains allows the data to hold more markup around the body.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<body><p>本平台为同城购物与配送服务平台。</p></body>"));
    }
}
