/*
 * Binds a layout made of one AppCompatSpinner. That spinner is both the root returned by getRoot
 * and the public fragmentFixturesParentToolbarSpinner field. bind checks for null, casts the root
 * once per use and wraps it. It performs no ID lookups, so the only failures are null input and a
 * non-spinner root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class PartPlayerParentSelectorBinding implements ViewBinding {
    @NonNull
    private final AppCompatSpinner rootView;

    @NonNull
    public final AppCompatSpinner fragmentFixturesParentToolbarSpinner;

    private PartPlayerParentSelectorBinding(@NonNull AppCompatSpinner rootView,
            @NonNull AppCompatSpinner fragmentFixturesParentToolbarSpinner) {
        this.rootView = rootView;
        this.fragmentFixturesParentToolbarSpinner = fragmentFixturesParentToolbarSpinner;
    }

    @Override
    @NonNull
    public AppCompatSpinner getRoot() {
        return rootView;
    }

    @NonNull
    public static PartPlayerParentSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the spinner proper layout params without adding it. addView attaches it
        // when requested, which needs a non-null parent.
        final View view = inflater.inflate(R.layout.part_player_parent_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PartPlayerParentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartPlayerParentSelectorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The spinner field refers to the root itself. Adapters or listeners set on it apply to
        // the view getRoot returns.
        AppCompatSpinner fragmentFixturesParentToolbarSpinner = (AppCompatSpinner) rootView;

        // Both constructor arguments are the same object, so a caller may use either to reach the
        // spinner.
        return new PartPlayerParentSelectorBinding((AppCompatSpinner) rootView,
                fragmentFixturesParentToolbarSpinner);
    }
}
