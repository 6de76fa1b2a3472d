/*
 * Binds the mobile-ordering bottom sheet layout, whose LinearLayout root is also exposed as the
 * sheet itself, together with its order button, logo, branding container and title. bind resolves
 * the four children in a fixed order and throws on the first one that is missing, so a returned
 * binding always has every field set. The inflate overloads build the view unattached and route it
 * through bind, the single place where lookups happen.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetMobileorderingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because the sheet is the layout's root; bind passes that view for
     * both constructor arguments.
     */
    @NonNull
    public final LinearLayout bottomSheetMobileordering;

    @NonNull
    public final LocalizedMiasanmiaButton btnPlaceOrder;

    @NonNull
    public final ImageView ivSheetLogo;

    @NonNull
    public final LinearLayout layoutBranding;

    @NonNull
    public final LocalizedMiasanmiaTextView tvMOTitle;

    private BottomSheetMobileorderingBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout bottomSheetMobileordering, @NonNull final LocalizedMiasanmiaButton btnPlaceOrder, @NonNull final ImageView ivSheetLogo, @NonNull final LinearLayout layoutBranding, @NonNull final LocalizedMiasanmiaTextView tvMOTitle) {
        this.rootView = rootView;
        this.bottomSheetMobileordering = bottomSheetMobileordering;
        this.btnPlaceOrder = btnPlaceOrder;
        this.ivSheetLogo = ivSheetLogo;
        this.layoutBranding = layoutBranding;
        this.tvMOTitle = tvMOTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMobileorderingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMobileorderingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so inflate returns the sheet's own root, not the parent.
        // Attaching follows through addView only when asked, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.bottom_sheet_mobileordering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMobileorderingBinding bind(@NonNull final View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any missing-view check.
        final LinearLayout bottomSheetMobileordering = (LinearLayout) rootView;

        final int id = R.id.btnPlaceOrder;
        // Lookups run in the order button, logo, branding, title, and each runs only if the
        // previous one found its view.
        final LocalizedMiasanmiaButton btnPlaceOrder = (LocalizedMiasanmiaButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPlaceOrder != null) {

            final int id2 = R.id.ivSheetLogo;
            final ImageView ivSheetLogo = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivSheetLogo != null) {

                final int id3 = R.id.layoutBranding;
                final LinearLayout layoutBranding = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (layoutBranding != null) {

                    final int id4 = R.id.tvMOTitle;
                    final LocalizedMiasanmiaTextView tvMOTitle = (LocalizedMiasanmiaTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (tvMOTitle != null) {
                        // Reached only when all four lookups succeeded; the root view fills both
                        // the rootView and bottomSheetMobileordering slots.
                        return new BottomSheetMobileorderingBinding(bottomSheetMobileordering, bottomSheetMobileordering, btnPlaceOrder, ivSheetLogo, layoutBranding, tvMOTitle);
                    }
                    final String missingId4 = rootView.getResources().getResourceName(id4);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                } else {
                    final String missingId3 = rootView.getResources().getResourceName(id3);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                }
            } else {
                final String missingId2 = rootView.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
        } else {
            // The button is checked first, so if it is missing together with any later view, its
            // resource name is the one reported.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
