/*
 * Binds the fragment_cellular_data_use layout: two text labels and a switch, held as typed fields
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * the three views in field order and then either builds the binding or throws, naming the first
 * missing ID.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentCellularDataUseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LocalizedTextView cellularLessDataLabel;

    // The binding attaches no listener to this switch; reading or reacting to its checked state is
    // left to the caller.
    @NonNull
    public final SwitchCompat cellularLessDataToggle;

    @NonNull
    public final LocalizedTextView cellularUsingLessDataLabel;

    // Private, so that only bind creates instances, after all three views were found.
    private FragmentCellularDataUseBinding(@NonNull LinearLayout rootView,
            @NonNull LocalizedTextView cellularLessDataLabel,
            @NonNull SwitchCompat cellularLessDataToggle,
            @NonNull LocalizedTextView cellularUsingLessDataLabel) {
        this.rootView = rootView;
        this.cellularLessDataLabel = cellularLessDataLabel;
        this.cellularLessDataToggle = cellularLessDataToggle;
        this.cellularUsingLessDataLabel = cellularUsingLessDataLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCellularDataUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // The root is added to parent only after inflation, which runs with attachment off;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    @NonNull
    public static FragmentCellularDataUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cellular_data_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // rootView must be a LinearLayout, because the constructor call casts it once the three
    // lookups succeed.
    @NonNull
    public static FragmentCellularDataUseBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing view's ID for the throw; if the
        // label and the toggle were both missing, only the label is reported.
        missingId: {
            id = R.id.cellular_less_data_label;
            LocalizedTextView cellularLessDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (cellularLessDataLabel == null) {
                break missingId;
            }

            id = R.id.cellular_less_data_toggle;
            SwitchCompat cellularLessDataToggle = ViewBindings.findChildViewById(rootView, id);
            if (cellularLessDataToggle == null) {
                break missingId;
            }

            id = R.id.cellular_using_less_data_label;
            LocalizedTextView cellularUsingLessDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (cellularUsingLessDataLabel == null) {
                break missingId;
            }

            // Reached only after every lookup returned a non-null view.
            return new FragmentCellularDataUseBinding((LinearLayout) rootView, cellularLessDataLabel,
                    cellularLessDataToggle, cellularUsingLessDataLabel);
        }
        // Converts the numeric ID to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
