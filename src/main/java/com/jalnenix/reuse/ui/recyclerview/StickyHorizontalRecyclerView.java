/*
 * Horizontal RecyclerView that turns each fling into one smooth scroll by a single item step
 * instead of a free fling. The sliding mode comes from the layout attribute or from
 * setSlidingMode, and fling uses it to decide whether the step aligns the first visible item to
 * the left edge or moves an item to the centre.
 */
package com.jalnenix.reuse.ui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;

/**
 * RecyclerView that is optimized for the sticky item layout
 */
public class StickyHorizontalRecyclerView extends RecyclerView {
    private static final SlidingMode DEFAULT_SLIDING_MODE = SlidingMode.LEFT;

    private SlidingMode slidingMode = DEFAULT_SLIDING_MODE;

    public enum SlidingMode {
        LEFT,
        CENTER
    }

    public StickyHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StickyHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // The layout manager is replaced with a horizontal, non-reversed LinearLayoutManager;
        // fling casts to that type, so it must stay a LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickyHorizontalRecyclerView);

        try {
            // The attribute at index 0 is read as a SlidingMode ordinal; when it is missing the
            // result is LEFT, and an out-of-range value keeps the current mode.
            int index = typedArray.getInt(0, DEFAULT_SLIDING_MODE.ordinal());
            if (index >= 0 && index < SlidingMode.values().length) {
                slidingMode = SlidingMode.values()[index];
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setSlidingMode(@NonNull SlidingMode value) {
        slidingMode = value;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        // When no item is visible nothing scrolls, but the fling is still consumed.
        if (firstPosition != NO_POSITION && lastPosition != NO_POSITION) {
            View firstChild = layoutManager.findViewByPosition(firstPosition);
            View lastChild = layoutManager.findViewByPosition(lastPosition);
            int leftScroll = 0;
            int rightScroll = 0;

            switch (slidingMode) {
                // A forward fling scrolls by the first child's visible part so the next item
                // reaches the left edge; a backward fling scrolls back by its hidden part. E.g.
                // width 300 and right edge 120 give 120 forward and 180 backward.
                case LEFT:
                    leftScroll = firstChild.getRight();
                    rightScroll = firstChild.getWidth() - firstChild.getRight();
                    break;
                case CENTER:
                    // A forward fling moves the last visible child to the centre, a backward fling
                    // the first one. E.g. view 1000 wide, last child 400 wide at left 700:
                    // destination 300, scroll 400.
                    int leftDestination = (getWidth() - lastChild.getWidth()) / 2;
                    int rightDestination = (getWidth() - firstChild.getWidth()) / 2 + firstChild.getWidth();
                    int leftSource = lastChild.getLeft();
                    int rightSource = firstChild.getRight();

                    leftScroll = leftSource - leftDestination;
                    rightScroll = rightDestination - rightSource;
                    break;
            }

            // Positive velocityX scrolls forward; zero and negative velocities scroll backward.
            if (velocityX > 0) {
                smoothScrollBy(leftScroll, 0);
            } else {
                smoothScrollBy(-rightScroll, 0);
            }
        }

        // Returning true keeps RecyclerView's own fling from running after the smooth scroll.
        return true;
    }
}
