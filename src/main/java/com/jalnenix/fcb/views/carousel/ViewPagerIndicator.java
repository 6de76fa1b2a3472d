package com.jalnenix.fcb.views.carousel;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Custom ViewPager indicator interface
 */
@SuppressWarnings("unused")
public interface ViewPagerIndicator {
    /**
     * Bind indicator to viewPager
     *
     * @param viewPager target viewPager used to sync selected page
     */
    void setViewPager(@NonNull ViewPager viewPager);
}
