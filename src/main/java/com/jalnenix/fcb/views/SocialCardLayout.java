/*
 * Measures a RelativeLayout at an exact width of sixteen ninths of a dimension resource, passing
 * the height spec through.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalnenix.fcb.R;

public class SocialCardLayout extends RelativeLayout {

    /**
     * Static, so the value is shared by all instances and rewritten by each constructor call
     * through init.
     */
    private static float socialImageHeight;

    public SocialCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        socialImageHeight = getResources().getDimensionPixelOffset(R.dimen.social_card_image_height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a dimension of 180 px, the width is 320 px.
        float measureAbleWidth = socialImageHeight * (16f/9f);
        int exactlyMeasuredWidthSpec = MeasureSpec.makeMeasureSpec((int) measureAbleWidth, MeasureSpec.EXACTLY);
        super.onMeasure(exactlyMeasuredWidthSpec, heightMeasureSpec);
    }
}
