/*
 * Keeps a separate header view in step with a scrolling list. On each scroll it finds the nearest
 * header row at or above the first visible item, shows that row's text in the view, and shifts the
 * view up as the next header row approaches. It acts only when the adapter implements
 * StickyHeaderAdapter, and it expects a LinearLayoutManager.
 */
package com.jalnenix.fcb.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    @NonNull private final View fakeHeaderView;

    public StickyHeaderScrollListener(@NonNull View fakeHeaderView) {
        super();
        this.fakeHeaderView = fakeHeaderView;
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
        if (!(recyclerView.getAdapter() instanceof StickyHeaderAdapter)) {
            return;
        }

        final StickyHeaderAdapter stickyHeaderAdapter = (StickyHeaderAdapter) recyclerView.getAdapter();

        // The cast throws if the RecyclerView uses another kind of layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            return;
        }

        int stickyHeaderPos = -1;
        // The search includes the first visible item itself, so a header row at the top serves as
        // its own sticky header.
        for (int position = firstVisibleItem; position >= 0; position--) {
            if (stickyHeaderAdapter.isStickyHeaderItem(position)) {
                stickyHeaderPos = position;
                break;
            }
        }

        // With no header at or above the first visible item, the view is hidden and left at its
        // current position.
        if (stickyHeaderPos == -1) {
            fakeHeaderView.setVisibility(View.GONE);
            return;
        }

        if (fakeHeaderView instanceof TextView) {
            ((TextView) fakeHeaderView).setText(stickyHeaderAdapter.getHeaderText(stickyHeaderPos));
        }
        fakeHeaderView.setVisibility(View.VISIBLE);

        // Find next sticky header position
        int nextHeaderPos = -1;
        for (int position = firstVisibleItem + 1; position < stickyHeaderAdapter.getItemCount(); position++) {
            if (stickyHeaderAdapter.isStickyHeaderItem(position)) {
                nextHeaderPos = position;
                break;
            }
        }

        int offsetY = 0;
        if (nextHeaderPos >= 0) {
            // The child index is the offset from the first visible item, so a next header that is
            // not among the attached children yields null and no shift.
            View nextHeaderView = recyclerView.getChildAt(nextHeaderPos - firstVisibleItem);
            if (nextHeaderView != null) {
                // Pushes the view up only while the next header's top is within its height: with a
                // 48 px header and the next top at 30 px the offset is -18, and at 100 px it stays
                // 0.
                offsetY = Math.min(nextHeaderView.getTop() - fakeHeaderView.getHeight(), 0);
            }
        }

        fakeHeaderView.setY(offsetY);
    }
}
