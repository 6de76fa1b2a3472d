/*
 * Binds the fragment_content_header layout, a FrameLayout root holding an included header and an
 * AdapterStateRecyclerView. bind casts the root to serve as mainContent, finds the header view and
 * wraps it in its own FixtureAdapterHeaderBinding, then finds the recycler view. If a lookup
 * fails, it throws naming the first missing ID. Callers reach the header's views through that
 * nested binding rather than through fields here.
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
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentContentHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mainContent;

    // A nested binding for the included header rather than a View, so the header's children are
    // reached through it.
    @NonNull
    public final FixtureAdapterHeaderBinding tabBaseContentHeaderView;

    @NonNull
    public final AdapterStateRecyclerView tabBaseContentRecyclerView;

    private FragmentContentHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout mainContent,
            @NonNull FixtureAdapterHeaderBinding tabBaseContentHeaderView,
            @NonNull AdapterStateRecyclerView tabBaseContentRecyclerView) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.tabBaseContentHeaderView = tabBaseContentHeaderView;
        this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_content_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // rootView must be a FrameLayout; any other type throws ClassCastException at the first line
    // of the block, before any lookup.
    @NonNull
    public static FragmentContentHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as mainContent, so mainContent and rootView point at the same view.
            FrameLayout mainContent = (FrameLayout) rootView;

            id = R.id.tab_base_content_header_view;
            // Fetched as a plain View because it is only handed on to
            // FixtureAdapterHeaderBinding.bind, not stored here directly.
            View tabBaseContentHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (tabBaseContentHeaderView == null) {
                break missingId;
            }
            // The header is wrapped before the recycler view is looked up, so
            // FixtureAdapterHeaderBinding.bind runs even when the recycler view then turns out to
            // be missing.
            FixtureAdapterHeaderBinding binding_tabBaseContentHeaderView = FixtureAdapterHeaderBinding.bind(tabBaseContentHeaderView);

            id = R.id.tab_base_content_recycler_view;
            // If both this and the header were missing, only the header's ID is reported, since it
            // is checked first.
            AdapterStateRecyclerView tabBaseContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabBaseContentRecyclerView == null) {
                break missingId;
            }

            return new FragmentContentHeaderBinding((FrameLayout) rootView, mainContent, binding_tabBaseContentHeaderView, tabBaseContentRecyclerView);
        }
        // Reached only after a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
