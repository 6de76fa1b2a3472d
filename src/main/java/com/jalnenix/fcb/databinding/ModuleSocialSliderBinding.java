/*
 * Binds the social slider module layout: a SocialCardLayout root holding a progress bar and a
 * RecyclerView, exposed as final public fields for callers to drive. inflate builds the view tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and throws at once if one
 * is absent, so a returned binding always has both children.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.SocialCardLayout;

public final class ModuleSocialSliderBinding implements ViewBinding {
    @NonNull
    private final SocialCardLayout rootView;

    @NonNull
    public final ProgressBar sliderViewProgress;

    @NonNull
    public final RecyclerView sliderViewRecyclerView;

    private ModuleSocialSliderBinding(@NonNull SocialCardLayout rootView,
            @NonNull ProgressBar sliderViewProgress,
            @NonNull RecyclerView sliderViewRecyclerView) {
        this.rootView = rootView;
        this.sliderViewProgress = sliderViewProgress;
        this.sliderViewRecyclerView = sliderViewRecyclerView;
    }

    @Override
    @NonNull
    public SocialCardLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSocialSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching happens in the following addView, so
        // attachToParent=true requires a non-null parent.
        final View view = inflater.inflate(R.layout.module_social_slider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ModuleSocialSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSocialSliderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path. Before each
        // search, id is set to the ID being searched for, so on failure it still names the view
        // that was not found.
        missingId: {
            id = R.id.slider_view_progress;
            final ProgressBar sliderViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewProgress == null) {
                break missingId;
            }

            // Example: if the progress bar is found but this lookup returns null, id stays
            // slider_view_recycler_view and the exception names that ID.
            id = R.id.slider_view_recycler_view;
            final RecyclerView sliderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewRecyclerView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a
            // SocialCardLayout therefore throws ClassCastException, not the missing-view error.
            return new ModuleSocialSliderBinding((SocialCardLayout) rootView, sliderViewProgress,
                    sliderViewRecyclerView);
        }
        // getResourceName turns the numeric ID back into its full resource name, so the message is
        // readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
