/*
 * Draws the theme's list divider under every laid-out child of a RecyclerView, spanning the
 * parent's width inside its left and right padding.
 */
package com.jalnenix.reuse.ui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider between the items..
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public SimpleDividerDecoration(Context context) {
        // Reads android.R.attr.listDivider from the context's theme and recycles the array
        // straight away; divider stays null when the theme supplies none, and then onDrawOver
        // draws nothing.
        TypedArray themeArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = themeArray.getDrawable(0);
        themeArray.recycle();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height; e.g. bottom 200, margin 8 and height 2 give
                // 208..210. The cast needs RecyclerView layout params on every child.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
