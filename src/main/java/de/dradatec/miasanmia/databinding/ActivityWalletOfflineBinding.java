/*
 * Wraps the inflated wallet-offline layout so callers reach its fragment container through a typed
 * field instead of repeated ID lookups. Callers get an instance either through one of the two
 * inflate methods, which both end in bind, or by calling bind on a view that already holds that
 * layout. The constructor is private, so these are the only ways in.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityWalletOfflineBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView navHostFragmentOffline;
    @NonNull
    private final LinearLayout rootView;

    private ActivityWalletOfflineBinding(@NonNull final LinearLayout rootView, @NonNull final FragmentContainerView navHostFragmentOffline) {
        this.rootView = rootView;
        this.navHostFragmentOffline = navHostFragmentOffline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletOfflineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletOfflineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_wallet_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletOfflineBinding bind(@NonNull final View rootView) {

        final int id = R.id.nav_host_fragment_offline;
        final FragmentContainerView navHostFragmentOffline = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navHostFragmentOffline != null) {
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ActivityWalletOfflineBinding((LinearLayout) rootView, navHostFragmentOffline);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
