/*
 * Renders a gallery card inside a slider row, with the 16:9 crop on every device and its own
 * layout, view type id and GALLERY_SLIDER matching rule.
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

public class GallerySliderCardDelegate extends BaseGalleryCardDelegate {

    public GallerySliderCardDelegate(@Nullable OnItemClickListener<GalleryCard> onItemClickListener, @NonNull Localization localization) {
        super(onItemClickListener, localization);
    }

    @Override
    protected FcbImage getImage(@NonNull Context context, @NonNull GalleryCard galleryCard) {
        // The crop is fixed and does not depend on the context, so a change here does not carry
        // over to GallerySingleCardDelegate, which picks the same crop on its own.
        return galleryCard.getImage().getImage16x9();
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.GALLERY_SLIDER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.card_gallery_slider;
    }

    @Override
    public int getViewType() {
        // The four gallery delegates each return a different id resource here, which keeps slider
        // items apart from the hero, single and pure slider kinds.
        return R.id.view_type_gallery_slider;
    }
}
