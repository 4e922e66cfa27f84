// Stand-in for com.youth.banner.Transformer of youth banner 1.4, which no registry here serves.
// Written from the app's callers; not the library's code.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animations for {@link Banner#setBannerAnimation}.
 */
public class Transformer {

    /**
     * The plain horizontal slide of the pager.
     */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
