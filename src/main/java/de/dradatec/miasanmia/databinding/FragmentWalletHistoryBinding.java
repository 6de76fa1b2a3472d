/*
 * Inflates the fragment_wallet_history layout, or takes a view already inflated from it, and keeps
 * typed references to its child views. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the instance only when all are found. Otherwise
 * it throws a NullPointerException that names the first missing id. The included bottom sheet is
 * wrapped in its own binding, reached through layoutSheetHistory.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentWalletHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardViewHistory;

    @NonNull
    public final ImageView ivNoCards;

    @NonNull
    public final ConstraintLayout layoutNoCards;

    /**
     * Built by handing the view with id layout_sheet_history to the nested binding's bind, so that
     * sheet's views are reached through this object rather than through fields here.
     */
    @NonNull
    public final BottomSheetTickethistoryBinding layoutSheetHistory;

    @NonNull
    public final RecyclerView recViewHistory;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvNoCards;

    private FragmentWalletHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CardView cardViewHistory, @NonNull ImageView ivNoCards,
            @NonNull ConstraintLayout layoutNoCards,
            @NonNull BottomSheetTickethistoryBinding layoutSheetHistory,
            @NonNull RecyclerView recViewHistory, @NonNull TextView tvClose, @NonNull TextView tvEdit,
            @NonNull TextView tvNoCards) {
        this.rootView = rootView;
        this.cardViewHistory = cardViewHistory;
        this.ivNoCards = ivNoCards;
        this.layoutNoCards = layoutNoCards;
        this.layoutSheetHistory = layoutSheetHistory;
        this.recViewHistory = recViewHistory;
        this.tvClose = tvClose;
        this.tvEdit = tvEdit;
        this.tvNoCards = tvNoCards;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can derive the root's LayoutParams from it;
        // attaching is left to the check below, so bind receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // Because the checks run in this order and stop at the first failure, only the first of
        // several missing views is reported and the later ones are never searched.
        missingId: {
            id = R.id.cardViewHistory;
            CardView cardViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (cardViewHistory == null) {
                break missingId;
            }

            id = R.id.ivNoCards;
            ImageView ivNoCards = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCards == null) {
                break missingId;
            }

            id = R.id.layoutNoCards;
            ConstraintLayout layoutNoCards = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoCards == null) {
                break missingId;
            }

            id = R.id.layout_sheet_history;
            View layoutSheetHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetHistory == null) {
                break missingId;
            }
            // Created before the remaining lookups, so it is built even when a later view is
            // missing and bind then throws anyway.
            BottomSheetTickethistoryBinding binding_layoutSheetHistory = BottomSheetTickethistoryBinding.bind(layoutSheetHistory);

            id = R.id.recViewHistory;
            RecyclerView recViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (recViewHistory == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvNoCards;
            TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCards == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast fails with
            // ClassCastException if rootView is not a CoordinatorLayout.
            return new FragmentWalletHistoryBinding((CoordinatorLayout) rootView, cardViewHistory,
                    ivNoCards, layoutNoCards, binding_layoutSheetHistory, recViewHistory, tvClose,
                    tvEdit, tvNoCards);
        }
        // Example: with tvEdit absent, id still holds R.id.tvEdit, and getResourceName turns it
        // into a name of the form package:id/tvEdit for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
