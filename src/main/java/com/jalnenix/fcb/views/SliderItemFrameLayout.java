/*
 * Measures a FrameLayout at an exact width derived from the display width while passing the height
 * spec through. On phones the width is the display width times the slider item fraction. On
 * tablets, landscape switches to the tablet fraction and portrait first subtracts the action bar
 * height.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.jalnenix.fcb.R;

public class SliderItemFrameLayout extends FrameLayout {

    public SliderItemFrameLayout(Context context) {
        super(context);
    }

    public SliderItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderItemFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float widthIndex;
        // The layout editor skips the resource lookup and uses the full width; the tablet
        // landscape branch still reads its own fraction.
        if (!isInEditMode()) {
            widthIndex = getResources().getFraction(R.fraction.slider_item_width_index_percent, 1, 1);
        } else {
            widthIndex = 1f;
        }
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The tablet fraction replaces the phone one and is applied to the width now and
                // again at the final multiply, so 0.5 on 1600 px gives 400 px.
                widthIndex = getResources().getFraction(R.fraction.slider_item_width_index_percent_tablet, 1, 1);
                screenWidth *= widthIndex;
            } else {
                TypedValue tv = new TypedValue();
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    // The action bar height is subtracted only when the theme resolves
                    // actionBarSize.
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                    screenWidth -= actionBarHeight;
                }
            }
        }
        // The cast truncates toward zero, so 0.85 of 1080 px gives 918 px.
        int measureAbleWidth = (int) (screenWidth * widthIndex);
        int exactlyMeasuredWidthSpec = MeasureSpec.makeMeasureSpec(measureAbleWidth, MeasureSpec.EXACTLY);
        super.onMeasure(exactlyMeasuredWidthSpec, heightMeasureSpec);
    }
}
