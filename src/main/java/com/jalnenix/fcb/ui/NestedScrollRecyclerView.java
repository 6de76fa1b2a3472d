package com.jalnenix.fcb.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes part in nested scrolling, so an enclosing sheet or scroll view moves
 * with it.
 */
public class NestedScrollRecyclerView extends RecyclerView {

    public NestedScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
