package de.dradatec.miasanmia.magazine.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * Children at or beyond the shrink distance are drawn at 1 - 0.20 = 80% size.
     */
    private final float mShrinkAmount = 0.20f;
    /**
     * Shrinking reaches its maximum at 90% of half the RecyclerView's size away from the center.
     */
    private final float mShrinkDistance = 0.9f;

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolls along the other axis are ignored and report 0 px consumed.
        if (getOrientation() == HORIZONTAL) {
            return 0;
        }
        // Scrolls first so the scaling below uses the children's new positions; despite its name,
        // this value is the distance actually scrolled, and it is returned unchanged.
        int orientation = super.scrollVerticallyBy(dy, recycler, state);

        // Calculate child view scaling values
        float translationY;
        float scale;

        // Example: height 1000 gives mid 500 and d1 450; a child centered at 200 is 300 away, so t
        // = 0.667 and scale = 1 - 0.667 * 0.2 = 0.867.
        float mid = getHeight() / 2.0f;
        float d0 = 0.0f;
        float d1 = mShrinkDistance * mid;
        float s0 = 1.0f;
        float s1 = 1.0f - mShrinkAmount;

        View child;
        float childMid;
        float distanceFromCenter;
        for (int i = 0, cCnt = getChildCount(); i < cCnt; i++) {
            // Calculate vertical distance of the child from the RecyclerView center
            child = getChildAt(i);
            childMid = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.0f;
            // The clamp keeps t at most 1, so scale never drops below s1 (0.8).
            distanceFromCenter = Math.min(d1, Math.abs(mid - childMid));

            // Now that we know the distance of the child from center, we can use this value to
            // calculate the scaling values.
            // 1. t (normalized value) = current distance / max distance
            translationY = (distanceFromCenter - d0) / (d1 - d0);

            // 2. scaling formula depends on the desired interpolator. The scaling logic here is just
            // a linear interpolator.
            // v(final) = v0 + t * (v1 - v0)
            scale = s0 + translationY * (s1 - s0);

            // Apply scaling to the child
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return orientation;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == VERTICAL) {
            return 0;
        }
        // Same scaling along the horizontal axis; for example, width 1080 gives mid 540 and d1
        // 486.
        int orientation = super.scrollHorizontallyBy(dx, recycler, state);

        // Calculate child view scaling values
        float translationX;
        float scale;

        float mid = getWidth() / 2.0f;
        float d0 = 0.0f;
        float d1 = mShrinkDistance * mid;
        float s0 = 1.0f;
        float s1 = 1.0f - mShrinkAmount;

        View child;
        float childMid;
        float distanceFromCenter;
        for (int i = 0, cCnt = getChildCount(); i < cCnt; i++) {
            // Calculate horizontal distance of the child from the RecyclerView center
            child = getChildAt(i);
            childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
            distanceFromCenter = Math.min(d1, Math.abs(mid - childMid));

            // Now that we know the distance of the child from center, we can use this value to
            // calculate the scaling values.
            // 1. t (normalized value) = current distance / max distance
            translationX = (distanceFromCenter - d0) / (d1 - d0);

            // 2. scaling formula depends on the desired interpolator. The scaling logic here is just
            // a linear interpolator.
            // v(final) = v0 + t * (v1 - v0)
            scale = s0 + translationX * (s1 - s0);

            // Apply scaling to the child
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return orientation;
    }

}
