/*
 * Renders a gallery card in the hero style, picking the image crop from the device class and
 * leaving binding and click handling to BaseGalleryCardDelegate.
 */
package com.jalnenix.fcb.delegates.gallery;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.cards.GalleryCard;

public class GalleryHeroCardDelegate extends BaseGalleryCardDelegate {

    public GalleryHeroCardDelegate(@Nullable OnItemClickListener<GalleryCard> clickListener, Localization localization) {
        super(clickListener, localization);
    }

    @Override
    protected FcbImage getImage(@NonNull Context context, @NonNull GalleryCard galleryCard) {
        // The isTablet flag is a boolean resource, so its value follows the current device
        // configuration: where it is true the wide 16:9 crop is used, otherwise the taller 9:12
        // crop.
        return context.getResources().getBoolean(R.bool.isTablet) ? galleryCard.getImage().getImage16x9() : galleryCard.getImage().getImage9x12();
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // The position is ignored, and only a DelegateTypedItem tagged GALLERY_HERO matches, so
        // any other object yields false.
        return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.GALLERY_HERO;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.card_gallery_hero;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_gallery_hero;
    }
}
