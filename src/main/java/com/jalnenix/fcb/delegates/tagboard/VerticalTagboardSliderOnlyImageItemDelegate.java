/*
 * Vertical layout of the image-only tagboard card. BaseTagboardSliderItem does all the matching,
 * inflating and binding, so only the layout resource differs here.
 */
package com.jalnenix.fcb.delegates.tagboard;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.TagboardCard;

/**
 * Delegate for items with only image of vertical tagboard slider.
 */
public class VerticalTagboardSliderOnlyImageItemDelegate extends BaseTagboardSliderItem {

    public VerticalTagboardSliderOnlyImageItemDelegate(Localization localization, OnItemClickListener<TagboardCard> onTagboardCardClickListener, OnItemClickListener<String> onLinkClickListener) {
        super(localization,onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        return R.layout.card_tagboard_slider_item_only_image_vertical;
    }

    @Override
    public int getViewType() {
        // This is the same view type id that TagboardSliderOnlyImageItemDelegate returns, so both
        // delegates accept the same items.
        return R.id.view_type_tagboard_slider_post_only_image;
    }
}
