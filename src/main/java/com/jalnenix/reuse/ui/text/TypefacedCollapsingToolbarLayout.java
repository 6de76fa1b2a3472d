/*
 * A collapsing toolbar whose expanded and collapsed titles share one font, named by the
 * TypefacedView attribute or by setTypeface. Both title typeface getters are overridden to throw
 * IllegalStateException on every call, so code must never read the fonts back from this view.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TypefacedCollapsingToolbarLayout extends CollapsingToolbarLayout implements TypefacedView {
    public TypefacedCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public TypefacedCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This overload leaves font padding alone; it only reads the attribute and sets both
        // titles.
        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    public TypefacedCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefacedViewHelper.setTypefaceFromAttribute(this, attrs);
    }

    @NonNull
    @Override
    public Typeface getExpandedTitleTypeface() {
        throw new IllegalStateException("You don't have access to this typeface");
    }

    @NonNull
    @Override
    public Typeface getCollapsedTitleTypeface() {
        throw new IllegalStateException("You don't have access to this typeface");
    }

    /**
     * Sets the expanded and collapsed titles to the same font.
     */
    public void setTypeface(@NonNull String typefaceFile) {
        TypefacedViewHelper.setTypeface(this, typefaceFile);
    }

}
