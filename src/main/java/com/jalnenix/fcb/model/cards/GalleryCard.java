/*
 * Read-only view of a gallery card. It adds an id, optional target, image, several title and
 * subtitle texts, a photo count, a publish date and an ad marker to the item type and focus flag
 * it inherits from its parent interfaces.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;

public interface GalleryCard extends DelegateTypedItem, FocusableCard {

    @NonNull
    String getId();

    @Nullable
    Target getTarget();

    @NonNull
    HippoImage getImage();

    @Nullable
    String getGalleryTitle();

    @Nullable
    String getSubtitle();

    @Nullable
    String getGallerySubtitle();

    @Nullable
    String getTeaserText();

    @NonNull
    String getTitle();

    /**
     * A boxed Integer marked non-null. GalleryCardModel.create takes it as a required argument.
     */
    @NonNull
    Integer getPhotosCount();

    @Nullable
    Date getPublishDate();

    @Nullable
    AdMarker getAdMarker();
}
