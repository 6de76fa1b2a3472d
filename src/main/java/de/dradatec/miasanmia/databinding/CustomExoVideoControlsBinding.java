/*
 * Binds a custom media3 controls layout and exposes its two text views, play/pause button and time
 * bar as fields. bind resolves them in the order duration, play/pause, position, progress and
 * throws on the first absent one. Both inflate overloads inflate the layout unattached and route
 * it through bind, so any returned binding has all four views.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class CustomExoVideoControlsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields hold the views found by bind; the binding sets no text or listeners on them.
     */
    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoPlayPause;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final DefaultTimeBar exoProgress;

    private CustomExoVideoControlsBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView exoDuration, @NonNull final ImageButton exoPlayPause, @NonNull final TextView exoPosition, @NonNull final DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomExoVideoControlsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomExoVideoControlsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the ConstraintLayout root that bind casts; with
        // attachToParent true the parent must be non-null.
        final View root = inflater.inflate(R.layout.custom_exo_video_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomExoVideoControlsBinding bind(@NonNull final View rootView) {

        // exo_duration is searched first, so it is the one named when it and a later control are
        // both missing.
        final int id = R.id.exo_duration;
        final TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (exoDuration != null) {

            final int id2 = R.id.exo_play_pause;
            final ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id2);
            if (exoPlayPause != null) {

                final int id3 = R.id.exo_position;
                final TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (exoPosition != null) {

                    final int id4 = R.id.exo_progress;
                    final DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id4);
                    if (exoProgress != null) {
                        // Reached only when all four lookups succeed; the cast throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new CustomExoVideoControlsBinding((ConstraintLayout)rootView, exoDuration, exoPlayPause, exoPosition, exoProgress);
                    }
                    // Each throw below reads the resource name for its own ID, turning the integer
                    // into a readable package, type and entry name for the message.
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
            final String missingId = rootView.getResources().getResourceName(id);
            // For example, a layout lacking both exo_duration and exo_progress lands here and
            // reports exo_duration alone.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
