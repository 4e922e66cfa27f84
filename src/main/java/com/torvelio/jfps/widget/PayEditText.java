package com.torvelio.jfps.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes showing a payment password as dots. Digits come in one at a time through add and go
 * out through remove; the sixth digit reports the whole password to the listener.
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener onInputFinishedListener;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    public PayEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Appends a digit; an empty key or a full password is ignored. */
    public void add(String value) {
        if (value == null || value.isEmpty() || password.length() >= LENGTH) {
            return;
        }
        password.append(value);
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(password.toString());
        }
    }

    /** Removes the last digit. */
    public void remove() {
        if (password.length() > 0) {
            boxes[password.length() - 1].setText("");
            password.deleteCharAt(password.length() - 1);
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }
}
