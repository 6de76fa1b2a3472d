/*
 * Vertical layout of the image-and-message tagboard card. BaseTagboardSliderItem does all the
 * matching, inflating and binding, so only the layout resource differs here.
 */
package com.jalnenix.fcb.delegates.tagboard;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.TagboardCard;

/**
 * Delegate for items with image and msg of vertical tagboard slider.
 */
public class VerticalTagboardSliderImageMsgItemDelegate extends BaseTagboardSliderItem {

    public VerticalTagboardSliderImageMsgItemDelegate(Localization localization, OnItemClickListener<TagboardCard> onTagboardCardClickListener, OnItemClickListener<String> onLinkClickListener) {
        super(localization, onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        return R.layout.card_tagboard_slider_item_image_msg_vertical;
    }

    @Override
    public int getViewType() {
        // This is the same view type id that TagboardSliderImageMsgItemDelegate returns, so both
        // delegates accept the same items.
        return R.id.view_type_tagboard_slider_post_image_msg;
    }
}
