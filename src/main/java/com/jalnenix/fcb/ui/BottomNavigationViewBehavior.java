/*
 * Hides the bar on downward content scroll and restores it on upward scroll, for vertical nested
 * scrolls only. onNestedPreScroll compares the sign of dy with the stored direction, so a run of
 * moves the same way starts only one animation. slide then animates the translation and passes the
 * direction, already updated, to the optional listener.
 */
package com.jalnenix.fcb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Hides the bottom navigation bar while content scrolls down and shows it again on scroll up.
 * A sheet listener hears each move: the bar's translation and the direction (1 shown, -1 hidden).
 */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View> {

    public interface BottomBarScrollListener {
        void slideSheet(float value, int dir);
    }

    private static final long ANIMATION_DURATION = 100L;

    @Nullable
    private BottomBarScrollListener sheetListener;
    /**
     * Starts at 1, treating the bar as shown, so an upward scroll before any downward one does
     * nothing.
     */
    private int direction = 1;

    public BottomNavigationViewBehavior() {
        super();
    }

    public BottomNavigationViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSheetListener(@Nullable BottomBarScrollListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Tests equality with the vertical flag rather than a bit; returning false stops further
        // nested callbacks for that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // consumed is left untouched, so the scrolling view keeps all of dy. For example, dy 12
        // with direction 1 hides the bar, and a following dy 8 changes nothing.
        if (dy > 0 && direction != -1) {
            direction = -1;
            slide(child, child.getHeight());
        } else if (dy < 0 && direction != 1) {
            direction = 1;
            slide(child, 0f);
        }
    }

    private void slide(@NonNull View child, float translation) {
        child.animate().translationY(translation).setDuration(ANIMATION_DURATION);
        if (sheetListener != null) {
            sheetListener.slideSheet(translation, direction);
        }
    }
}
