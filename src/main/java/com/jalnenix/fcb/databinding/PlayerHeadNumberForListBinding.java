/*
 * Binds a list-row player head: a FrameLayout root holding a circular photo and a
 * TypefacedTextView for the shirt number. Both are exposed as final public fields. inflate builds
 * the view and passes it to bind. bind finds the photo first, then the number, and throws naming
 * the first ID not found, so a returned binding always has both views.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerHeadNumberForListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView playerHeadPhotoIv;

    @NonNull
    public final TypefacedTextView playerHeadShirtNumberTv;

    private PlayerHeadNumberForListBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView playerHeadPhotoIv,
            @NonNull TypefacedTextView playerHeadShirtNumberTv) {
        this.rootView = rootView;
        this.playerHeadPhotoIv = playerHeadPhotoIv;
        this.playerHeadShirtNumberTv = playerHeadShirtNumberTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerHeadNumberForListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps its layout params while leaving
        // attachment to addView. That call requires parent when attachToParent is true.
        final View view = inflater.inflate(R.layout.player_head_number_for_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PlayerHeadNumberForListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerHeadNumberForListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this labeled block on null. The shared error
        // path therefore always reports the view that was missing.
        missingId: {
            id = R.id.player_head_photo_iv;
            final CircleImageView playerHeadPhotoIv = ViewBindings.findChildViewById(rootView, id);
            if (playerHeadPhotoIv == null) {
                break missingId;
            }

            // Example: with the photo present and this view absent, id is
            // player_head_shirt_number_tv at the break, and the exception message ends with that
            // ID's resource name.
            id = R.id.player_head_shirt_number_tv;
            final TypefacedTextView playerHeadShirtNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (playerHeadShirtNumberTv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both children are found. A wrong root
            // type surfaces as ClassCastException, not as a missing-view error.
            return new PlayerHeadNumberForListBinding((FrameLayout) rootView, playerHeadPhotoIv,
                    playerHeadShirtNumberTv);
        }
        // getResourceName converts the failing numeric ID into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
