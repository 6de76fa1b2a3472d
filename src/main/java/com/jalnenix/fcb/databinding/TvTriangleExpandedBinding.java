/*
 * Gives typed access to the views of the tv_triangle_expanded layout: a ConstraintLayout root and
 * one child with id gradient, held as a plain View. The inflate overloads inflate the layout and
 * end in bind, and bind also accepts a root inflated elsewhere. bind makes a single lookup, so it
 * returns a binding when gradient is found and otherwise throws a NullPointerException naming
 * gradient.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class TvTriangleExpandedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the cast root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View gradient;

    private TvTriangleExpandedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull View gradient) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.gradient = gradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvTriangleExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvTriangleExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build LayoutParams; adding to it happens
        // below.
        View root = inflater.inflate(R.layout.tv_triangle_expanded, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvTriangleExpandedBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with ClassCastException before
            // gradient is looked up.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            return new TvTriangleExpandedBinding((ConstraintLayout) rootView, constraintLayout,
                    gradient);
        }
        // With gradient as the only lookup, the name here always ends in id/gradient.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
