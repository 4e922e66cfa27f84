/*
 * Draws a sale bar straight onto its canvas: first the background drawable over the full size,
 * then the foreground drawable cut to the sold share from getScale, then the text from getText on
 * top. The setters only store values and invalidate, so the drawing work happens in onDraw. Either
 * drawable is skipped while it is null.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sale progress bar of a flash-sale item: a background drawable over the whole width, a
 * foreground drawable over the sold share, and the sold count written on the bar.
 */
public class SaleProgressView extends View {

    /** The text is drawn in the middle of the bar. */
    public static final int CENTER_STYLE = 1;

    private int totalCount;
    private int currentCount;
    /**
     * Any value other than CENTER_STYLE, including the default 0, draws the text near the left
     * end.
     */
    private int progressStyle;
    private Drawable bgDrawable;
    private Drawable fgDrawable;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        // Size is 11 times density, so the text follows display density but not the user's font
        // scale.
        textPaint.setTextSize(11 * density);
    }

    /**
     * total: goods in the sale; current: goods sold so far.
     */
    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        invalidate();
    }

    public void setProgressStyle(int progressStyle) {
        this.progressStyle = progressStyle;
        invalidate();
    }

    public void setProgressIcon(int bgResId, int fgResId) {
        bgDrawable = ContextCompat.getDrawable(getContext(), bgResId);
        fgDrawable = ContextCompat.getDrawable(getContext(), fgResId);
        invalidate();
    }

    /** The sold share, 0 to 1. */
    private float getScale() {
        // A total of zero or less gives an empty bar instead of dividing by zero.
        if (totalCount <= 0) {
            return 0f;
        }
        // 30 of 120 sold gives 0.25; 150 of 120 is held at 1, and a negative count is held at 0.
        return Math.min(1f, Math.max(0f, currentCount / (float) totalCount));
    }

    private String getText() {
        // The fixed finished wording appears only once current reaches a positive total; with a
        // total of 0 the count wording is shown.
        return currentCount >= totalCount && totalCount > 0 ? "已抢完" : "已抢" + currentCount + "件";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the exact spec when one is given, and otherwise 16 dp whatever an at-most
        // limit says.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (bgDrawable != null) {
            bgDrawable.setBounds(0, 0, width, height);
            bgDrawable.draw(canvas);
        }
        int fgWidth = (int) (width * getScale());
        if (fgDrawable != null && fgWidth > 0) {
            fgDrawable.setBounds(0, 0, fgWidth, height);
            fgDrawable.draw(canvas);
        }
        String text = getText();
        float textWidth = textPaint.measureText(text);
        // The left style indents by half the height, e.g. 24 px on a 48 px bar.
        float x = progressStyle == CENTER_STYLE ? (width - textWidth) / 2 : height / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically, since ascent is negative. With height 48, ascent -28 and
        // descent 7, the baseline is 24 + 10.5 = 34.5.
        float y = height / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, x, y, textPaint);
    }
}
