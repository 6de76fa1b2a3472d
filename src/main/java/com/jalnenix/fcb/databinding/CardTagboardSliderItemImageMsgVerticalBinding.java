/*
 * Binds the card_tagboard_slider_item_image_msg_vertical layout to the same seven child ids, types
 * and field names used by CardTagboardSliderItemImageMsgBinding. Only the inflated layout and the
 * holder type differ. inflate builds the tree, and bind either returns a holder whose fields are
 * all non-null or throws, naming the first absent view. Both classes have the same field names,
 * but their only common supertype besides Object is ViewBinding, so callers must handle each type
 * separately.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardTagboardSliderItemImageMsgVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tagboardSliderItemMsgLabel;

  @NonNull
  public final ImageView tagboardSliderItemPlayIcon;

  @NonNull
  public final FcbImageView tagboardSliderItemPostImage;

  @NonNull
  public final ImageView tagboardSliderItemSocialNetworkIcon;

  @NonNull
  public final LocalizedTextView tagboardSliderItemTimeAgoLabel;

  @NonNull
  public final CircleImageView tagboardSliderItemUserImage;

  @NonNull
  public final TextView tagboardSliderItemUserRealNameLabel;

  /**
   * The fields are assigned once and never reassigned, so a holder always refers to the views of
   * the single tree it was bound from.
   */
  private CardTagboardSliderItemImageMsgVerticalBinding(@NonNull CardView rootView,
      @NonNull TextView tagboardSliderItemMsgLabel, @NonNull ImageView tagboardSliderItemPlayIcon,
      @NonNull FcbImageView tagboardSliderItemPostImage,
      @NonNull ImageView tagboardSliderItemSocialNetworkIcon,
      @NonNull LocalizedTextView tagboardSliderItemTimeAgoLabel,
      @NonNull CircleImageView tagboardSliderItemUserImage,
      @NonNull TextView tagboardSliderItemUserRealNameLabel) {
    this.rootView = rootView;
    this.tagboardSliderItemMsgLabel = tagboardSliderItemMsgLabel;
    this.tagboardSliderItemPlayIcon = tagboardSliderItemPlayIcon;
    this.tagboardSliderItemPostImage = tagboardSliderItemPostImage;
    this.tagboardSliderItemSocialNetworkIcon = tagboardSliderItemSocialNetworkIcon;
    this.tagboardSliderItemTimeAgoLabel = tagboardSliderItemTimeAgoLabel;
    this.tagboardSliderItemUserImage = tagboardSliderItemUserImage;
    this.tagboardSliderItemUserRealNameLabel = tagboardSliderItemUserRealNameLabel;
  }

  /**
   * Returns the CardView that contains every child held above; adding it to a container shows the
   * whole card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the root's layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is the inflated CardView rather than
    // parent. When the flag is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.card_tagboard_slider_item_image_msg_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTagboardSliderItemImageMsgVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so the failure path below knows which child was absent.
    // When no child is missing, the block returns and id goes unused.
    missingId: {
      id = R.id.tagboard_slider_item_msg_label;
      TextView tagboardSliderItemMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemMsgLabel == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_play_icon;
      ImageView tagboardSliderItemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_post_image;
      FcbImageView tagboardSliderItemPostImage = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemPostImage == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_social_network_icon;
      ImageView tagboardSliderItemSocialNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemSocialNetworkIcon == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_time_ago_label;
      LocalizedTextView tagboardSliderItemTimeAgoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemTimeAgoLabel == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_user_image;
      CircleImageView tagboardSliderItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemUserImage == null) {
        break missingId;
      }

      id = R.id.tagboard_slider_item_user_real_name_label;
      TextView tagboardSliderItemUserRealNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagboardSliderItemUserRealNameLabel == null) {
        break missingId;
      }

      // All seven children are non-null at this point, and the cast of the root to CardView is the
      // last check that can fail.
      return new CardTagboardSliderItemImageMsgVerticalBinding((CardView) rootView,
          tagboardSliderItemMsgLabel, tagboardSliderItemPlayIcon, tagboardSliderItemPostImage,
          tagboardSliderItemSocialNetworkIcon, tagboardSliderItemTimeAgoLabel,
          tagboardSliderItemUserImage, tagboardSliderItemUserRealNameLabel);
    }
    // For example, if only the user image is missing, the five lookups before it pass and the name
    // label is never checked. The message then names tagboard_slider_item_user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
