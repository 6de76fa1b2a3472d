/*
 * Item decoration that sets only horizontal gaps: edgeSpace before the first item and after the
 * last, commonSpace before every other item, and zero top and bottom offsets.
 */
package com.jalnenix.fcb.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SliderSpaceDividerRecyclerView extends RecyclerView.ItemDecoration {

    private final int commonSpace;
    private final int edgeSpace;

    public SliderSpaceDividerRecyclerView(int commonSpace, int edgeSpace) {
        this.commonSpace = commonSpace;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = 0;
        outRect.bottom = 0;

        int position = parent.getChildLayoutPosition(view);
        if (position != 0) {
            outRect.left = commonSpace;
            outRect.right = 0;
        } else {
            outRect.left = edgeSpace;
            outRect.right = 0;
        }

        // The last-item rule overrides the left value set above. With three items the left and
        // right offsets are (edge, 0), (common, 0) and (common, edge), and a single item gets
        // edgeSpace on both sides.
        if (parent.getAdapter() != null && parent.getAdapter().getItemCount() - 1 == position) {
            if (parent.getAdapter().getItemCount() > 1) {
                outRect.left = commonSpace;
                outRect.right = edgeSpace;
            } else {
                outRect.right = outRect.left = edgeSpace;
            }
        }
    }

}
