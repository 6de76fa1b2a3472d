/*
 * Forces a LinearLayout to an exact width computed from the display width rather than from the
 * width its parent offers, and passes the height spec through unchanged. The width starts as the
 * full display width in pixels, is adjusted on tablets according to orientation, and is then
 * scaled by ITEM_WIDTH_INDEX.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.jalnenix.fcb.R;

public class FixtureCardSliderLayout extends LinearLayout {

    /**
     * Final scale applied to the adjusted display width; on a 1000 px wide phone display the item
     * becomes 820 px wide.
     */
    private static final float ITEM_WIDTH_INDEX = 0.82f;

    public FixtureCardSliderLayout(Context context) {
        super(context);
    }

    public FixtureCardSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixtureCardSliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // On tablets in landscape the width is first multiplied by the tablet fraction resource
        // and later again by ITEM_WIDTH_INDEX; in portrait the action bar height is subtracted
        // instead.
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The compound assignment truncates the float product back to int before the final
                // scaling.
                screenWidth *= getResources().getFraction(R.fraction.slider_item_width_index_percent_tablet, 1, 1);
            } else {
                TypedValue tv = new TypedValue();
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                    screenWidth -= actionBarHeight;
                }
            }
        }
        int measureAbleWidth = (int) (screenWidth * ITEM_WIDTH_INDEX);
        int exactlyMeasuredWidthSpec = MeasureSpec.makeMeasureSpec(measureAbleWidth, MeasureSpec.EXACTLY);
        super.onMeasure(exactlyMeasuredWidthSpec, heightMeasureSpec);
    }
}
