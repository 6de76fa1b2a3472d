/*
 * Applies one typeface to a range of text.
 */
package com.jalnenix.reuse.ui.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Span that draws and measures its text with the given typeface.
 */
public class TypefacedSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefacedSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Setting it for drawing and for measuring keeps text widths in line with the glyphs drawn; a
     * null typeface leaves the paint with the default one.
     */
    @Override
    public void updateDrawState(@NonNull final TextPaint drawState) {
        apply(drawState);
    }

    @Override
    public void updateMeasureState(@NonNull final TextPaint paint) {
        apply(paint);
    }

    private void apply(final Paint paint) {
        paint.setTypeface(typeface);
    }
}
