/*
 * Wraps the fragment_compose_default layout, whose root is a single ComposeView, so the binding
 * has no child lookups and cannot fail with a missing-ID error.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentComposeDefaultBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    // Points at the same ComposeView as rootView, since the layout's only view is its root.
    @NonNull
    public final ComposeView cvRoot;

    private FragmentComposeDefaultBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView cvRoot) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComposeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComposeDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_compose_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComposeDefaultBinding bind(@SuppressWarnings("unused") @NonNull View rootView) {
        // Without this check a null rootView would pass both casts and yield a binding with null
        // fields, since no lookup touches it first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ComposeView throws ClassCastException here.
        ComposeView cvRoot = (ComposeView) rootView;

        return new FragmentComposeDefaultBinding((ComposeView) rootView, cvRoot);
    }
}
