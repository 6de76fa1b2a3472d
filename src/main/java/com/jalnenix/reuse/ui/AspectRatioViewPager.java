/*
 * Sizes a ViewPager so its height is its offered width divided by a ratio read from layout
 * attributes, which defaults to 1 for a square page.
 */
package com.jalnenix.reuse.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;

public class AspectRatioViewPager extends ViewPager {

    private float aspectRatio = 1f;

    public AspectRatioViewPager(Context context) {
        super(context);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioViewPager);
        aspectRatio = a.getFloat(0, 1);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged and the height is forced EXACTLY. For example,
        // 1080 px wide with ratio 1.5 gives 720, with fractional pixels truncated.
        int calculatedHeight = View.MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, calculatedHeight);
    }
}
