/*
 * Immutable card built from a backend banner document, tagged with the banner view type. It
 * carries the document's uuid, name, image, link target and optional sponsor name.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;

@AutoValue
public abstract class BannerCard implements DelegateTypedItem {

    @NonNull
    public abstract String getUuid();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getLink();

    @NonNull
    public abstract BackendImage getImage();

    @Nullable
    public abstract String getSponsorName();

    /**
     * The link is reduced to its href string, so the card keeps no link object. The code calls
     * getHref on document.getLink() directly, so a document without a link fails here with a
     * NullPointerException.
     */
    @NonNull
    public static BannerCard create(@NonNull BannerDocument document) {
        return new AutoValue_BannerCard(
                DelegateViewType.BANNER_CARD,
                document.getUuid(),
                document.getName(),
                document.getImage(),
                document.getLink().getHref(),
                document.getSponsorName()
        );
    }

}
