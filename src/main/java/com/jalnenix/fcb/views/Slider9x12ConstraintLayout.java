/*
 * Measures a ConstraintLayout at an exact width taken from the display width and an exact height
 * of twelve ninths of that width, ignoring the specs offered by the parent. On tablets the width
 * is adjusted first: landscape scales it by the gallery fraction, portrait subtracts the action
 * bar height. Width and height stay floats until the specs are built, so each is truncated on its
 * own.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnenix.fcb.R;

public class Slider9x12ConstraintLayout extends ConstraintLayout {

    public Slider9x12ConstraintLayout(Context context) {
        super(context);
    }

    public Slider9x12ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider9x12ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float widthIndex;
        // The layout editor skips the resource lookup and uses the full width; the tablet
        // landscape branch below still reads the fraction.
        if (isInEditMode()) {
            widthIndex = 1f;
        } else {
            widthIndex = getResources().getFraction(R.fraction.gallery_slider_item_width_index_percent, 1, 1);
        }
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Here the fraction scales the screen width now and again at the final multiply,
                // so 0.5 on 1600 px gives a 400 px width.
                widthIndex = getResources().getFraction(R.fraction.gallery_slider_item_width_index_percent, 1, 1);
                screenWidth *= widthIndex;
            } else {
                TypedValue tv = new TypedValue();
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                    screenWidth -= actionBarHeight;
                }
            }
        }

        float measureAbleWidth = screenWidth * widthIndex;
        // With a fraction of 0.8 on a 1080 px phone display, the width is 864 px and the height is
        // 864 * 12 / 9 = 1152 px.
        float measuredHeight = (measureAbleWidth * 12) / 9;
        int exactlyMeasuredWidthSpec = MeasureSpec.makeMeasureSpec((int) measureAbleWidth, MeasureSpec.EXACTLY);
        int exactlyMeasuredHeightSpec = MeasureSpec.makeMeasureSpec((int) measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(exactlyMeasuredWidthSpec, exactlyMeasuredHeightSpec);
    }
}
