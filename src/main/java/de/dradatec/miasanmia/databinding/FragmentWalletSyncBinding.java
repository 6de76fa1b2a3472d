/*
 * Inflates the fragment_wallet_sync layout, or takes a view already inflated from it, and keeps
 * typed references to its eight required child views. inflate always routes through bind, which
 * checks each id in turn. bind either builds the instance with every reference set or throws a
 * NullPointerException naming the first missing view. Beyond the final fields set once in the
 * private constructor, no state is kept.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletSyncBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizedMiasanmiaButton btnSave;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only the container itself is bound; whatever is later placed inside it gets no field in this
     * class.
     */
    @NonNull
    public final FrameLayout progressHeaderViewContainer;

    @NonNull
    public final RecyclerView recViewSelect;

    @NonNull
    public final LocalizedMiasanmiaTextView tvDesc;

    @NonNull
    public final LocalizedMiasanmiaTextView tvNoTickets;

    @NonNull
    public final LocalizedMiasanmiaTextView tvSkip;

    @NonNull
    public final LocalizedMiasanmiaTextView tvTitle;

    private FragmentWalletSyncBinding(@NonNull ConstraintLayout rootView,
            @NonNull LocalizedMiasanmiaButton btnSave, @NonNull ImageView ivClose,
            @NonNull FrameLayout progressHeaderViewContainer,
            @NonNull RecyclerView recViewSelect, @NonNull LocalizedMiasanmiaTextView tvDesc,
            @NonNull LocalizedMiasanmiaTextView tvNoTickets,
            @NonNull LocalizedMiasanmiaTextView tvSkip, @NonNull LocalizedMiasanmiaTextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.progressHeaderViewContainer = progressHeaderViewContainer;
        this.recViewSelect = recViewSelect;
        this.tvDesc = tvDesc;
        this.tvNoTickets = tvNoTickets;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletSyncBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so LayoutInflater has no parent to build
        // LayoutParams from and the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; attaching afterwards
        // with addView gives the same tree while bind still sees the right view.
        View root = inflater.inflate(R.layout.fragment_wallet_sync, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletSyncBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // Views after the first failed check are never searched, so fixing one missing id can
        // reveal the next one on the following run.
        missingId: {
            id = R.id.btnSave;
            LocalizedMiasanmiaButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progressHeaderViewContainer;
            // findChildViewById searches the views under rootView and returns null when none
            // carries this id.
            FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressHeaderViewContainer == null) {
                break missingId;
            }

            id = R.id.recViewSelect;
            RecyclerView recViewSelect = ViewBindings.findChildViewById(rootView, id);
            if (recViewSelect == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            LocalizedMiasanmiaTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNoTickets;
            LocalizedMiasanmiaTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTickets == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            LocalizedMiasanmiaTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned views; the cast requires the root to be
            // a ConstraintLayout, otherwise ClassCastException is thrown.
            return new FragmentWalletSyncBinding((ConstraintLayout) rootView, btnSave, ivClose,
                    progressHeaderViewContainer, recViewSelect, tvDesc, tvNoTickets, tvSkip,
                    tvTitle);
        }
        // Example: a layout lacking tvSkip passes the first six checks and breaks with id =
        // R.id.tvSkip. The exception message is then "Missing required view with ID: " followed by
        // a name like package:id/tvSkip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
