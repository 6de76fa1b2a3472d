/*
 * Ignores the parent's measure specs and forces a 16:9 size worked out from the screen width and
 * fraction resources. Tablets get extra handling: landscape uses a tablet fraction, and portrait
 * takes the action bar height off the width.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.jalnenix.fcb.R;

public class SocialSliderItemRelativeLayout extends RelativeLayout {

    public SocialSliderItemRelativeLayout(Context context) {
        super(context);
    }

    public SocialSliderItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialSliderItemRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMax = getResources().getDisplayMetrics().widthPixels;

        // In the layout editor the fraction resource is not read and the full screen width is
        // used.
        float widthPercent = isInEditMode() ? 1f : getResources().getFraction(R.fraction.tagboard_slider_item_width_index_percent, 1, 1);
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                widthPercent = getResources().getFraction(R.fraction.slider_item_width_index_percent_tablet, 1, 1);
                // The tablet fraction is applied here and again at the width line below. For
                // example, 2000 px with 0.5 gives 1000, then 500.
                widthMax *= widthPercent;
            } else {
                TypedValue typedValue = new TypedValue();
                // Takes the height off the width only when the theme resolves actionBarSize;
                // otherwise the full width is kept.
                if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
                    widthMax -= actionBarHeight;
                }
            }
        }
        float width = widthMax * widthPercent;
        // Height is width times 9/16, truncated. For example, width 1080 gives 607.5, which
        // becomes 607.
        int height = (int) ((width * 9f) / 16f);

        // EXACTLY specs make the children measure against this fixed size whatever the parent
        // offered.
        int widthMeasureSpecCurrent = MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY);
        int heightMeasureSpecCurrent = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecCurrent, heightMeasureSpecCurrent);
    }
}
