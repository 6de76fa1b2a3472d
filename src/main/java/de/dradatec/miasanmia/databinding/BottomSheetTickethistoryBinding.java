/*
 * Binds the ticket-history bottom sheet: a LinearLayout root exposed again as the sheet field,
 * with a localized delete text and a plain ticket count TextView. bind checks the delete text
 * before the count and throws on the first missing one. inflate builds the view unattached and
 * passes it to bind, so only complete bindings are returned.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetTickethistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same view as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout bottomSheetTickethistory;

    @NonNull
    public final LocalizedMiasanmiaTextView tvDelete;

    @NonNull
    public final TextView tvTicketCount;

    private BottomSheetTickethistoryBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout bottomSheetTickethistory, @NonNull final LocalizedMiasanmiaTextView tvDelete, @NonNull final TextView tvTicketCount) {
        this.rootView = rootView;
        this.bottomSheetTickethistory = bottomSheetTickethistory;
        this.tvDelete = tvDelete;
        this.tvTicketCount = tvTicketCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTickethistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTickethistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the returned view the sheet root, which bind casts;
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.bottom_sheet_tickethistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetTickethistoryBinding bind(@NonNull final View rootView) {
        // Throws ClassCastException when the root is not a LinearLayout, before either child is
        // searched.
        final LinearLayout bottomSheetTickethistory = (LinearLayout) rootView;

        final int id = R.id.tvDelete;
        // Searched first, so when both texts are missing the message names tvDelete.
        final LocalizedMiasanmiaTextView tvDelete = (LocalizedMiasanmiaTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDelete != null) {

            final int id2 = R.id.tvTicketCount;
            final TextView tvTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvTicketCount != null) {
                // Reached only when both lookups found their views; the root fills both the
                // rootView and bottomSheetTickethistory slots.
                return new BottomSheetTickethistoryBinding(bottomSheetTickethistory, bottomSheetTickethistory, tvDelete, tvTicketCount);
            }
            final String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        } else {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
