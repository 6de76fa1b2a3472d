/*
 * Makes the RelativeLayout's height follow its width. A ratio choice and two scale factors are
 * read from XML attributes at construction. On every measure pass the height is computed from the
 * scaled width and given to RelativeLayout as an exact size.
 */
package com.jalnenix.fcb.ui.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;

public class AspectRatioRelativeLayout extends RelativeLayout {

    private static final float DEF_WIDTH_INDEX = 1;
    private static final float DEF_CHILD_ITEM_WIDTH_INDEX = 1;
    private static final Ratio DEF_RATIO = Ratio.R9x12;

    @NonNull
    private Ratio selectedRatio = DEF_RATIO;
    private float widthIndex;
    private float childItemWidthIndex;

    public AspectRatioRelativeLayout(Context context) {
        this(context, null);
    }

    public AspectRatioRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initRatioWithAttrs(context, attrs);
    }

    public AspectRatioRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRatioWithAttrs(context, attrs);
    }

    /**
     * Reads the ratio ordinal and both scale factors. Missing attributes fall back to R9x12 and 1.
     * The TypedArray is recycled in the finally block, so it is released even if reading throws.
     */
    private void initRatioWithAttrs(@NonNull Context context, @NonNull AttributeSet attrs) {

        final TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioRelativeLayout, 0, 0);
        try {
            int ratioIndex = t.getInteger(R.styleable.AspectRatioRelativeLayout_fcbRelativeRatioIndex, DEF_RATIO.ordinal());
            // getFraction with base and parent base 1 turns values such as "50%" or "50%p" into
            // 0.5.
            widthIndex = t.getFraction(R.styleable.AspectRatioRelativeLayout_fcbRelativeWidthIndex, 1, 1, DEF_WIDTH_INDEX);
            childItemWidthIndex = t.getFraction(R.styleable.AspectRatioRelativeLayout_fcbRelativeChildWidthIndex, 1, 1, DEF_CHILD_ITEM_WIDTH_INDEX);

            // The index is an enum ordinal, so it must lie in 0..2: 0 is R16x9, 1 is R9x12 and 2
            // is R1x1.
            selectedRatio = Ratio.values()[ratioIndex];
        } finally {
            t.recycle();
        }
    }

    @SuppressWarnings("NumericCastThatLosesPrecision")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a spec size of 1080 with widthIndex 1, R9x12 (4/3) and childItemWidthIndex 1
        // gives an exact height of 1440. R16x9 gives 1080 × 0.5625 = 607.5, truncated to 607. The
        // width spec itself is passed on unchanged.
        int width = (int) (widthIndex * MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (selectedRatio.getRatio() * childItemWidthIndex * width), MeasureSpec.EXACTLY));
    }

    /**
     * Each value is height divided by width and is multiplied onto the scaled width.
     */
    private enum Ratio {
        R16x9(0.5625F),
        R9x12((float) 4 / 3),
        R1x1(1F);

        private float ratio;

        Ratio(float ratio) {
            this.ratio = ratio;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
