// Stand-in for com.bigkoo.pickerview.listener.CustomListener of PickerView 3.x, which no registry
// here serves. Written from the app's callers; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the picker's custom layout once it is inflated, to set up its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
