/*
 * Item decoration that gives the first item a top gap and every item a bottom gap of the same
 * size. Items whose view type is registered in the matching set lose that gap.
 */
package com.jalnenix.fcb.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class SpaceDividerRecyclerView extends RecyclerView.ItemDecoration {

    /**
     * Both sets are compared with getItemViewType results, so callers must add view type values
     * even though the adders are annotated for ids; duplicates collapse.
     */
    @NonNull private final Set<Integer> topDividerLessIds = new HashSet<>();
    @NonNull private final Set<Integer> bottomDividerLessIds = new HashSet<>();
    private final int space;

    public SpaceDividerRecyclerView(int space) {
        this.space = space;
    }

    public void addTopDividerLessId(@IdRes int id) {
        topDividerLessIds.add(id);
    }

    public void addBottomDividerLessId(@IdRes int id) {
        bottomDividerLessIds.add(id);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // A registered top type suppresses the top gap even at position 0, and every later
        // position gets no top gap, so items are separated only by bottom offsets.
        if (parent.getAdapter() != null && topDividerLessIds.contains(parent.getAdapter().getItemViewType(position))) {
            outRect.top = 0;
        } else if (position != 0) {
            outRect.top = 0;
        } else {
            outRect.top = space;
        }

        if (parent.getAdapter() != null && bottomDividerLessIds.contains(parent.getAdapter().getItemViewType(position))) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = space;
        }
    }

}
