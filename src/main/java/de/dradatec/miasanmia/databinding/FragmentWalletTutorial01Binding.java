/*
 * Inflates the fragment_wallet_tutorial_01 layout, or takes a view already inflated from it, and
 * keeps typed references to its next button, progress header container and title. bind looks up
 * the three ids in order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletTutorial01Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizedMiasanmiaButton btnNext;

    @NonNull
    public final FrameLayout progressHeaderViewContainer;

    @NonNull
    public final LocalizedMiasanmiaTextView tvTitle;

    private FragmentWalletTutorial01Binding(@NonNull ConstraintLayout rootView,
            @NonNull LocalizedMiasanmiaButton btnNext,
            @NonNull FrameLayout progressHeaderViewContainer,
            @NonNull LocalizedMiasanmiaTextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.progressHeaderViewContainer = progressHeaderViewContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletTutorial01Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build LayoutParams, so the root's layout_*
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletTutorial01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_wallet_tutorial_01, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletTutorial01Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // The checks stop at the first lookup that returns null, so a layout missing several views
        // reports only the earliest in this order.
        missingId: {
            id = R.id.btnNext;
            LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.progressHeaderViewContainer;
            FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressHeaderViewContainer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; rootView must be a ConstraintLayout
            // for the cast.
            return new FragmentWalletTutorial01Binding((ConstraintLayout) rootView, btnNext,
                    progressHeaderViewContainer, tvTitle);
        }
        // Example: if progressHeaderViewContainer is missing, btnNext passes, the second check
        // breaks with that id, and tvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
