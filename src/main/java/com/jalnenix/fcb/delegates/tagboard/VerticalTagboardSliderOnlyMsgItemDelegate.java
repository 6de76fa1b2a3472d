/*
 * Plugs a vertical, message-only card layout and its own view type into the shared tagboard slider
 * base, passing localization and both click listeners unchanged to its constructor.
 */
package com.jalnenix.fcb.delegates.tagboard;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.TagboardCard;

public class VerticalTagboardSliderOnlyMsgItemDelegate extends BaseTagboardSliderItem {

  public VerticalTagboardSliderOnlyMsgItemDelegate(Localization localization,
      OnItemClickListener<TagboardCard> onTagboardCardClickListener,
      OnItemClickListener<String> onLinkClickListener) {
    super(localization, onTagboardCardClickListener, onLinkClickListener);
  }

  /**
   * Only the layout and the view type differ from the base class here.
   */
  @Override protected int getCardLayoutRes() {
    return R.layout.card_tagboard_slider_item_only_msg_vertical;
  }

  @Override
  public int getViewType() {
    return R.id.view_type_tagboard_slider_post_only_msg;
  }
}
