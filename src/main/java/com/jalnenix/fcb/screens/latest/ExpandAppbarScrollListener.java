/*
 * Expands an AppBarLayout with animation in response to a RecyclerView's scrolling:
 * onScrollStateChanged records the latest scroll state, and onScrolled acts on it.
 */
package com.jalnenix.fcb.screens.latest;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Expands the app bar when the list is scrolled back up to its first item without dragging.
 */
public class ExpandAppbarScrollListener extends RecyclerView.OnScrollListener {
    @NonNull
    private final LinearLayoutManager linearLayoutManager;
    @NonNull
    private final AppBarLayout        appBarLayout;
    private       int                 curState = RecyclerView.SCROLL_STATE_IDLE;

    public ExpandAppbarScrollListener(@NonNull LinearLayoutManager linearLayoutManager, @NonNull AppBarLayout appBarLayout) {
        this.linearLayoutManager = linearLayoutManager;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        curState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy < 0 is a scroll toward the start of the list. The expand happens while flinging or
        // settling, not during a finger drag, and only once item 0 is completely visible;
        // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is fully
        // shown.
        if (dy < 0 && curState != RecyclerView.SCROLL_STATE_DRAGGING && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            appBarLayout.setExpanded(true, true);
        }
    }
}
