/*
 * Holds the root of the match summary "no items" indicator layout. Only its
 * AspectRatioRelativeLayout root is kept, since no child views are exposed. Inflation runs through
 * bind, which checks the root for null and casts it to that layout type.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;

public final class MatchSummaryNoItemsIndicatorBinding implements ViewBinding {
    @NonNull
    private final AspectRatioRelativeLayout rootView;

    private MatchSummaryNoItemsIndicatorBinding(@NonNull AspectRatioRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AspectRatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchSummaryNoItemsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it is left to the explicit
        // addView below, which throws if attachToParent is true and parent is null.
        final View view = inflater.inflate(R.layout.match_summary_no_items_indicator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MatchSummaryNoItemsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchSummaryNoItemsIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast is the only type check, so handing bind the wrong view fails at this point
        // rather than later.
        return new MatchSummaryNoItemsIndicatorBinding((AspectRatioRelativeLayout) rootView);
    }
}
