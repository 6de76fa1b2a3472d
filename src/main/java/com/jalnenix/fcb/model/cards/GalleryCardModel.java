/*
 * AutoValue implementation of GalleryCard whose static factory turns loosely typed arguments into
 * an immutable value. create accepts a nullable view type, focus flag and texts, normalises the
 * focus flag to a primitive, and passes everything on in the order the AutoValue_GalleryCardModel
 * constructor expects.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;

@AutoValue
public abstract class GalleryCardModel implements GalleryCard {

    /**
     * The argument order here differs from the constructor's: there the view type and focus flag
     * come first, then the id and target, so the call below rearranges them.
     */
    public static GalleryCard create(@Nullable String id,
                                     @Nullable Boolean cardFocused,
                                     @Nullable Target target,
                                     @Nullable DelegateViewType delegateViewType,
                                     @NonNull HippoImage image,
                                     @Nullable String galleryTitle,
                                     @Nullable String gallerySubtitle,
                                     @Nullable String subtitle,
                                     @Nullable String teaserText,
                                     @Nullable String title,
                                     @NonNull Integer photosCount,
                                     @Nullable Date publishDate,
                                     @Nullable AdMarker adMarker
    ) throws IllegalStateException {
        // Boolean.TRUE.equals maps null and FALSE to false and only TRUE to true, so a missing
        // focus value never unboxes into a NullPointerException.
        return new AutoValue_GalleryCardModel(
                delegateViewType,
                Boolean.TRUE.equals(cardFocused),
                id,
                target,
                image,
                galleryTitle,
                gallerySubtitle,
                subtitle,
                teaserText,
                title,
                photosCount,
                publishDate,
                adMarker);
    }

    @Override
    public boolean setCardFocused(boolean cardFocused) {
        return isCardFocused();
    }
}
