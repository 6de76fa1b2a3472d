/*
 * Binds a player headshot whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. After inflation the parent becomes the binding's root, typed
 * only as View. bind then finds a FrameLayout group, a circular photo, a shirt-number text and a
 * substitute border image. It throws naming the first one that is absent, so callers get either
 * all four or an exception.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerHeadshotViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout photoShirtNumberVg;

    @NonNull
    public final CircleImageView playerHeadshotPhoto;

    @NonNull
    public final TypefacedTextView playerHeadshotShirtNumber;

    @NonNull
    public final ImageView playerHeadshotSubstitudeBorder;

    private PlayerHeadshotViewBinding(@NonNull View rootView,
            @NonNull FrameLayout photoShirtNumberVg,
            @NonNull CircleImageView playerHeadshotPhoto,
            @NonNull TypefacedTextView playerHeadshotShirtNumber,
            @NonNull ImageView playerHeadshotSubstitudeBorder) {
        this.rootView = rootView;
        this.photoShirtNumberVg = photoShirtNumberVg;
        this.playerHeadshotPhoto = playerHeadshotPhoto;
        this.playerHeadshotShirtNumber = playerHeadshotShirtNumber;
        this.playerHeadshotSubstitudeBorder = playerHeadshotSubstitudeBorder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerHeadshotViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Unlike the other bindings there is no detached inflate: the layout is always added to
        // parent, so a null parent is rejected at once.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent.
        // parent, not the inflated view, is then passed to bind and becomes getRoot's result.
        inflater.inflate(R.layout.player_headshot_view, parent);
        return bind(parent);
    }

    /**
     * Also usable on an existing container that already holds these views. Since the root is kept
     * as a plain View with no cast, any view works as long as the four IDs are found beneath it.
     */
    @NonNull
    public static PlayerHeadshotViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one throw. id is reassigned before each
        // search, so it names whichever lookup returned null.
        missingId: {
            id = R.id.photo_shirt_number_vg;
            final FrameLayout photoShirtNumberVg = ViewBindings.findChildViewById(rootView, id);
            if (photoShirtNumberVg == null) {
                break missingId;
            }

            id = R.id.player_headshot_photo;
            final CircleImageView playerHeadshotPhoto = ViewBindings.findChildViewById(rootView, id);
            if (playerHeadshotPhoto == null) {
                break missingId;
            }

            id = R.id.player_headshot_shirt_number;
            final TypefacedTextView playerHeadshotShirtNumber = ViewBindings.findChildViewById(rootView, id);
            if (playerHeadshotShirtNumber == null) {
                break missingId;
            }

            // This check runs last, so it is reached only once the group, photo and number were
            // found. Example: if only the border is missing, id is
            // player_headshot_substitude_border at the break.
            id = R.id.player_headshot_substitude_border;
            final ImageView playerHeadshotSubstitudeBorder = ViewBindings.findChildViewById(rootView, id);
            if (playerHeadshotSubstitudeBorder == null) {
                break missingId;
            }

            // rootView is stored as given. There is no root cast that could fail here, so missing
            // IDs are the only failure case.
            return new PlayerHeadshotViewBinding(rootView, photoShirtNumberVg, playerHeadshotPhoto,
                    playerHeadshotShirtNumber, playerHeadshotSubstitudeBorder);
        }
        // getResourceName turns the failing numeric ID into its resource name for the exception
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
