/*
 * Wraps a layout whose root is a FrameLayout and holds no child views as fields, so the binding
 * exposes only that root.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class AddToGoogleWalletButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private AddToGoogleWalletButtonBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddToGoogleWalletButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddToGoogleWalletButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent, when given, only shapes layout parameters. The view is added to it by hand
        // below when attachToParent is true, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.add_to_google_wallet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddToGoogleWalletButtonBinding bind(@NonNull final View rootView) {
        // No child lookups run here, so this is the only null guard; it turns a null argument into
        // an exception named rootView instead of a binding that wraps null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AddToGoogleWalletButtonBinding((FrameLayout) rootView);
    }
}
