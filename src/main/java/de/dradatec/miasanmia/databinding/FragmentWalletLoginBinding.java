/*
 * Inflates the fragment_wallet_login layout, or takes a view already inflated from it, and keeps
 * typed references to the register button and the included layout. bind finds both by id and wraps
 * the included view in its own binding. If it cannot find an id, it throws a NullPointerException
 * naming the first one missing.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentWalletLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizedMiasanmiaButton btnRegister;

    /**
     * Wraps the included view with id layoutWalletLogin; the included layout's views are reached
     * through this nested binding.
     */
    @NonNull
    public final LayoutLoginMiasanmiaBinding layoutWalletLogin;

    private FragmentWalletLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull LocalizedMiasanmiaButton btnRegister,
            @NonNull LayoutLoginMiasanmiaBinding layoutWalletLogin) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.layoutWalletLogin = layoutWalletLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects; parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_wallet_login, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        missingId: {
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
            // The outer binding is built only after this nested bind returns; the cast below then
            // needs a ConstraintLayout root.
            LayoutLoginMiasanmiaBinding binding_layoutWalletLogin = LayoutLoginMiasanmiaBinding.bind(layoutWalletLogin);

            return new FragmentWalletLoginBinding((ConstraintLayout) rootView, btnRegister,
                    binding_layoutWalletLogin);
        }
        // Example: if btnRegister is missing, the block breaks at its first check with id =
        // R.id.btnRegister, so the message ends in a name like package:id/btnRegister.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
