/*
 * Binds the "match started, no highlights yet" indicator: a RelativeLayout root with a whistle
 * icon and two LocalizedTextView labels. The root doubles as
 * highlightsNoItemsMatchStartedContainer. inflate builds the tree and hands it to bind. bind
 * resolves the icon, reuses the root as the container, then resolves both labels. It returns a
 * binding only if every lookup succeeds, and otherwise throws naming the first missing ID.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class PartNoItemsIndicatorMatchStartedHighlightsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView highlightNoItemsWhistleIcon;

    @NonNull
    public final RelativeLayout highlightsNoItemsMatchStartedContainer;

    @NonNull
    public final LocalizedTextView matchDetailsMatchHasStartedLabel;

    @NonNull
    public final LocalizedTextView matchDetailsNoHighlightsYetLabel;

    private PartNoItemsIndicatorMatchStartedHighlightsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView highlightNoItemsWhistleIcon,
            @NonNull RelativeLayout highlightsNoItemsMatchStartedContainer,
            @NonNull LocalizedTextView matchDetailsMatchHasStartedLabel,
            @NonNull LocalizedTextView matchDetailsNoHighlightsYetLabel) {
        this.rootView = rootView;
        this.highlightNoItemsWhistleIcon = highlightNoItemsWhistleIcon;
        this.highlightsNoItemsMatchStartedContainer = highlightsNoItemsMatchStartedContainer;
        this.matchDetailsMatchHasStartedLabel = matchDetailsMatchHasStartedLabel;
        this.matchDetailsNoHighlightsYetLabel = matchDetailsNoHighlightsYetLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartNoItemsIndicatorMatchStartedHighlightsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The addView after it performs the attach, which
        // fails if attachToParent is true and parent is null.
        final View view = inflater.inflate(R.layout.part_no_items_indicator_match_started_highlights, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PartNoItemsIndicatorMatchStartedHighlightsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartNoItemsIndicatorMatchStartedHighlightsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets each failed lookup jump to the shared throw below. id is updated
        // before every search, so it always holds the ID that just failed.
        missingId: {
            id = R.id.highlight_no_items_whistle_icon;
            final ImageView highlightNoItemsWhistleIcon = ViewBindings.findChildViewById(rootView, id);
            if (highlightNoItemsWhistleIcon == null) {
                break missingId;
            }

            // The container is the root itself, not a child, so it needs no ID lookup. This cast
            // sits between lookups: a non-RelativeLayout root that has the whistle icon fails
            // here, before either label is checked.
            RelativeLayout highlightsNoItemsMatchStartedContainer = (RelativeLayout) rootView;

            // Example: if the icon is found but this label is not, id is
            // match_details_match_has_started_label when the break fires, and that ID appears in
            // the message.
            id = R.id.match_details_match_has_started_label;
            final LocalizedTextView matchDetailsMatchHasStartedLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchDetailsMatchHasStartedLabel == null) {
                break missingId;
            }

            // Reached only after the icon, the root cast and the first label have succeeded. Its
            // absence alone yields a message naming match_details_no_highlights_yet_label.
            id = R.id.match_details_no_highlights_yet_label;
            final LocalizedTextView matchDetailsNoHighlightsYetLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchDetailsNoHighlightsYetLabel == null) {
                break missingId;
            }

            // The root reference appears twice, as rootView (cast again here) and as the container
            // field, so both fields point to the same RelativeLayout.
            return new PartNoItemsIndicatorMatchStartedHighlightsBinding((RelativeLayout) rootView,
                    highlightNoItemsWhistleIcon, highlightsNoItemsMatchStartedContainer,
                    matchDetailsMatchHasStartedLabel, matchDetailsNoHighlightsYetLabel);
        }
        // getResourceName maps the stored numeric ID back to its resource name so the failure is
        // readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
