/*
 * An edit text whose font comes from the TypefacedView attribute at inflation or from setTypeface
 * later. Asset loading, caching and the fallback on failure all happen in TypefacedViewHelper.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Simple class that allows per-field typeface
 */

public class TypefacedEditText extends AppCompatEditText implements TypefacedView {
    public TypefacedEditText(final Context context) {
        super(context);
    }

    public TypefacedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Font padding is turned off here even when no font attribute is set.
        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    public TypefacedEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    public void setTypeface(@NonNull String typefaceFile) {
        TypefacedViewHelper.setTypeface(this, typefaceFile);
    }
}
