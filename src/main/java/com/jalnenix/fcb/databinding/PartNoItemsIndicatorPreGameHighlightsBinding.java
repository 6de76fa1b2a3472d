/*
 * Binds the pre-game "no highlights" indicator, whose root is a single LocalizedTextView. That one
 * view is exposed both through getRoot and as the public highlightsNoItemsPreGameContainer field.
 * There are no children to find, so bind only rejects null and casts the root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class PartNoItemsIndicatorPreGameHighlightsBinding implements ViewBinding {
    @NonNull
    private final LocalizedTextView rootView;

    @NonNull
    public final LocalizedTextView highlightsNoItemsPreGameContainer;

    private PartNoItemsIndicatorPreGameHighlightsBinding(@NonNull LocalizedTextView rootView,
            @NonNull LocalizedTextView highlightsNoItemsPreGameContainer) {
        this.rootView = rootView;
        this.highlightsNoItemsPreGameContainer = highlightsNoItemsPreGameContainer;
    }

    @Override
    @NonNull
    public LocalizedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PartNoItemsIndicatorPreGameHighlightsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params without attaching. The following addView attaches only on
        // request and needs a non-null parent.
        final View view = inflater.inflate(R.layout.part_no_items_indicator_pre_game_highlights, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PartNoItemsIndicatorPreGameHighlightsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartNoItemsIndicatorPreGameHighlightsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container field is the root view itself. Text set through either reference shows in
        // the same widget.
        LocalizedTextView highlightsNoItemsPreGameContainer = (LocalizedTextView) rootView;

        // rootView is cast twice to the same type, so a view of another class throws
        // ClassCastException at the first cast above.
        return new PartNoItemsIndicatorPreGameHighlightsBinding((LocalizedTextView) rootView,
                highlightsNoItemsPreGameContainer);
    }
}
