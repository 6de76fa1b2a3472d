/*
 * Pages between the centre and one width to the right are held in place instead of sliding, and
 * shrink and fade the further right they are; every other page is reset.
 */
package com.jalnenix.fcb.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class OnboardingPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE_DEPTH = 0.75f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float alpha = 1;
        float translationX = 0;
        float scale = 1;
        // E.g. position 0.5 gives scale 0.875 and alpha 0.5; other pages are reset because the
        // same views pass through every position.
        if (position > 0 && position < 1) { // (0,1)
            scale = MIN_SCALE_DEPTH + (1 - MIN_SCALE_DEPTH) * (1 - Math.abs(position));

            translationX = -position * page.getWidth();
            alpha = 1 - position;
        }
        page.setAlpha(alpha);
        page.setTranslationX(translationX);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
