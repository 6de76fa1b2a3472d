package com.jalnenix.reuse.ui.charts.drawers;

import android.graphics.Canvas;

/**
 * recalculateBounds must run before draw, which only paints the cached areas. Values are expected
 * in 0..1 with a sum of at most 1.
 */
public interface TwoWayDrawer {
    /**
     * In this method concrete implementations have to provide information about
     * different areas of the canvas that require drawing.
     * @param width canvas width.
     * @param height canvas height.
     * @param dividerWidth width of divider.
     * @param leftValue value for left area.
     * @param rightValue value for right area 0..1.
     */
    void recalculateBounds(final int width, final int height, final int dividerWidth,
                           final float leftValue, final float rightValue);

    /**
     * Draw provided bounds.
     */
    void draw(final Canvas canvas, final int backgroundColor,
              final int leftColor, final int rightColor);
}
