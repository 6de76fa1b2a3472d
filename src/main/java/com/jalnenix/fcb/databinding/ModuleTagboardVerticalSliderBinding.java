/*
 * Binds the vertical tagboard slider layout, whose LinearLayout root holds three required
 * children: a progress bar, a RecyclerView and a LinearLayout "show more" row. inflate builds the
 * tree and delegates to bind. bind resolves each child by ID in the listed order and returns a
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * ID that was not found.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ModuleTagboardVerticalSliderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar sliderViewProgress;

    @NonNull
    public final RecyclerView sliderViewRecyclerView;

    @NonNull
    public final LinearLayout tagboardSliderShowMore;

    private ModuleTagboardVerticalSliderBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar sliderViewProgress,
            @NonNull RecyclerView sliderViewRecyclerView,
            @NonNull LinearLayout tagboardSliderShowMore) {
        this.rootView = rootView;
        this.sliderViewProgress = sliderViewProgress;
        this.sliderViewRecyclerView = sliderViewRecyclerView;
        this.tagboardSliderShowMore = tagboardSliderShowMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleTagboardVerticalSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent with attachToRoot false gives the view correct layout params without
        // attaching it. The explicit addView then attaches it, and that needs a non-null parent.
        final View view = inflater.inflate(R.layout.module_tagboard_vertical_slider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ModuleTagboardVerticalSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleTagboardVerticalSliderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all three lookups one shared failure exit. Because id is
        // reassigned before every search, the exception reports whichever lookup broke out.
        missingId: {
            id = R.id.slider_view_progress;
            final ProgressBar sliderViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewProgress == null) {
                break missingId;
            }

            id = R.id.slider_view_recycler_view;
            final RecyclerView sliderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewRecyclerView == null) {
                break missingId;
            }

            // This lookup runs last, so it is reached only when the progress bar and RecyclerView
            // were both found. If only this view is missing, the message names
            // tagboard_slider_show_more.
            id = R.id.tagboard_slider_show_more;
            final LinearLayout tagboardSliderShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tagboardSliderShowMore == null) {
                break missingId;
            }

            // The root cast happens after every lookup has passed. A non-LinearLayout root that
            // contains all three IDs still ends in ClassCastException here.
            return new ModuleTagboardVerticalSliderBinding((LinearLayout) rootView, sliderViewProgress,
                    sliderViewRecyclerView, tagboardSliderShowMore);
        }
        // The numeric ID is turned back into its resource name so the error message identifies the
        // view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
