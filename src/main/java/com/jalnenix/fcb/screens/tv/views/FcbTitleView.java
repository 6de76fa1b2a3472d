/*
 * Custom leanback title bar. It inflates a layout holding a badge image, title text and a search
 * orb, and exposes them through a TitleViewAdapter that leanback calls. The adapter forwards title
 * and badge to this view's public setters and maps leanback's visibility flags onto the three
 * child views.
 */
package com.jalnenix.fcb.screens.tv.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.TitleViewAdapter;

import com.jalnenix.fcb.databinding.TvTitleViewLayoutBinding;

/**
 * Title bar of the TV browse and details pages: badge, title text and search orb, handed to
 * leanback through its TitleViewAdapter.
 */
public class FcbTitleView extends FrameLayout implements TitleViewAdapter.Provider {

    @NonNull
    private final TvTitleViewLayoutBinding binding;

    /**
     * This field is initialised before the constructor assigns binding. Its methods read binding
     * only when called, which happens after construction.
     */
    private final TitleViewAdapter titleViewAdapter = new TitleViewAdapter() {
        @Override
        public View getSearchAffordanceView() {
            return binding.titleOrb;
        }

        @Override
        public void setTitle(CharSequence titleText) {
            FcbTitleView.this.setTitle(titleText);
        }

        @Override
        public void setBadgeDrawable(Drawable drawable) {
            FcbTitleView.this.setBadgeDrawable(drawable);
        }

        @Override
        public void setOnSearchClickedListener(View.OnClickListener listener) {
            binding.titleOrb.setOnOrbClickedListener(listener);
        }

        @Override
        public void updateComponentsVisibility(int flags) {
            // Each flag is tested as its own bit. The orb becomes INVISIBLE and so keeps its
            // layout space, while the text and badge become GONE.
            binding.titleOrb.setVisibility((flags & SEARCH_VIEW_VISIBLE) == SEARCH_VIEW_VISIBLE ? View.VISIBLE : View.INVISIBLE);
            boolean showBranding = (flags & BRANDING_VIEW_VISIBLE) == BRANDING_VIEW_VISIBLE;
            binding.titleText.setVisibility(showBranding ? View.VISIBLE : View.GONE);
            // The badge shows only when branding is on and a drawable is set, so a null badge
            // stays hidden even while branding is visible.
            binding.titleBadge.setVisibility(showBranding && binding.titleBadge.getDrawable() != null ? View.VISIBLE : View.GONE);
        }
    };

    public FcbTitleView(@NonNull Context context) {
        this(context, null);
    }

    public FcbTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FcbTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TvTitleViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(@Nullable CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setBadgeDrawable(@Nullable Drawable drawable) {
        binding.titleBadge.setImageDrawable(drawable);
        // A null drawable hides the badge. updateComponentsVisibility can later hide it again
        // while branding is off.
        binding.titleBadge.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return titleViewAdapter;
    }
}
