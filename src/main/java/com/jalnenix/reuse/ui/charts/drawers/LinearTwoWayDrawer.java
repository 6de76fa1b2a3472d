/*
 * Lays out and paints a two-sided bar. recalculateBounds must run before draw: it sizes the two
 * background halves on either side of a central gap, and the value bars that grow outward from
 * that gap. draw then fills all four rectangles with one shared paint. The protected rectangles
 * let a subclass lay them out differently while reusing draw.
 */
package com.jalnenix.reuse.ui.charts.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class LinearTwoWayDrawer implements TwoWayDrawer {

    private final Paint graphPaint = new Paint();
    protected final RectF backgroundLeftRect = new RectF();
    protected final RectF backgroundRightRect = new RectF();
    protected final RectF leftRect = new RectF();
    protected final RectF rightRect = new RectF();
    private float radius = 0f;
    private final boolean rounded;

    public LinearTwoWayDrawer(final boolean rounded) {
        graphPaint.reset();
        graphPaint.setStyle(Paint.Style.FILL);
        graphPaint.setAntiAlias(true);
        this.rounded = rounded;
    }

    @Override
    public void recalculateBounds(final int width, final int height, final int dividerWidth, final float leftValue, final float rightValue) {
        // Example: width 200 and divider 10 give 95 and 105, so the gap spans x 95..105 and a
        // leftValue of 0.5 fills 47.5..95.
        int lastLeftWidth = width / 2 - dividerWidth / 2;
        int firstRightWidth = width / 2 + dividerWidth / 2;

        backgroundLeftRect.set(0, 0, lastLeftWidth, height);
        backgroundRightRect.set(firstRightWidth, 0, width, height);

        leftRect.set(lastLeftWidth - leftValue * lastLeftWidth, 0, lastLeftWidth, height);
        rightRect.set(firstRightWidth, 0, firstRightWidth + rightValue * lastLeftWidth, height);

        // Half the shorter side of the left half gives fully round ends; zero keeps square
        // corners.
        radius = rounded ? Math.min(backgroundLeftRect.height(), backgroundLeftRect.width()) / 2
                : 0f;
    }

    @Override
    public void draw(final Canvas canvas, final int backgroundColor, final int leftColor, final int rightColor) {
        graphPaint.setColor(backgroundColor);

        canvas.drawRoundRect(backgroundLeftRect, radius, radius, graphPaint);

        canvas.drawRoundRect(backgroundRightRect, radius, radius, graphPaint);

        // A zero value yields a zero-width rectangle, which is skipped so only the background
        // shows there.
        if (!leftRect.isEmpty()) {
            graphPaint.setColor(leftColor);
            canvas.drawRoundRect(leftRect, radius, radius, graphPaint);
        }

        if (!rightRect.isEmpty()) {
            graphPaint.setColor(rightColor);
            canvas.drawRoundRect(rightRect, radius, radius, graphPaint);
        }

    }
}
