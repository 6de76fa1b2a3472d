/*
 * Binds the fragment_content layout: an expandable header, a no-items text view and a RecyclerView
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks
 * up the three children in order (header, then indicator, then list) and either builds the binding
 * or throws, naming the first ID it could not find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExpandableLayout header;

    @NonNull
    public final LocalizedTextView noItemsIndicator;

    @NonNull
    public final RecyclerView tabBaseContentRecyclerView;

    private FragmentContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableLayout header, @NonNull LocalizedTextView noItemsIndicator,
            @NonNull RecyclerView tabBaseContentRecyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.noItemsIndicator = noItemsIndicator;
        this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflation runs with attachment off and the root is added to parent afterwards, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // rootView must be a ConstraintLayout, because it is cast only after all three lookups
    // succeed.
    @NonNull
    public static FragmentContentBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out to the throw below, with id still holding that view's ID;
        // if header and the recycler view were both missing, only header is reported.
        missingId: {
            id = R.id.header;
            ExpandableLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.noItemsIndicator;
            LocalizedTextView noItemsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (noItemsIndicator == null) {
                break missingId;
            }

            // The resource name uses underscores while the field is camelCase; the lookup goes
            // only by R.id.
            id = R.id.tab_base_content_recycler_view;
            RecyclerView tabBaseContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabBaseContentRecyclerView == null) {
                break missingId;
            }

            // Reached only when header, noItemsIndicator and the recycler view were all found.
            return new FragmentContentBinding((ConstraintLayout) rootView, header, noItemsIndicator,
                    tabBaseContentRecyclerView);
        }
        // Builds the error text from the ID's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
