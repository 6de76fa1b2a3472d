package com.jalnenix.reuse.ui.charts.drawers;

import android.graphics.RectF;

/**
 * Always uses square corners, since the radius stays 0.
 */
public class VerticalTwoWayDrawer extends LinearTwoWayDrawer {

    public VerticalTwoWayDrawer() {
        super(false);
    }

    /**
     * Values grow from the bottom up: the left value fills the left half
     * and the right value fills the right half.
     */
    @Override
    public void recalculateBounds(final int width, final int height,
                                  final int dividerWidth, final float leftValue,
                                  final float rightValue) {
        int lastLeftWidth = width / 2 - dividerWidth / 2;
        int firstRightWidth = width / 2 + dividerWidth / 2;
        backgroundLeftRect.set(0, 0, lastLeftWidth, height);
        backgroundRightRect.set(firstRightWidth, 0, width, height);
        // Bars rise from the bottom; for height 200 and a value of 0.25 the top edge is at 150.
        leftRect.set(0, height - leftValue * height, lastLeftWidth, height);
        rightRect.set(firstRightWidth, height - rightValue * height, width, height);
    }
}
