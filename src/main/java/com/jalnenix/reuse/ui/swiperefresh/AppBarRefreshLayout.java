/*
 * Lets the inherited pull-to-refresh gesture start only while a linked AppBarLayout is fully
 * expanded. An offset listener sets a flag whenever the bar's vertical offset is zero. Each
 * ACTION_DOWN copies that flag, and for the rest of the gesture events reach the superclass
 * interception only if the flag was set. Until setAppBarLayout is called the flag stays true, so
 * refresh works as usual.
 */
package com.jalnenix.reuse.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarRefreshLayout extends WindowInsetsRefreshLayout {

    private AppBarLayout appBarLayout;

    /**
     * Starts true so refresh is allowed before any offset callback arrives.
     */
    private boolean isAppBarFullyExpanded = true;
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener =
            (appBarLayout, verticalOffset) -> isAppBarFullyExpanded = (verticalOffset == 0);

    @SuppressWarnings("unused")
    public AppBarRefreshLayout(@NonNull Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public AppBarRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The old bar's listener is removed first, so a replaced bar can no longer overwrite the flag.
     */
    public void setAppBarLayout(@NonNull AppBarLayout appBarLayout) {
        if (this.appBarLayout != null) {
            this.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }

        this.appBarLayout = appBarLayout;
        this.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register again after a detach so the expanded flag keeps following the app bar.
        if (this.appBarLayout != null) {
            // Removing before adding leaves exactly one registration, whether or not the listener
            // was still attached.
            this.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            this.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Offset updates stop while detached; onAttachedToWindow restores them.
        if (this.appBarLayout != null) {
            this.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
    }

    // whether refresh is allowed is decided once per gesture, on ACTION_DOWN
    private boolean enabledAtGestureStart;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (MotionEventCompat.getActionMasked(e) == MotionEvent.ACTION_DOWN) {
            enabledAtGestureStart = isAppBarFullyExpanded;
        }
        // A gesture that began with the bar collapsed is never intercepted, even if the bar
        // expands before the finger lifts.
        if (enabledAtGestureStart) {
            return super.onInterceptTouchEvent(e);
        }
        return false;
    }
}
