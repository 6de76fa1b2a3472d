/*
 * Binds the fragment_change_language layout, a FrameLayout root holding a RecyclerView. The root
 * itself serves as the container field, so bind needs only one lookup and casts the root for the
 * other. inflate builds the layout and hands its root to bind, which throws naming the recycler
 * view's ID if that view is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    // Points at the same object as rootView, because the container is the layout's root, not one
    // of its children.
    @NonNull
    public final FrameLayout fragmentChangeLanguageContainer;

    @NonNull
    public final RecyclerView fragmentChangeLanguageRecyclerView;

    private FragmentChangeLanguageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentChangeLanguageContainer,
            @NonNull RecyclerView fragmentChangeLanguageRecyclerView) {
        this.rootView = rootView;
        this.fragmentChangeLanguageContainer = fragmentChangeLanguageContainer;
        this.fragmentChangeLanguageRecyclerView = fragmentChangeLanguageRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // inflation itself always runs with attachment off.
    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast rather than looked up, because the container is the root itself; a root that is
            // not a FrameLayout throws ClassCastException here, before any lookup.
            FrameLayout fragmentChangeLanguageContainer = (FrameLayout) rootView;

            // This is the only lookup, so its ID is the only one the throw below can ever name.
            id = R.id.fragment_change_language_recycler_view;
            RecyclerView fragmentChangeLanguageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChangeLanguageRecyclerView == null) {
                break missingId;
            }

            return new FragmentChangeLanguageBinding((FrameLayout) rootView, fragmentChangeLanguageContainer, fragmentChangeLanguageRecyclerView);
        }
        // Reached only when the recycler view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
