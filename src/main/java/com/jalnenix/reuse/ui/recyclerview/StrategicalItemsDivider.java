/*
 * Draws horizontal lines above and below visible RecyclerView items, with a DividerStrategy
 * deciding per adapter position, one Paint setting colour and stroke width, and optional left and
 * right insets. When an item wants a top line and the item before it already drew its bottom line
 * in the same pass, only one line is drawn.
 */
package com.jalnenix.reuse.ui.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draw dividers between recyclerview items based on provided strategy.
 */
public class StrategicalItemsDivider extends RecyclerView.ItemDecoration {
    /**
     * Decides whether divider should be drawn at top or bottom of the particular item.
     */
    public interface DividerStrategy {
        boolean isTopDividerNeeded(int position);

        boolean isBottomDividerNeeded(int position);
    }

    /**
     * Insets from the item's left edge and from its right edge; both start at 0, and the setters
     * return this for chaining.
     */
    private int paddingLeft;
    private int paddingRight;
    private Paint dividerPaint;
    private DividerStrategy dividerStrategy;

    /**
     * color and height (the line's stroke width, in px) are the same for every divider drawn.
     */
    public StrategicalItemsDivider(int color, int height, DividerStrategy dividerStrategy) {
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(color);
        this.dividerPaint.setStrokeWidth(height);
        this.dividerStrategy = dividerStrategy;
    }

    public StrategicalItemsDivider setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public StrategicalItemsDivider setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();
        List<Integer> drawnDividers = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int adapterPosition = parent.getChildAdapterPosition(view);
            // Children without an adapter position are skipped; NO_POSITION is negative, so the
            // first test already covers it.
            if (adapterPosition < 0 || adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            if (dividerStrategy.isBottomDividerNeeded(adapterPosition)) {
                // The line sits on the item's bottom edge and spans the item's own width minus the
                // insets; drawLine centres the stroke on that y, so half of it falls below the
                // item.
                c.drawLine(paddingLeft, view.getBottom(), view.getWidth() - paddingRight, view.getBottom(), dividerPaint);
                // Positions given a bottom line are recorded so that the next item's top line,
                // which would land on the same y, is skipped; this only works when the earlier
                // item is handled earlier in this pass.
                drawnDividers.add(adapterPosition);
            }
            if (dividerStrategy.isTopDividerNeeded(adapterPosition) && (drawnDividers.contains(adapterPosition - 1) == false)) {
                c.drawLine(paddingLeft, view.getTop(), view.getWidth() - paddingRight, view.getTop(), dividerPaint);
            }
        }
    }
}
