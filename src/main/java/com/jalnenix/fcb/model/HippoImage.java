/*
 * Holds a backend image in up to three aspect ratios, any one or two of which may be null, so each
 * getter must be null-checked by readers.
 */
package com.jalnenix.fcb.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendImage;

/**
 * Backend image representation in several aspect ratios; at least one must be present.
 */
@AutoValue
public abstract class HippoImage implements Parcelable {

    @NonNull
    public static HippoImage create(
            @Nullable BackendImage image16x9,
            @Nullable BackendImage image1x1,
            @Nullable BackendImage image9x12) {
        // Rejects only the all-null case: create(null, img, null) succeeds with just the square
        // image, while create(null, null, null) throws IllegalArgumentException.
        if (image16x9 == null && image1x1 == null && image9x12 == null) {
            throw new IllegalArgumentException("All arguments are null. At least one ration must present.");
        }
        return new AutoValue_HippoImage(image16x9, image1x1, image9x12);
    }

    @Nullable
    public abstract BackendImage getImage16x9();

    @Nullable
    public abstract BackendImage getImage1x1();

    @Nullable
    public abstract BackendImage getImage9x12();
}
