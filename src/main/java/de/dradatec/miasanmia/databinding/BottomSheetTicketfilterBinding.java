/*
 * Binds the ticket filter bottom sheet: a LinearLayout root that doubles as the sheet field, six
 * MaterialButton filters and a localized title. bind walks the seven child IDs in a fixed
 * sequence, nesting each check inside the one before. It throws a NullPointerException naming the
 * first ID it cannot find. Both inflate overloads inflate the view unattached and return whatever
 * bind returns, so every instance handed out has all fields filled. Fields are final and public,
 * and the binding keeps no other state.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetTicketfilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same view as rootView, since the root element itself is the sheet.
     */
    @NonNull
    public final LinearLayout bottomSheetFilter;

    /**
     * Each of the six filter buttons has its own field; the binding attaches no listeners and
     * keeps no selection state.
     */
    @NonNull
    public final MaterialButton btFilterAll;

    @NonNull
    public final MaterialButton btFilterEmployeeCard;

    @NonNull
    public final MaterialButton btFilterMembercard;

    @NonNull
    public final MaterialButton btFilterMobile;

    @NonNull
    public final MaterialButton btFilterMobileOrder;

    @NonNull
    public final MaterialButton btFilterParking;

    @NonNull
    public final LocalizedMiasanmiaTextView tvFilterSheetTitle;

    private BottomSheetTicketfilterBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout bottomSheetFilter, @NonNull final MaterialButton btFilterAll, @NonNull final MaterialButton btFilterEmployeeCard, @NonNull final MaterialButton btFilterMembercard, @NonNull final MaterialButton btFilterMobile, @NonNull final MaterialButton btFilterMobileOrder, @NonNull final MaterialButton btFilterParking, @NonNull final LocalizedMiasanmiaTextView tvFilterSheetTitle) {
        this.rootView = rootView;
        this.bottomSheetFilter = bottomSheetFilter;
        this.btFilterAll = btFilterAll;
        this.btFilterEmployeeCard = btFilterEmployeeCard;
        this.btFilterMembercard = btFilterMembercard;
        this.btFilterMobile = btFilterMobile;
        this.btFilterMobileOrder = btFilterMobileOrder;
        this.btFilterParking = btFilterParking;
        this.tvFilterSheetTitle = tvFilterSheetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTicketfilterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTicketfilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching, so the returned view is the sheet root rather than the
        // parent. When attachToParent is true the parent must not be null, since addView is called
        // on it.
        final View root = inflater.inflate(R.layout.bottom_sheet_ticketfilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetTicketfilterBinding bind(@NonNull final View rootView) {
        // Cast before the lookups: a root that is not a LinearLayout throws ClassCastException
        // even if all children exist.
        final LinearLayout bottomSheetFilter = (LinearLayout) rootView;

        final int id = R.id.btFilterAll;
        // The order of lookups fixes which ID a failure reports: all, employee card, member card,
        // mobile, mobile order, parking, title.
        final MaterialButton btFilterAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btFilterAll != null) {

            final int id2 = R.id.btFilterEmployeeCard;
            final MaterialButton btFilterEmployeeCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
            if (btFilterEmployeeCard != null) {

                final int id3 = R.id.btFilterMembercard;
                final MaterialButton btFilterMembercard = (MaterialButton) ViewBindings.findChildViewById(rootView, id3);
                if (btFilterMembercard != null) {

                    final int id4 = R.id.btFilterMobile;
                    final MaterialButton btFilterMobile = (MaterialButton) ViewBindings.findChildViewById(rootView, id4);
                    if (btFilterMobile != null) {

                        final int id5 = R.id.btFilterMobileOrder;
                        final MaterialButton btFilterMobileOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id5);
                        if (btFilterMobileOrder != null) {

                            final int id6 = R.id.btFilterParking;
                            final MaterialButton btFilterParking = (MaterialButton) ViewBindings.findChildViewById(rootView, id6);
                            if (btFilterParking != null) {

                                final int id7 = R.id.tvFilterSheetTitle;
                                final LocalizedMiasanmiaTextView tvFilterSheetTitle = (LocalizedMiasanmiaTextView) ViewBindings.findChildViewById(rootView, id7);
                                if (tvFilterSheetTitle != null) {
                                    // Reached only when all seven lookups returned views; the root
                                    // fills both the rootView and bottomSheetFilter parameters.
                                    return new BottomSheetTicketfilterBinding(bottomSheetFilter, bottomSheetFilter, btFilterAll, btFilterEmployeeCard, btFilterMembercard, btFilterMobile, btFilterMobileOrder, btFilterParking, tvFilterSheetTitle);
                                }
                                // Each else branch below pairs with one lookup, innermost first,
                                // and builds the same message from that lookup's ID, so the report
                                // always names exactly one view.
                                final String missingId7 = rootView.getResources().getResourceName(id7);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
                            } else {
                                final String missingId6 = rootView.getResources().getResourceName(id6);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
                            }
                        } else {
                            final String missingId5 = rootView.getResources().getResourceName(id5);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
                        }
                    } else {
                        final String missingId4 = rootView.getResources().getResourceName(id4);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                    }
                } else {
                    final String missingId3 = rootView.getResources().getResourceName(id3);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                }
            } else {
                final String missingId2 = rootView.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
        } else {
            final String missingId = rootView.getResources().getResourceName(id);
            // If, for example, btFilterAll and btFilterParking were both absent, this branch runs
            // and the message names btFilterAll only, since the parking button is never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
