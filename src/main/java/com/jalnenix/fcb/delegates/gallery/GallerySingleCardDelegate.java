/*
 * Renders a single gallery card with the 16:9 crop on every device, and differs from the slider
 * delegate only in its matching tag, layout and view type id.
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

public class GallerySingleCardDelegate extends BaseGalleryCardDelegate {

    public GallerySingleCardDelegate(@Nullable OnItemClickListener<GalleryCard> onItemClickListener, @NonNull Localization localization) {
        super(onItemClickListener, localization);
    }

    @Override
    protected FcbImage getImage(@NonNull Context context, @NonNull GalleryCard galleryCard) {
        // Unlike the hero delegate, this ignores the context, so phones and tablets get the same
        // wide image.
        return galleryCard.getImage().getImage16x9();
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // An item matches only when it is a DelegateTypedItem tagged GALLERY_SINGLE, and the
        // position plays no part.
        return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.GALLERY_SINGLE;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.card_gallery_single;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_gallery_single;
    }
}
