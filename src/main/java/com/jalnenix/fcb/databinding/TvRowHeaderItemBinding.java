/*
 * Gives typed access to the views of the tv_row_header_item layout: a LinearLayout root holding a
 * LocalizedTextView, a Leanback RowHeaderView and a plain TextView. The inflate overloads inflate
 * the layout and finish in bind, and bind can also be called on a root inflated elsewhere. bind
 * looks the three children up in a fixed order: header_label, then row_header, then
 * row_header_description. It returns a binding only when all three are present, and otherwise
 * throws a NullPointerException naming the first id that was not found.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.RowHeaderView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvRowHeaderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LocalizedTextView headerLabel;

    @NonNull
    public final RowHeaderView rowHeader;

    @NonNull
    public final TextView rowHeaderDescription;

    private TvRowHeaderItemBinding(@NonNull LinearLayout rootView,
            @NonNull LocalizedTextView headerLabel, @NonNull RowHeaderView rowHeader,
            @NonNull TextView rowHeaderDescription) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.rowHeader = rowHeader;
        this.rowHeaderDescription = rowHeaderDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvRowHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvRowHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's LayoutParams here; adding the root to it
        // happens below.
        View root = inflater.inflate(R.layout.tv_row_header_item, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvRowHeaderItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.header_label;
            LocalizedTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
            // A missing header_label ends the search at once, so no later id is named even if
            // those views are absent too.
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.row_header;
            RowHeaderView rowHeader = ViewBindings.findChildViewById(rootView, id);
            if (rowHeader == null) {
                // If header_label is present but row_header is not, id is now R.id.row_header and
                // the message names that view.
                break missingId;
            }

            id = R.id.row_header_description;
            TextView rowHeaderDescription = ViewBindings.findChildViewById(rootView, id);
            if (rowHeaderDescription == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after all three lookups succeed, so a root of
            // another type with all children present fails here with ClassCastException.
            return new TvRowHeaderItemBinding((LinearLayout) rootView, headerLabel, rowHeader,
                    rowHeaderDescription);
        }
        // getResourceName returns the package:type/entry form, such as a name ending in
        // id/row_header_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
