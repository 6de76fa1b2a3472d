/*
 * Binds the highlights "no items" layout: a FrameLayout root, exposed also as
 * baseNoItemsIndicator, that contains a LocalizedTextView message. inflate creates the view and
 * passes it to bind. bind reuses the root directly and looks up the text view by ID, throwing with
 * that ID's resource name if it is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class PartNoItemsHighlightsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseNoItemsIndicator;

    @NonNull
    public final LocalizedTextView generalNoItemsIndicator;

    private PartNoItemsHighlightsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout baseNoItemsIndicator,
            @NonNull LocalizedTextView generalNoItemsIndicator) {
        this.rootView = rootView;
        this.baseNoItemsIndicator = baseNoItemsIndicator;
        this.generalNoItemsIndicator = generalNoItemsIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartNoItemsHighlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. addView below does the attaching,
        // so attachToParent=true needs a non-null parent.
        final View view = inflater.inflate(R.layout.part_no_items_highlights, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PartNoItemsHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartNoItemsHighlightsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as baseNoItemsIndicator, so no lookup is made for it. This
            // cast runs before the search, so a root that is not a FrameLayout throws
            // ClassCastException even when the child is present.
            FrameLayout baseNoItemsIndicator = (FrameLayout) rootView;

            // general_no_items_indicator is the only ID searched for, so it is the only name the
            // missing-view message can report.
            id = R.id.general_no_items_indicator;
            LocalizedTextView generalNoItemsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (generalNoItemsIndicator == null) {
                break missingId;
            }

            // The FrameLayout root is passed twice, as rootView and as baseNoItemsIndicator. Both
            // fields hold the same view.
            return new PartNoItemsHighlightsBinding((FrameLayout) rootView, baseNoItemsIndicator,
                    generalNoItemsIndicator);
        }
        // getResourceName converts the numeric ID stored in id into its resource name for the
        // error text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
