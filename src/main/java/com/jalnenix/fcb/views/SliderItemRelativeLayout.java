/*
 * Measures a RelativeLayout at an exact width derived from the display width and an exact height
 * of nine sixteenths of that width, ignoring the specs offered by the parent. On phones the slider
 * item fraction scales the display width. On tablets, landscape uses the tablet fraction and
 * portrait subtracts the action bar height.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.jalnenix.fcb.R;

public class SliderItemRelativeLayout extends RelativeLayout {

    public SliderItemRelativeLayout(Context context) {
        super(context);
    }

    public SliderItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderItemRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float widthIndex;

        // The layout editor uses the full width, though the tablet landscape branch below still
        // reads its fraction resource.
        if (isInEditMode()) {
            widthIndex = 1f;
        } else {
            widthIndex = getResources().getFraction(R.fraction.slider_item_width_index_percent, 1, 1);
        }

        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The tablet fraction scales the width here and again at the final multiply, so
                // 0.5 on 1600 px gives 400 px.
                widthIndex = getResources().getFraction(R.fraction.slider_item_width_index_percent_tablet, 1, 1);
                screenWidth *= widthIndex;
            } else {
                TypedValue tv = new TypedValue();
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    // Subtracted only when the theme resolves actionBarSize; otherwise the full
                    // width is kept.
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                    screenWidth -= actionBarHeight;
                }
            }
        }

        float measureAbleWidth = screenWidth * widthIndex;
        // With a 1080 px display and a fraction of 0.8, the width is 864 px and the height is 864
        // * 9 / 16 = 486 px.
        float measuredHeight = measureAbleWidth * 9 / 16;
        int exactlyMeasuredWidthSpec = MeasureSpec.makeMeasureSpec((int) measureAbleWidth, MeasureSpec.EXACTLY);
        int exactlyMeasuredHeightSpec = MeasureSpec.makeMeasureSpec((int) measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(exactlyMeasuredWidthSpec, exactlyMeasuredHeightSpec);
    }
}
