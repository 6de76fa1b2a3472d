/*
 * Passes the window insets on to every child of a SwipeRefreshLayout, so each child can apply them
 * itself.
 */
package com.jalnenix.reuse.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that passes the window insets on to each of its children.
 */
public class WindowInsetsRefreshLayout extends SwipeRefreshLayout {

    public WindowInsetsRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public WindowInsetsRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Each child gets its own copy, so one child consuming insets leaves the others'
        // unchanged; the original goes back to the parent as received.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        return insets;
    }
}
