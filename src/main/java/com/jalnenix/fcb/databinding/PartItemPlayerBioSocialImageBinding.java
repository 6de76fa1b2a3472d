/*
 * Binds a layout whose root is itself an ImageView. That root is exposed twice: as the private
 * root returned by getRoot and as the public partItemPlayerBioSocialImage field. No child lookups
 * are needed, so bind only rejects null and casts the view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class PartItemPlayerBioSocialImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView partItemPlayerBioSocialImage;

    private PartItemPlayerBioSocialImageBinding(@NonNull ImageView rootView,
            @NonNull ImageView partItemPlayerBioSocialImage) {
        this.rootView = rootView;
        this.partItemPlayerBioSocialImage = partItemPlayerBioSocialImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PartItemPlayerBioSocialImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. The separate addView attaches the view when
        // asked, which requires parent to be non-null.
        final View view = inflater.inflate(R.layout.part_item_player_bio_social_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PartItemPlayerBioSocialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartItemPlayerBioSocialImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The image field and the root are the same object. Changing one changes what the other
        // shows.
        ImageView partItemPlayerBioSocialImage = (ImageView) rootView;

        // Both arguments come from one cast of rootView, so a view that is not an ImageView fails
        // with ClassCastException before the binding is built.
        return new PartItemPlayerBioSocialImageBinding((ImageView) rootView,
                partItemPlayerBioSocialImage);
    }
}
