/*
 * Reads a fraction from its styled attributes once at construction. On every measure pass it
 * replaces the height spec with an exact height equal to that fraction of the height offered by
 * the parent, and passes the width spec through.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;

/**
 * Relative Layout that sets its height as percentage
 */
public class PercentHeightRelativeLayout extends RelativeLayout {

    private static final int DEF_HEIGHT_INDEX = 1;
    /**
     * Stays at 1 when no attributes are given, as with the one-argument constructor, so the layout
     * then takes the full offered height.
     */
    private float heightIndex = DEF_HEIGHT_INDEX;

    public PercentHeightRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public PercentHeightRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWithAttrs(context, attrs);
    }

    public PercentHeightRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithAttrs(context, attrs);
    }

    private void initWithAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray styledAttrs;

        if (attrs != null) {
            styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PercentHeightRelativeLayout, 0, 0);

            try {
                // Reads index 0 of the styleable with base and parent base 1, falling back to 1
                // when the attribute is absent; a value of 50% yields 0.5.
                heightIndex = styledAttrs.getFraction(0, DEF_HEIGHT_INDEX, DEF_HEIGHT_INDEX, 1);
            } finally {
                styledAttrs.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the spec is used, not its mode: with heightIndex 0.5 and an offered 800
        // px the height is exactly 400 px, and a spec whose size is 0 yields 0.
        int newHeight = (int) (heightIndex * MeasureSpec.getSize(heightMeasureSpec));
        int newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
