/*
 * Scales text size and shifts the baseline by a fraction of the ascent. Measuring and drawing
 * apply the same change, so layout matches what is drawn.
 */
package com.jalnenix.reuse.ui.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ShiftedBaselineSpan extends MetricAffectingSpan {

    private float scaleRatio;
    private float shiftRatio;

    public ShiftedBaselineSpan(float scaleRatio, float shiftRatio) {
        this.scaleRatio = scaleRatio;
        this.shiftRatio = shiftRatio;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        apply(drawState, scaleRatio, shiftRatio);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        apply(p, scaleRatio, shiftRatio);
    }

    private static void apply(TextPaint textPaint, float scaleRatio, float shiftRatio) {
        textPaint.setTextSize(textPaint.getTextSize() * scaleRatio);
        // The ascent is read after scaling and is negative, so a positive shiftRatio raises the
        // text: an ascent of -10 with ratio 0.5 adds -5.
        textPaint.baselineShift += (int) (textPaint.ascent() * shiftRatio);
    }
}
