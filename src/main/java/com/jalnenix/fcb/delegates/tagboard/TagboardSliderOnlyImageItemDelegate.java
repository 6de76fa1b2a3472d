/*
 * Image-only variant of the tagboard slider card. It gives only its layout and view type id to
 * BaseTagboardSliderItem, which matches, inflates and binds.
 */
package com.jalnenix.fcb.delegates.tagboard;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.TagboardCard;

/**
 * Delegate for items with only image of tagboard slider.
 */
public class TagboardSliderOnlyImageItemDelegate extends BaseTagboardSliderItem {

    public TagboardSliderOnlyImageItemDelegate(Localization localization, OnItemClickListener<TagboardCard> onTagboardCardClickListener, OnItemClickListener<String> onLinkClickListener) {
        super(localization,onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        // If this layout omits the message view, the base binding skips the message text and its
        // links.
        return R.layout.card_tagboard_slider_item_only_image;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_tagboard_slider_post_only_image;
    }
}
