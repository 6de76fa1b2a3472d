/*
 * Binds the layout that holds a media3 PlayerView under a FrameLayout root, so callers reach the
 * player view through a field after one lookup in bind. Both inflate overloads inflate unattached
 * and return the result of bind. bind throws instead of returning a binding without the player.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class CustomExoPlayerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView exoPlayerView;

    private CustomExoPlayerBinding(@NonNull final FrameLayout rootView, @NonNull final PlayerView exoPlayerView) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomExoPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomExoPlayerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the FrameLayout root itself. Attaching is left
        // to addView and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.custom_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomExoPlayerBinding bind(@NonNull final View rootView) {

        final int id = R.id.exo_player_view;
        final PlayerView exoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
        if (exoPlayerView != null) {
            // Casting the root throws ClassCastException unless the layout root is a FrameLayout.
            return new CustomExoPlayerBinding((FrameLayout) rootView, exoPlayerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
