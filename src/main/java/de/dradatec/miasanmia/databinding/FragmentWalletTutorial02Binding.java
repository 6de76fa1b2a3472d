/*
 * Inflates the fragment_wallet_tutorial_02 layout, or takes a view already inflated from it, and
 * keeps typed references to its two buttons, the included layout, the progress header container
 * and two text views. bind checks the six ids in order and wraps the included view in its own
 * binding. It either builds the instance or throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentWalletTutorial02Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizedMiasanmiaButton btnNext;

    @NonNull
    public final LocalizedMiasanmiaButton btnRegister;

    /**
     * Nested binding for the view with id layoutWalletLogin, of the same type
     * FragmentWalletLoginBinding uses for its included layout.
     */
    @NonNull
    public final LayoutLoginMiasanmiaBinding layoutWalletLogin;

    @NonNull
    public final FrameLayout progressHeaderViewContainer;

    @NonNull
    public final LocalizedMiasanmiaTextView tvLoggedIn;

    @NonNull
    public final LocalizedMiasanmiaTextView tvSkip;

    private FragmentWalletTutorial02Binding(@NonNull ConstraintLayout rootView,
            @NonNull LocalizedMiasanmiaButton btnNext,
            @NonNull LocalizedMiasanmiaButton btnRegister,
            @NonNull LayoutLoginMiasanmiaBinding layoutWalletLogin,
            @NonNull FrameLayout progressHeaderViewContainer,
            @NonNull LocalizedMiasanmiaTextView tvLoggedIn,
            @NonNull LocalizedMiasanmiaTextView tvSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnRegister = btnRegister;
        this.layoutWalletLogin = layoutWalletLogin;
        this.progressHeaderViewContainer = progressHeaderViewContainer;
        this.tvLoggedIn = tvLoggedIn;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletTutorial02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletTutorial02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching stays false so the inflated root,
        // not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_wallet_tutorial_02, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletTutorial02Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // The lookups run in field order and stop at the first failure, so only one missing view
        // is ever reported per call.
        missingId: {
            id = R.id.btnNext;
            LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.layoutWalletLogin;
            View layoutWalletLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutWalletLogin == null) {
                break missingId;
            }
            // Runs as soon as the included view is found, before the last three lookups; if one of
            // those then fails, this nested binding is discarded along with the rest.
            LayoutLoginMiasanmiaBinding binding_layoutWalletLogin = LayoutLoginMiasanmiaBinding.bind(layoutWalletLogin);

            id = R.id.progressHeaderViewContainer;
            FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressHeaderViewContainer == null) {
                break missingId;
            }

            id = R.id.tvLoggedIn;
            LocalizedMiasanmiaTextView tvLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggedIn == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            LocalizedMiasanmiaTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a ConstraintLayout for this cast.
            return new FragmentWalletTutorial02Binding((ConstraintLayout) rootView, btnNext,
                    btnRegister, binding_layoutWalletLogin, progressHeaderViewContainer, tvLoggedIn,
                    tvSkip);
        }
        // Example: a layout without tvLoggedIn breaks at the fifth check, so the message ends in a
        // name of the form package:id/tvLoggedIn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
