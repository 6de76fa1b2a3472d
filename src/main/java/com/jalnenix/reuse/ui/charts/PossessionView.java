/*
 * Draws one filled rectangle whose width shows the share of two integer values, pinned to the side
 * that holds the larger one. Values and color come from layout attributes in init or from the
 * setters. recalculateRects rebuilds the cached rectangle both when layout reports changed bounds
 * and when setValues runs. onDraw only paints that cached rectangle with the shared paint.
 */
package com.jalnenix.reuse.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;

/**
 * Draws horizontal proportions visualisation as rect fill.
 */
public class PossessionView extends View {

    private final Paint possessionPaint = new Paint();
    private final RectF possessionRect = new RectF();

    private int leftValue;
    private int rightValue;

    public PossessionView(Context context) {
        super(context);
        init(null);
    }

    public PossessionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PossessionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setPossessionColor(@ColorInt int color) {
        possessionPaint.setColor(color);
        invalidate();
    }

    private void init(AttributeSet attrs) {
        // Zero is a fully transparent color, so nothing visible is drawn without a color attribute
        // or setPossessionColor.
        @ColorInt int homePossessionColor = 0;

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PossessionView);

            homePossessionColor = a.getColor(1, 0);
            leftValue = a.getInt(0, leftValue);
            rightValue = a.getInt(2, rightValue);

            a.recycle();
        }

        possessionPaint.reset();
        possessionPaint.setColor(homePossessionColor);
        possessionPaint.setStyle(Paint.Style.FILL);
        possessionPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(possessionRect, possessionPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The rectangle is only rebuilt when the bounds change; value changes rebuild it through
        // setValues instead.
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            recalculateRects(width, height);
        }
    }

    private void recalculateRects(int width, int height) {
        int pWidth = width - getPaddingLeft() - getPaddingRight();
        int pHeight = height - getPaddingTop() - getPaddingBottom();
        int leftRightSum = leftValue + rightValue;

        // With both values zero there is no share to show, so the rectangle is emptied instead of
        // dividing by zero.
        if (leftRightSum == 0) {
            possessionRect.set(0, 0, 0, 0);
        } else {
            // Only a strictly larger left value anchors at the left padding edge; ties take the
            // right branch. Example: 200 px inner width, left 30 and right 10 give sum 40 and a
            // rectangle from 0 to 150.
            if (leftValue > rightValue) {
                possessionRect.set(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + (pWidth * leftValue) / leftRightSum,
                        getPaddingTop() + pHeight);
            } else {
                // Anchored at the right inner edge: right 30 and left 10 over 200 px start at 200
                // - 150 = 50. Equal values fill the right half, and integer division truncates the
                // share.
                possessionRect.set(getPaddingLeft() + pWidth - (pWidth * rightValue) / leftRightSum,
                        getPaddingTop(),
                        pWidth + getPaddingLeft(),
                        getPaddingTop() + pHeight);
            }
        }
    }

    /**
     * Sets information visualised as partial rects flushed on view sides accordingly to their proportions.
     *
     * @param leftValue  absolute value of left value, can be 0
     * @param rightValue absolute value of right value, can be 0
     */
    public void setValues(int leftValue, int rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        // Uses the current size, which is zero before the first layout; the later changed layout
        // then rebuilds the rectangle.
        recalculateRects(getWidth(), getHeight());
        invalidate();
    }

}
