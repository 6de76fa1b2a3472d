// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses:
// the look of the property inspector's rows, read from the context's theme.
package com.pspdfkit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class hl {
    private final int minItemHeight;
    private final int textColor;
    private final float textSize;

    private hl(int minItemHeight, int textColor, float textSize) {
        this.minItemHeight = minItemHeight;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /** The inspector look for the given context: 48dp rows, 16sp text in the theme's primary text colour. */
    public static hl a(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        int color = attributes.getColor(0, Color.DKGRAY);
        attributes.recycle();
        return new hl(Math.round(48 * density), color, 16 * scaledDensity);
    }

    /** The smallest height of an inspector row, in pixels. */
    public int c() {
        return minItemHeight;
    }

    /** The colour of a row's label. */
    public int e() {
        return textColor;
    }

    /** The size of a row's label, in pixels. */
    public float f() {
        return textSize;
    }
}
