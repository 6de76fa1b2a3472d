package com.jalnenix.fcb.views;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Shifts the baseline of the spanned text by the difference between the two given heights.
 */
public class VerticalCenterAlignTextSpan extends MetricAffectingSpan {
    private final int baselineShift;

    /**
     * @param fontHeight height of the text
     * @param baseHeight height of the span to align within
     */
    public VerticalCenterAlignTextSpan(int fontHeight, int baseHeight) {
        // A positive value (text taller than base) raises the text. It is applied in both draw and
        // measure so that layout and drawing agree.
        this.baselineShift = fontHeight - baseHeight;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.baselineShift -= baselineShift;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift -= baselineShift;
    }
}
