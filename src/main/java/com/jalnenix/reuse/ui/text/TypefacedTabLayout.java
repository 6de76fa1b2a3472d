/*
 * A tab layout that applies a custom font to its tab titles by walking its child views. Child 0 is
 * taken as the tab strip, and child 1 of each tab container is taken as the title. The font name
 * comes from the TypefacedView attribute or setTypeface. Restyling runs when a PagerAdapter is
 * set, when a ViewPager or ViewPager2 is attached, or when setTypeface is called.
 */
package com.jalnenix.reuse.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fcb.R;

public class TypefacedTabLayout extends TabLayout implements TypefacedView {

    /**
     * Tab count source for the ViewPager path.
     */
    private PagerAdapter adapter;
    /**
     * Tab count source for the ViewPager2 path.
     */
    private RecyclerView.Adapter recyclerAdapter;
    /**
     * Font asset name; null until the attribute or setTypeface supplies one, and while null no
     * restyling happens.
     */
    private String typeFace;

    public TypefacedTabLayout(Context context) {
        super(context);
    }

    public TypefacedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypefacedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setTabsFromPagerAdapter(@NonNull PagerAdapter pagerAdapter) {
        // The superclass builds the tabs first, so the title views exist before the font is
        // applied.
        super.setTabsFromPagerAdapter(pagerAdapter);
        this.adapter = pagerAdapter;
        updateTypeface();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            // The exception comes after the superclass has already linked the pager.
            adapter = viewPager.getAdapter();
            if (adapter == null) {
                throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
            }
            updateTypeface();
        }
    }

    /**
     * No tabs are created here; the tabs must already exist, and this only restyles them. A null
     * argument keeps any previous adapter.
     */
    public void setupWithViewPager2(@Nullable ViewPager2 viewPager2) {
        if (viewPager2 != null) {
            recyclerAdapter = viewPager2.getAdapter();
            updateTypeface2();
        }
    }

    public void setTypeface(@NonNull String typefaceFile) {
        this.typeFace = typefaceFile;
        // This reapplies only through the PagerAdapter path; ViewPager2 tabs are restyled only by
        // setupWithViewPager2.
        updateTypeface();
    }

    private void init(AttributeSet attrs) {
        // The context-only constructor skips init, so typeFace stays null until setTypeface is
        // called.
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TypefacedView);
            this.typeFace = attributes.getString(0);
            attributes.recycle();
        }
    }

    private void updateTypeface() {
        // The method returns silently unless the strip, the adapter and the font name are all
        // present.
        if (getChildAt(0) != null && (getChildAt(0) instanceof ViewGroup) && adapter != null && typeFace != null) {
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            int adapterCount = adapter.getCount();
            // The loop stops at the first tab lacking a ViewGroup container or a text title. With
            // 3 tabs where the second lacks one, only the first changes.
            for (int i = 0; i < adapterCount; i++) {
                View tabContainer = tabStrip.getChildAt(i);
                if (tabContainer != null && tabContainer instanceof ViewGroup) {
                    View title = ((ViewGroup) tabContainer).getChildAt(1);
                    if (title != null && title instanceof AppCompatTextView) {
                        TypefacedViewHelper.setTypeface((AppCompatTextView)title, typeFace);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    private void updateTypeface2() {
        if (getChildAt(0) != null && (getChildAt(0) instanceof ViewGroup) && recyclerAdapter != null && typeFace != null) {
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            // The same walk as updateTypeface, counting tabs from the RecyclerView adapter's item
            // count.
            int adapterCount = recyclerAdapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                View tabContainer = tabStrip.getChildAt(i);
                if (tabContainer != null && tabContainer instanceof ViewGroup) {
                    View title = ((ViewGroup) tabContainer).getChildAt(1);
                    // Stopping here leaves later tabs untouched, just as on the PagerAdapter path.
                    if (title != null && title instanceof AppCompatTextView) {
                        TypefacedViewHelper.setTypeface((AppCompatTextView)title, typeFace);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
