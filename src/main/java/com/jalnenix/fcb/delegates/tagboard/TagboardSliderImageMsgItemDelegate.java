/*
 * Image-and-message variant of the tagboard slider card. It supplies only the layout and the view
 * type id; BaseTagboardSliderItem does all the inflating, matching and binding.
 */
package com.jalnenix.fcb.delegates.tagboard;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.TagboardCard;

/**
 * Delegate for items with image and msg of tagboard slider.
 */
public class TagboardSliderImageMsgItemDelegate extends BaseTagboardSliderItem {

    public TagboardSliderImageMsgItemDelegate(Localization localization, OnItemClickListener<TagboardCard> onTagboardCardClickListener, OnItemClickListener<String> onLinkClickListener) {
        super(localization, onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        return R.layout.card_tagboard_slider_item_image_msg;
    }

    @Override
    public int getViewType() {
        // Items must carry this same id as their view type for suitFor to accept them.
        return R.id.view_type_tagboard_slider_post_image_msg;
    }
}
