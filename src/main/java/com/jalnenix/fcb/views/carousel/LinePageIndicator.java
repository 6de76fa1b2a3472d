/*
 * Draws one short horizontal line per page of a ViewPager: the selected page's line in white, the
 * others in translucent white. setViewPager registers the view as page-change listener and reads
 * the current item. onPageSelected updates currentPage, and both of these re-measure and redraw.
 * getCount and getRealPosition translate a CarouselAdapter's positions to its real pages, so a
 * looping carousel shows one line per real page.
 */
package com.jalnenix.fcb.views.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator drawn as a row of short lines, one a page; the line of the selected page is
 * drawn opaque. A looping CarouselAdapter counts its real pages only.
 */
public class LinePageIndicator extends View implements ViewPagerIndicator, ViewPager.OnPageChangeListener {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float gapWidth;
    private final float strokeWidth;

    @Nullable
    private ViewPager viewPager;
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted to pixels; at density 2 a line is 32 px, a gap 8 px
        // and the stroke 4 px.
        final float density = getResources().getDisplayMetrics().density;
        lineWidth = 16 * density;
        gapWidth = 4 * density;
        strokeWidth = 2 * density;
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStrokeWidth(strokeWidth);
        // Alpha 0x66 is 102 of 255, about 40% opacity.
        unselectedPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        unselectedPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setViewPager(@NonNull ViewPager viewPager) {
        // Detaches from a previous pager so that pager no longer updates this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = getRealPosition(viewPager.getCurrentItem());
        requestLayout();
        invalidate();
    }

    /**
     * Zero when there is no pager or no adapter.
     */
    private int getCount() {
        if (viewPager == null) {
            return 0;
        }
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselAdapter) {
            return ((CarouselAdapter<?>) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int getRealPosition(int position) {
        if (viewPager != null && viewPager.getAdapter() instanceof CarouselAdapter) {
            return ((CarouselAdapter<?>) viewPager.getAdapter()).getRealPosition(position);
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getCount();
        // Example at density 2 with 3 pages and no padding: 3 × 32 + 2 × 8 = 112 px wide and 4 px
        // high.
        final float width = getPaddingLeft() + getPaddingRight() + count * lineWidth + Math.max(0, count - 1) * gapWidth;
        final float height = getPaddingTop() + getPaddingBottom() + strokeWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = getCount();
        // With zero or one page nothing is drawn, though onMeasure still reserves room for a
        // single line.
        if (count <= 1) {
            return;
        }
        final float totalWidth = count * lineWidth + (count - 1) * gapWidth;
        // Centres the row within the width left between the paddings.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        final float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawLine(left, y, left + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
            left += lineWidth + gapWidth;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = getRealPosition(position);
        // Re-measures too, so a page count changed since the last layout resizes the row.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
