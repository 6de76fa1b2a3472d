/*
 * Turns a ViewPager into a carousel that shows neighbouring pages scaled down and pulled toward
 * the centre, and hides the adapter's repeated virtual positions from callers. The CarouselAdapter
 * overload is the only setAdapter that reaches the pager; its getRealPosition,
 * getInitialLoopPosition and getNearestLoopPosition convert between the real item index callers
 * use and the virtual pager position. Page-change listeners are wrapped so they receive real
 * positions, and the wrapper map lets the caller remove the same listener object later.
 * transformPage runs for each attached page on every scroll step and uses the side offset read
 * from attributes at construction.
 */
package com.jalnenix.fcb.views.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Repeat ViewPager transformer, elevation & margin from hero view pager
 */
@SuppressWarnings("WeakerAccess")
public class CarouselViewPager extends ViewPager implements ViewPager.PageTransformer {

    /** Maximum offset compute size for side views */
    private float maxTranslateOffsetX = 0f;

    /**
     * Cached from the parent of the first transformed page, which is this pager, and reused for
     * every later call.
     */
    private ViewPager viewPager = null;

    /** Wrappers registered with the pager, keyed by the caller's listener */
    private final Map<OnPageChangeListener, OnPageChangeListener> wrappers = new HashMap<>();

    /**
     * Skips the clipping, transformer, margin and attribute setup of the other constructor, so
     * maxTranslateOffsetX stays 0 here.
     */
    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
        // Clipping is turned off so scaled and shifted side pages can draw outside their own
        // bounds and the padding.
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // Registers this pager as its own transformer, with pages drawn in normal order.
        setPageTransformer(false, this);

        // Keeps three pages on each side attached so the side pages exist to be transformed.
        setOffscreenPageLimit(3);
        setPageMargin(getResources().getDimensionPixelOffset(R.dimen.hero_pager_margin));

        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Without attributes the offset stays 0, so side pages are only scaled, never shifted.
        if (attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CarouselViewPager);
        // Index 0 of the CarouselViewPager styleable. 310 dp is used when the attribute is absent.
        int maxTranslateOffsetPx = typedArray.getDimensionPixelSize(0, dp2px(getResources(), 310));
        maxTranslateOffsetX = maxTranslateOffsetPx;
        typedArray.recycle();
    }

    private int dp2px(
            Resources resources,
            float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.0, 310 dp gives 620.5, which becomes 620.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void transformPage(
            @NonNull View view,
            float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        // Distance of the page centre from the pager centre, as a fraction of pager width times
        // 0.2. With a 1000 px pager and the page one full width to the right, this is 1000 * 0.2 /
        // 1000 = 0.2.
        final float mDistance = (float)
                (view.getLeft()
                        - viewPager.getScrollX()
                        + view.getMeasuredWidth() / 2
                        - viewPager.getMeasuredWidth() / 2)
                * 0.2f
                / viewPager.getMeasuredWidth();

        // For that page the scale is 0.8, and with a 620 px offset it is shifted 124 px toward the
        // centre. If scale drops to zero or below, the previous scale and translation are left
        // unchanged.
        final float scale = 1f - Math.abs(mDistance);
        if (scale > 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(-maxTranslateOffsetX * mDistance);
        }
        // Elevation equals scale, so the centred page (scale 1) draws above its shrinking
        // neighbours.
        ViewCompat.setElevation(view, scale);
    }

    @Override
    @Deprecated
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // Any reference typed as PagerAdapter resolves to this overload and fails, so getAdapter
        // can cast without a type check.
        throw new UnsupportedOperationException("Use setAdapter(CarouselAdapter) method!");
    }

    public void setAdapter(@Nullable CarouselAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    @Nullable
    public CarouselAdapter getAdapter() {
        //noinspection unchecked
        return (CarouselAdapter) super.getAdapter();
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Translates virtual positions to real ones before calling the caller's listener. Scroll
        // and selection events are dropped while no adapter is set; scroll state passes through
        // unchanged.
        final OnPageChangeListener wrapper = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position,
                    float positionOffset,
                    int positionOffsetPixels) {
                final CarouselAdapter adapter = getAdapter();
                if (adapter != null) {
                    listener.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                final CarouselAdapter adapter = getAdapter();
                if (adapter != null) {
                    listener.onPageSelected(adapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        // Keyed by the caller's listener so removeOnPageChangeListener can find the wrapper that
        // was registered with the pager.
        wrappers.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        final OnPageChangeListener wrapper = wrappers.remove(listener);
        // Falls back to the listener itself when it was never wrapped here.
        super.removeOnPageChangeListener(wrapper != null ? wrapper : listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        // The map is cleared too, so it keeps no wrappers the pager no longer holds.
        wrappers.clear();
        super.clearOnPageChangeListeners();
    }

    @Override
    public void setCurrentItem(int item) {
        // A plain setCurrentItem jumps without animation (to the middle loop copy when looping).
        this.setCurrentItem(item, false);
    }

    /**
     * Smooth scrolling moves by the real-index difference: with 5 items, current 5003 (real 3) and
     * target 1, the new position is 5003 - 2 = 5001.
     */
    @Override
    public void setCurrentItem(
            int realPosition,
            boolean smoothScroll) {
        // Both branches treat the argument as a real position and require an adapter. Jumping
        // resets to the middle copy when looping, while smooth scrolling stays within the current copy.
        super.setCurrentItem(smoothScroll ? getAdapter().getNearestLoopPosition(getCurrentItem(), realPosition)
                : getAdapter().getInitialLoopPosition(realPosition), smoothScroll);
    }
}
