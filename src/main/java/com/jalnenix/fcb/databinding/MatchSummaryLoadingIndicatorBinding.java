/*
 * Holds the root of the match summary loading indicator layout. The layout exposes no child views
 * by ID, so the binding keeps only its AspectRatioRelativeLayout root. Both inflate overloads end
 * in bind, which null-checks and casts that root.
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

public final class MatchSummaryLoadingIndicatorBinding implements ViewBinding {
    @NonNull
    private final AspectRatioRelativeLayout rootView;

    private MatchSummaryLoadingIndicatorBinding(@NonNull AspectRatioRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AspectRatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchSummaryLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. Attachment happens only in the next step, so a true
        // attachToParent needs a non-null parent.
        final View view = inflater.inflate(R.layout.match_summary_loading_indicator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MatchSummaryLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchSummaryLoadingIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        return new MatchSummaryLoadingIndicatorBinding((AspectRatioRelativeLayout) rootView);
    }
}
