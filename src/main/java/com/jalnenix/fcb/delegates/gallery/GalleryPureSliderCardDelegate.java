/*
 * Renders an item of the pure slider, using the square 1:1 crop on every device and passing
 * binding and clicks to BaseGalleryCardDelegate.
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

public class GalleryPureSliderCardDelegate extends BaseGalleryCardDelegate {

    /**
     * The click listener may be null, while the localization must be supplied, and both go
     * straight to the base class.
     */
    public GalleryPureSliderCardDelegate(@Nullable OnItemClickListener<GalleryCard> onItemClickListener, @NonNull Localization localization) {
        super(onItemClickListener, localization);
    }

    @Override
    protected FcbImage getImage(@NonNull Context context, @NonNull GalleryCard galleryCard) {
        return galleryCard.getImage().getImage1x1();
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // Matches only the GALLERY_PURE_SLIDER_ITEM tag, not GALLERY_SLIDER, so plain slider items
        // are matched by GallerySliderCardDelegate instead.
        return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.GALLERY_PURE_SLIDER_ITEM;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.card_gallery_pure_slider;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_gallery_pure_slider_item;
    }
}
